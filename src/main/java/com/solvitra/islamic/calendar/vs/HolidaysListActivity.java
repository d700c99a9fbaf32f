package com.solvitra.islamic.calendar.vs;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.solvitra.islamic.calendar.vs.adapter.HolidaysAdapter;
import com.solvitra.islamic.calendar.vs.databinding.ActivityHolidaysListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The Islamic holidays that fall in the Gregorian year chosen in spinner_year, with their Hijri and
 * Gregorian dates from the Umm al-Qura calendar.
 */
public class HolidaysListActivity extends AppCompatActivity {
    /** In Hijri order within a year, so the rows come out in date order. */
    public static final String[] HOLIDAY_NAMES = {"Islamic New Year", "Ashura", "Mawlid al-Nabi",
            "Isra and Mi'raj", "Mid-Sha'ban", "Start of Ramadan", "Laylat al-Qadr", "Eid al-Fitr",
            "Day of Arafah", "Eid al-Adha"};
    /** Hijri month (0-based, as UmmalquraCalendar counts) and day of each holiday above. */
    public static final int[][] HOLIDAY_DATES = {{UmmalquraCalendar.MUHARRAM, 1},
            {UmmalquraCalendar.MUHARRAM, 10}, {UmmalquraCalendar.RABI_AWWAL, 12},
            {UmmalquraCalendar.RAJAB, 27}, {UmmalquraCalendar.SHAABAN, 15},
            {UmmalquraCalendar.RAMADHAN, 1}, {UmmalquraCalendar.RAMADHAN, 27},
            {UmmalquraCalendar.SHAWWAL, 1}, {UmmalquraCalendar.THUL_HIJJAH, 9},
            {UmmalquraCalendar.THUL_HIJJAH, 10}};

    ActivityHolidaysListBinding binding;
    Animation push_animation;
    ArrayList<String> years = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHolidaysListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        int this_year = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = this_year - 10; year <= this_year + 10; year++) {
            years.add(String.valueOf(year));
        }
        ArrayAdapter<String> year_adapter = new ArrayAdapter<>(this, R.layout.spinner_dropdown_layout, years);
        year_adapter.setDropDownViewResource(R.layout.color_spinner_layput);
        binding.spinnerYear.setAdapter(year_adapter);
        binding.spinnerYear.setSelection(years.indexOf(String.valueOf(this_year)));
        binding.rvHoliday.setLayoutManager(new LinearLayoutManager(this));
        binding.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ShowHolidays(Integer.parseInt(years.get(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.imgBack.setOnClickListener(v -> {
            v.startAnimation(push_animation);
            onBackPressed();
        });
    }

    /** Lists each holiday of the Hijri years that overlap the Gregorian year, if it falls in it. */
    private void ShowHolidays(int year) {
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.setTime(new GregorianCalendar(year, Calendar.JANUARY, 1).getTime());
        int first_hijri_year = hijri.get(Calendar.YEAR);
        hijri.setTime(new GregorianCalendar(year, Calendar.DECEMBER, 31).getTime());
        int last_hijri_year = hijri.get(Calendar.YEAR);

        SimpleDateFormat gregorian_format = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
        Calendar gregorian = Calendar.getInstance();
        ArrayList<String[]> rows = new ArrayList<>();
        for (int hijri_year = first_hijri_year; hijri_year <= last_hijri_year; hijri_year++) {
            for (int i = 0; i < HOLIDAY_NAMES.length; i++) {
                UmmalquraCalendar day = new UmmalquraCalendar(hijri_year, HOLIDAY_DATES[i][0], HOLIDAY_DATES[i][1]);
                Date date = day.getTime();
                gregorian.setTime(date);
                if (gregorian.get(Calendar.YEAR) == year) {
                    String hijri_date = day.get(Calendar.DAY_OF_MONTH) + " "
                            + day.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                            + " " + hijri_year + " هـ";
                    rows.add(new String[]{HOLIDAY_NAMES[i], hijri_date, gregorian_format.format(date)});
                }
            }
        }
        binding.rvHoliday.setAdapter(new HolidaysAdapter(rows));
    }
}
