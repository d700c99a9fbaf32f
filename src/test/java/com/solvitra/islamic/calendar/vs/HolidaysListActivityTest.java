/*
 * Picks next year in the holidays spinner and binds every row of the list by hand through the
 * adapter. It checks that each row is dated in that year and that the rows come in non-decreasing
 * date order. For each row it taps the same day in the Hijri calendar's month view, using
 * HijriCalendarActivityTest's helpers. That tap must yield the row's event name and the Hijri date
 * the row shows.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitra.islamic.calendar.vs.adapter.HolidaysAdapter;
import com.solvitra.islamic.calendar.vs.databinding.NextWeatherCellBinding;
import com.solvitra.islamic.calendar.vs.hijriCalendar.HijriCalendarActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HolidaysListActivityTest {

    @Test
    public void chosenYearListsItsHolidaysInDateOrderOnTheDaysTheCalendarOpensAsThem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HolidaysListActivity.class);
        HolidaysListActivity holidays = Robolectric.buildActivity(HolidaysListActivity.class, intent).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        holidays.binding.spinnerYear.setSelection(holidays.years.indexOf(String.valueOf(year)));
        // Idling after setSelection lets the selection's work refresh the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Each row's date text must parse with this pattern in the default locale: weekday, day,
        // month name, year. A row in any other form throws ParseException and fails the test.
        SimpleDateFormat format = new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault());
        RecyclerView list = holidays.binding.rvHoliday;
        HolidaysAdapter adapter = (HolidaysAdapter) list.getAdapter();
        Calendar shown = Calendar.getInstance();
        Date previous = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position, bound directly, reads every row without laying out or
            // scrolling the RecyclerView.
            HolidaysAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            NextWeatherCellBinding row = holder.binding;
            Date date = format.parse(row.dateTxt.getText().toString());
            shown.setTime(date);
            assertEquals(year, shown.get(Calendar.YEAR));
            // Equal dates pass, so two holidays on one day are allowed.
            assertTrue(previous == null || !date.before(previous));
            previous = date;
            // The Hijri calendar opens that day as this holiday, on the same Hijri date.
            Intent opened = HijriCalendarActivityTest.tap(
                    HijriCalendarActivityTest.showMonth(year, shown.get(Calendar.MONTH)), shown);
            assertEquals(row.descriptionTxt.getText().toString(), opened.getStringExtra("m_event"));
            // The row's day text must be the tap's Hijri day, month and year, joined by spaces and
            // followed by the suffix هـ.
            assertEquals(opened.getStringExtra("islamic_day") + " " + opened.getStringExtra("islamic_month") + " "
                    + opened.getStringExtra("islamic_year") + " هـ", row.dayTxt.getText().toString());
        }
        // At least one row per name in HOLIDAY_NAMES. More rows are allowed, since a Hijri date
        // can fall twice in one Gregorian year.
        assertTrue(adapter.getItemCount() >= HolidaysListActivity.HOLIDAY_NAMES.length);
    }
}
