/*
 * Lists the Islamic holidays whose Gregorian date falls in the year chosen in spinner_year. The
 * spinner offers 21 years around the current one. Each selection calls ShowHolidays, which runs
 * every holiday of each Hijri year overlapping that Gregorian year through Joda's chronologies and
 * then replaces the list adapter. The year bounds come from HijriCalendarActivity.hijri and the
 * month names from HijriCalendarActivity.all_hijri_months.
 */
package com.solvitra.islamic.calendar.vs;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitra.islamic.calendar.vs.adapter.HolidaysAdapter;
import com.solvitra.islamic.calendar.vs.databinding.ActivityHolidaysListBinding;
import com.solvitra.islamic.calendar.vs.hijriCalendar.HijriCalendarActivity;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.chrono.IslamicChronology;
import org.joda.time.chrono.ISOChronology;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The Islamic holidays that fall in the Gregorian year chosen in spinner_year, with their Hijri and
 * Gregorian dates in Joda's IslamicChronology, as the Hijri calendar and its day screens count.
 */
public class HolidaysListActivity extends AppCompatActivity {
    /** In Hijri order within a year, so the rows come out in date order. */
    public static final String[] HOLIDAY_NAMES = {"Islamic New Year", "Ashura", "Mawlid al-Nabi",
            "Isra and Mi'raj", "Mid-Sha'ban", "Start of Ramadan", "Laylat al-Qadr", "Eid al-Fitr",
            "Day of Arafah", "Eid al-Adha"};
    /** Hijri month (1 to 12, as IslamicChronology counts) and day of each holiday above. */
    public static final int[][] HOLIDAY_DATES = {{1, 1}, {1, 10}, {3, 12}, {7, 27}, {8, 15},
            {9, 1}, {9, 27}, {10, 1}, {12, 9}, {12, 10}};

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
        // This builds 21 entries, from this_year - 10 to this_year + 10.
        for (int year = this_year - 10; year <= this_year + 10; year++) {
            years.add(String.valueOf(year));
        }
        ArrayAdapter<String> year_adapter = new ArrayAdapter<>(this, R.layout.spinner_dropdown_layout, years);
        year_adapter.setDropDownViewResource(R.layout.color_spinner_layput);
        binding.spinnerYear.setAdapter(year_adapter);
        // The current year is always at index 10. The listener is attached afterwards, and the
        // spinner reports this selection to it once it is laid out, which fills the list at start.
        binding.spinnerYear.setSelection(years.indexOf(String.valueOf(this_year)));
        binding.rvHoliday.setLayoutManager(new LinearLayoutManager(this));
        binding.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The entries are strings made from ints, so parseInt cannot fail here.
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
        // A Hijri year is about 11 days shorter than a Gregorian year, so one Gregorian year spans
        // two Hijri years and sometimes three. The loop covers every Hijri year from the one
        // holding 1 January to the one holding 31 December.
        int first_hijri_year = HijriCalendarActivity.hijri(new GregorianCalendar(year, Calendar.JANUARY, 1)).getYear();
        int last_hijri_year = HijriCalendarActivity.hijri(new GregorianCalendar(year, Calendar.DECEMBER, 31)).getYear();

        SimpleDateFormat gregorian_format = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
        ArrayList<String[]> rows = new ArrayList<>();
        // The outer loop goes by Hijri year and the inner loop follows HOLIDAY_NAMES order, so the
        // rows come out ascending by date.
        for (int hijri_year = first_hijri_year; hijri_year <= last_hijri_year; hijri_year++) {
            for (int i = 0; i < HOLIDAY_NAMES.length; i++) {
                // Each holiday is built at midnight UTC and the same instant is then read in ISO
                // UTC. Because both chronologies use UTC, the device time zone cannot shift the
                // day.
                DateTime day = new DateTime(hijri_year, HOLIDAY_DATES[i][0], HOLIDAY_DATES[i][1], 0, 0, IslamicChronology.getInstanceUTC());
                LocalDate date = day.withChronology(ISOChronology.getInstanceUTC()).toLocalDate();
                // Dates from the edge Hijri years that land outside the chosen year are dropped. A
                // holiday can still appear twice when two of its Hijri dates fall within one
                // Gregorian year.
                if (date.getYear() == year) {
                    // The month name is looked up by Joda's month number, which runs from 1 to 12.
                    String hijri_date = day.getDayOfMonth() + " "
                            + HijriCalendarActivity.all_hijri_months.get(day.getMonthOfYear())
                            + " " + hijri_year + " هـ";
                    // Each row holds the name, the Hijri date and the Gregorian date, the last
                    // with the weekday and month written out in the device locale.
                    rows.add(new String[]{HOLIDAY_NAMES[i], hijri_date, gregorian_format.format(date.toDate())});
                }
            }
        }
        binding.rvHoliday.setAdapter(new HolidaysAdapter(rows));
    }
}
