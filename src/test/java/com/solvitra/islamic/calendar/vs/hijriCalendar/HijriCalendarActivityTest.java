/*
 * Tests HijriCalendarActivity's month grid and the two day screens it opens; showMonth and tap are
 * public static because ReminderActivityTest reuses them. showMonth builds the activity and picks
 * month and year with its spinners. tap computes a day's cell from the weekday of the month's
 * first day, clicks it and returns the recorded intent. The tests check Hijri numbers under each
 * Gregorian day, the extras and AppHelper statics a named day sets, and the prayer times both day
 * screens show when the API fails or a place was chosen on the map.
 */
package com.solvitra.islamic.calendar.vs.hijriCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solvitra.islamic.calendar.vs.AppHelper;
import com.solvitra.islamic.calendar.vs.LocalNoon;
import com.solvitra.islamic.calendar.vs.PrayerApi;
import com.solvitra.islamic.calendar.vs.PrayerTimeActivityTest;
import com.solvitra.islamic.calendar.vs.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HijriCalendarActivityTest {

    @Rule
    public PrayerApi api = new PrayerApi();

    /** AppHelper is static: a place chosen on the map would stay for the next test's screens. */
    @After
    public void forgetTheChosenPlace() {
        AppHelper.click = false;
    }

    /** The calendar at the given Gregorian month (0-based), chosen with its two spinners. */
    public static HijriCalendarActivity showMonth(int year, int month) {
        // Built at its default month; the spinners then pick the 0-based month and the year as an
        // offset from FIRST_YEAR.
        HijriCalendarActivity activity = Robolectric.buildActivity(HijriCalendarActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(month);
        ((Spinner) activity.findViewById(R.id.spinner2)).setSelection(year - HijriCalendarActivity.FIRST_YEAR);
        // The spinner selections act through queued main-thread work; idling applies them before
        // the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the cell of that day and returns the intent it started. */
    public static Intent tap(HijriCalendarActivity activity, Calendar day) {
        GridView grid = activity.findViewById(R.id.gridview);
        // Cells start on Sunday: blanks equal the first's weekday minus SUNDAY, plus day - 1.
        // March 2025 begins on Saturday (7), giving 6 blanks, so the 31st is cell 36.
        int position = new GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1)
                .get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Clicks with no view, passing the cell index as both position and id.
        grid.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asks the adapter for a new view of the cell, so it is read without layout.
     */
    private static String cellText(GridView grid, int position, int id) {
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void eachHijriDayStandsUnderItsGregorianDay() {
        HijriCalendarActivity activity = showMonth(2025, Calendar.MARCH);
        GridView grid = activity.findViewById(R.id.gridview);
        // The same blank count that tap uses.
        int blanks = new GregorianCalendar(2025, Calendar.MARCH, 1).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        assertEquals(blanks + 31, grid.getAdapter().getCount());
        // The last blank cell has empty day text.
        assertEquals("", cellText(grid, blanks - 1, R.id.txtviw1));
        // 1 to 30 Ramadan 1446, then 1 Shawwal, in Joda's IslamicChronology.
        for (int day = 1; day <= 31; day++) {
            // Each cell shows its Gregorian day in txtviw1 and its Hijri day in txtviw2.
            assertEquals(String.valueOf(day), cellText(grid, blanks + day - 1, R.id.txtviw1));
            assertEquals(String.valueOf(day == 31 ? 1 : day), cellText(grid, blanks + day - 1, R.id.txtviw2));
        }
        assertEquals("March 2025", text(activity, R.id.gregorian_month));
        assertEquals("Ramadan - Shawwal 1446 AH", text(activity, R.id.islamic_month));

        // imgview6 moves the grid to the next month.
        activity.findViewById(R.id.imgview6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("April 2025", text(activity, R.id.gregorian_month));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNamedDayOpensItsEventAndAPlainDayTheNotesScreen() {
        Calendar eid = new GregorianCalendar(2025, Calendar.JUNE, 7); // 10 Dhu al-Hijjah 1446
        HijriCalendarActivity activity = showMonth(eid.get(Calendar.YEAR), eid.get(Calendar.MONTH));

        // A day with a named event opens CalendarEventsActivity with the Hijri and Gregorian parts
        // as string extras; greg_monthnumber is 0-based, so June is 5.
        Intent intent = tap(activity, eid);
        assertEquals(CalendarEventsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10", intent.getStringExtra("islamic_day"));
        assertEquals("Dhu al-Hijjah", intent.getStringExtra("islamic_month"));
        assertEquals("1446", intent.getStringExtra("islamic_year"));
        assertEquals(String.valueOf(eid.get(Calendar.DAY_OF_MONTH)), intent.getStringExtra("greg_day"));
        assertEquals(String.valueOf(eid.get(Calendar.MONTH)), intent.getStringExtra("greg_monthnumber"));
        assertEquals(String.valueOf(eid.get(Calendar.YEAR)), intent.getStringExtra("greg_yr"));
        assertEquals("Eid al-Adha", intent.getStringExtra("m_event"));
        // tap also fills AppHelper statics: merge_val joins the Hijri month number and day, so 10
        // Dhu al-Hijjah gives 12_10.
        assertEquals("12_10", AppHelper.merge_val);
        assertEquals("10", AppHelper.islamic_date);
        assertEquals("Dhu al-Hijjah", AppHelper.fullislamicmonth_val);
        assertEquals(eid.get(Calendar.DAY_OF_MONTH) + " June 2025", AppHelper.indian_date + " " + AppHelper.month_val);

        // The event screen built from that intent shows hh12_10, the string named like merge_val.
        CalendarEventsActivity screen = Robolectric.buildActivity(CalendarEventsActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.hh12_10), ((TextView) screen.findViewById(R.id.txt_history)).getText().toString());
        ListView rows = screen.findViewById(R.id.listview);
        assertEquals("Eid al-Adha", ((CustomAdapter3) rows.getAdapter()).getTitle(0));
        assertEquals("10th Dhu al-Hijjah 1446", ((TextView) screen.findViewById(R.id.maintitle)).getText().toString());
        View row = rows.getAdapter().getView(0, null, rows);
        // The event row runs from midnight of that Hijri day.
        assertEquals("From: 10th Dhu al-Hijjah 1446 0:00", ((TextView) row.findViewById(R.id.subsubsubitem5000)).getText().toString());

        // Five days later is 15 Dhu al-Hijjah, which has no event: the notes screen opens and
        // m_event is absent.
        eid.add(Calendar.DAY_OF_MONTH, 5);
        intent = tap(activity, eid);
        assertEquals(CalendarEventsActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("15", intent.getStringExtra("islamic_day"));
        assertNull(intent.getStringExtra("m_event"));
        assertEquals("12_15", AppHelper.merge_val);
    }

    /** Both day screens, opened by a tap on 12 June 2025 (notes screen) and on Eid al-Adha 2025. */
    private static List<Activity> dayScreens() {
        // Both taps come from one calendar; tap reads each intent right after its click, so they
        // do not mix.
        HijriCalendarActivity calendar = showMonth(2025, Calendar.JUNE);
        Intent notes = tap(calendar, new GregorianCalendar(2025, Calendar.JUNE, 12));
        Intent eid = tap(calendar, new GregorianCalendar(2025, Calendar.JUNE, 7));
        return Arrays.asList(Robolectric.buildActivity(CalendarEventsActivity2.class, notes).setup().get(),
                Robolectric.buildActivity(CalendarEventsActivity.class, eid).setup().get());
    }

    @Test
    public void withNoAnswerTheDayScreensShowTimesWorkedOutForTheDeviceInItsZone() throws Exception {
        // A half-hour zone near noon, never GMT+2.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:30", LocalNoon.set())));
        // The device location; with the API failing, both screens must work the times out for this
        // point themselves.
        PrayerApi.place(21.4225, 39.8262);
        // Dhuhr, the sun's transit, is the same in every method.
        String dhuhr = api.today(21.4225, 39.8262).getDhuhr().split(" ")[0];
        // Only the part of the rule's Dhuhr before the first space is compared. The property then
        // sends the plain-http host to an error path, so the screens get no answer.
        System.setProperty(PrayerApi.PROPERTY, "http://api.aladhan.com=" + api.baseUrl() + "/gone");
        AppHelper.lat = AppHelper.lng = 0; // no place known yet; the notes screen opens first
        // Each day screen's Dhuhr matches the rule's for the device point in the default zone set
        // above.
        for (Activity screen : dayScreens()) {
            assertEquals(dhuhr, text(screen, R.id.txt_zuhr));
        }
    }

    @Test
    @Config(shadows = PrayerTimeActivityTest.LondonGeocoder.class)
    public void aPlaceChosenOnTheMapGetsItsOwnTimes() throws Exception {
        // The device sits at a different point from the one chosen on the map.
        PrayerApi.place(30.0444, 31.2357);
        // click set with lat and lng acts as a map choice; @After clears click again.
        AppHelper.click = true;
        AppHelper.lat = 21.4225;
        AppHelper.lng = 39.8262;
        // The expected times are for the chosen point, not the device.
        String fajr = api.today(21.4225, 39.8262).getFajr();
        for (Activity screen : dayScreens()) {
            PrayerApi.await(() -> text(screen, R.id.txt_fajr).equals(fajr));
            // The city line joins the geocoder's locality with fallback text for the area and
            // postal code that LondonGeocoder leaves unset.
            assertEquals("London, Unknown Area, No Postal Code", text(screen, R.id.txt_city));
        }
    }
}
