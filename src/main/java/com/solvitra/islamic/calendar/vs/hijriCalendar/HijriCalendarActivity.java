/*
 * Builds the month grid as a list of Calendar cells with null padding, hands that list to
 * GridAdapter, and labels the month with the Hijri months its first and last days fall in. The
 * shown field is the state that the spinners, arrows and grid share, and it always holds the first
 * of the month. The spinners write into shown, while the arrows move it within the year range and
 * then set the spinners to match. openDay converts a tapped cell through hijri() and passes the
 * same values both as AppHelper statics and as intent extras.
 */
package com.solvitra.islamic.calendar.vs.hijriCalendar;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitra.islamic.calendar.vs.AppHelper;
import com.solvitra.islamic.calendar.vs.HolidaysListActivity;
import com.solvitra.islamic.calendar.vs.databinding.ActivityHijriCalendarBinding;
import com.solvitra.islamic.calendar.vs.databinding.SingleItemBinding;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.chrono.IslamicChronology;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A Gregorian month as a grid, each day with its Hijri day (Joda's IslamicChronology, as the day
 * screens count) below it. Month and year spinners and the two arrows choose the month. A tapped
 * day fills AppHelper's day fields and opens its day screen: CalendarEventsActivity for an Islamic
 * holiday with no saved notes, CalendarEventsActivity2 (that day's saved notes) for any other day.
 */
public class HijriCalendarActivity extends AppCompatActivity {

    /** Hijri month names by month number, 1 (Muharram) to 12. */
    public static Map<Integer, String> all_hijri_months = new HashMap<>();
    /** The Islamic holidays by Hijri "month_day". */
    static final Map<String, String> named_events = new HashMap<>();
    /**
     * The year spinner lists these years inclusive, 201 entries in all, and spinner position p
     * stands for year FIRST_YEAR + p.
     */
    static final int FIRST_YEAR = 1900, LAST_YEAR = 2100;
    /**
     * getMonths returns thirteen entries, the last one empty for calendars that have a thirteenth
     * month. Keeping twelve makes the spinner position equal to Calendar.MONTH, with January at 0.
     */
    private static final String[] GREGORIAN_MONTHS =
            Arrays.copyOf(DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths(), 12);

    static {
        String[] names = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Awwal",
                "Jumada al-Thani", "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah"};
        for (int i = 0; i < names.length; i++) {
            all_hijri_months.put(i + 1, names[i]);
        }
        // HOLIDAY_DATES[i] holds the Hijri {month, day} of HOLIDAY_NAMES[i], so month 9, day 1
        // becomes the key "9_1". openDay builds merge_val in the same shape.
        for (int i = 0; i < HolidaysListActivity.HOLIDAY_NAMES.length; i++) {
            int[] date = HolidaysListActivity.HOLIDAY_DATES[i];
            named_events.put(date[0] + "_" + date[1], HolidaysListActivity.HOLIDAY_NAMES[i]);
        }
    }

    ActivityHijriCalendarBinding binding;
    DatabaseHelper myDb;
    /** The first day of the shown month. */
    final Calendar shown = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHijriCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myDb = new DatabaseHelper(this);
        // Fixing day 1 makes DAY_OF_WEEK the weekday the month starts on. It also stops add(MONTH)
        // from clamping, as it would when moving from the 31st into a 30-day month.
        shown.set(Calendar.DAY_OF_MONTH, 1);

        List<String> years = new ArrayList<>();
        for (int y = FIRST_YEAR; y <= LAST_YEAR; y++) {
            years.add(String.valueOf(y));
        }
        binding.spinner.setAdapter(spinnerAdapter(Arrays.asList(GREGORIAN_MONTHS)));
        binding.spinner2.setAdapter(spinnerAdapter(years));
        // Sets both spinners to the current month before the listener is attached.
        selectShownMonth();
        AdapterView.OnItemSelectedListener chosen = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both spinners are read whichever one changed, so choosing a month keeps the
                // chosen year, and choosing a year keeps the chosen month.
                shown.set(Calendar.MONTH, binding.spinner.getSelectedItemPosition());
                shown.set(Calendar.YEAR, FIRST_YEAR + binding.spinner2.getSelectedItemPosition());
                showMonth();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        binding.spinner.setOnItemSelectedListener(chosen);
        binding.spinner2.setOnItemSelectedListener(chosen);
        binding.imgview5.setOnClickListener(v -> moveMonth(-1));
        binding.imgview6.setOnClickListener(v -> moveMonth(1));
        binding.imgBack.setOnClickListener(v -> finish());
        binding.gridview.setOnItemClickListener((parent, view, position, id) -> {
            Calendar day = (Calendar) parent.getItemAtPosition(position);
            if (day != null) {
                openDay(day);
            }
        });
        showMonth();
    }

    private ArrayAdapter<String> spinnerAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Calendar.MONTH is 0-based like the month spinner, and the year position is offset by
     * FIRST_YEAR.
     */
    private void selectShownMonth() {
        binding.spinner.setSelection(shown.get(Calendar.MONTH));
        binding.spinner2.setSelection(shown.get(Calendar.YEAR) - FIRST_YEAR);
    }

    private void moveMonth(int step) {
        // The step works on a copy, so a step outside the year range leaves shown as it was: from
        // January 1900, a step of -1 gives 1899 and nothing happens.
        Calendar next = (Calendar) shown.clone();
        next.add(Calendar.MONTH, step);
        if (next.get(Calendar.YEAR) >= FIRST_YEAR && next.get(Calendar.YEAR) <= LAST_YEAR) {
            shown.setTimeInMillis(next.getTimeInMillis());
            // The spinners are moved to match first, so any selection callback that reads them
            // rebuilds the same month.
            selectShownMonth();
            showMonth();
        }
    }

    /** Fills the grid (blank cells before the first day, weeks from Sunday) and the two labels. */
    void showMonth() {
        List<Calendar> cells = new ArrayList<>();
        // Adds one null for each weekday before the first of the month. SUNDAY is 1, so a month
        // starting on a Wednesday (DAY_OF_WEEK 4) gets three blanks.
        for (int i = Calendar.SUNDAY; i < shown.get(Calendar.DAY_OF_WEEK); i++) {
            cells.add(null);
        }
        int days = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar day = (Calendar) shown.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            cells.add(day);
        }
        // A new adapter is made for each month.
        binding.gridview.setAdapter(new GridAdapter(cells));
        binding.gregorianMonth.setText(gregorianMonth(shown));

        // cells.size() - days skips the blank cells and lands on day 1.
        DateTime first = hijri(cells.get(cells.size() - days));
        DateTime last = hijri(cells.get(cells.size() - 1));
        String from = all_hijri_months.get(first.getMonthOfYear());
        // The first year is written only when the month spans two Hijri years, giving "Dhu
        // al-Hijjah N - Muharram N+1 AH". Otherwise the label reads like "Rajab - Sha'ban N AH".
        if (first.getYear() != last.getYear()) {
            from += " " + first.getYear();
        }
        binding.islamicMonth.setText(from + " - " + all_hijri_months.get(last.getMonthOfYear()) + " " + last.getYear() + " AH");
    }

    /** The start of that Gregorian day in Joda's IslamicChronology, as the day screens read it. */
    public static DateTime hijri(Calendar day) {
        // Takes the calendar's year, month and day, starts that day in the default time zone, and
        // reads the same instant in Islamic fields, so a grid cell and its day screen get the same
        // Hijri date.
        return LocalDate.fromCalendarFields(day).toDateTimeAtStartOfDay().withChronology(IslamicChronology.getInstance());
    }

    private static String gregorianMonth(Calendar day) {
        return GREGORIAN_MONTHS[day.get(Calendar.MONTH)] + " " + day.get(Calendar.YEAR);
    }

    /** Sets the day fields the day screens read and opens the screen that fits the day. */
    void openDay(Calendar day) {
        DateTime hijri = hijri(day);
        String hijriDay = String.valueOf(hijri.getDayOfMonth());
        String hijriMonth = all_hijri_months.get(hijri.getMonthOfYear());
        String gregDay = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        // The month is 0-based, as DatabaseHelper.insertData stores it, so the note search below
        // matches those rows.
        String gregMonthNumber = String.valueOf(day.get(Calendar.MONTH));
        String gregYear = String.valueOf(day.get(Calendar.YEAR));

        // The month_day key of the Hijri date, in the same shape as the named_events keys.
        AppHelper.merge_val = hijri.getMonthOfYear() + "_" + hijriDay;
        AppHelper.islamic_date = hijriDay;
        AppHelper.islamicmonth_val = hijriMonth;
        AppHelper.fullislamicmonth_val = hijriMonth;
        AppHelper.indian_date = gregDay;
        AppHelper.month_val = gregorianMonth(day);

        Cursor notes = myDb.searchReminder(gregDay, gregMonthNumber, gregYear);
        // Only the count is needed, so the cursor is closed right away.
        boolean hasNotes = notes.getCount() > 0;
        notes.close();
        String event = named_events.get(AppHelper.merge_val);
        // Saved notes take priority over a holiday, so a holiday that has notes opens the notes
        // screen.
        Intent intent = new Intent(this, event != null && !hasNotes
                ? CalendarEventsActivity.class : CalendarEventsActivity2.class);
        intent.putExtra("islamic_day", hijriDay);
        intent.putExtra("islamic_month", hijriMonth);
        intent.putExtra("islamic_year", String.valueOf(hijri.getYear()));
        intent.putExtra("greg_day", gregDay);
        intent.putExtra("greg_month", GREGORIAN_MONTHS[day.get(Calendar.MONTH)]);
        intent.putExtra("greg_monthnumber", gregMonthNumber);
        intent.putExtra("greg_yr", gregYear);
        // This is null when the day is not a holiday.
        intent.putExtra("m_event", event);
        startActivity(intent);
    }

    /** The month's cells (single_item): Gregorian day above its Hijri day, today badged. */
    static class GridAdapter extends BaseAdapter {

        private final List<Calendar> cells;
        /**
         * Read once per adapter, which means once per showMonth call, so the badge moves to a new
         * day only when the month is rebuilt.
         */
        private final Calendar today = Calendar.getInstance();

        GridAdapter(List<Calendar> cells) {
            this.cells = cells;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            return cells.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SingleItemBinding cell = convertView == null
                    ? SingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : SingleItemBinding.bind(convertView);
            Calendar day = cells.get(position);
            // Comparing the year and the day of the year matches the date whatever the time of
            // day.
            boolean isToday = day != null && day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            // Padding cells get empty text, and the grid listener's null check ignores taps on
            // them.
            cell.txtviw1.setText(day == null ? "" : String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cell.txtviw2.setText(day == null ? "" : String.valueOf(hijri(day).getDayOfMonth()));
            cell.llTodayBadge.setVisibility(isToday ? View.VISIBLE : View.INVISIBLE);
            return cell.getRoot();
        }
    }
}
