package com.solvitra.islamic.calendar.vs.prayerTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Keys, prayer-table row indexes and clock helpers shared by the prayer screens and MyServices.
 */
public class CommonStrings {

    /** Pref key set once the first run has seeded the prayer rows. */
    public static final String IS_FIRST = "is_first";

    /** List index of the reminder toggles row in DBHelperPrayer (its row id is one above). */
    public static final int REMINDER = 0;
    /** List index of the silent-mode toggles row in DBHelperPrayer (its row id is one above). */
    public static final int MODE_CHANGE = 1;

    /** Set when the timings come from a chosen place rather than the device location. */
    public static boolean isCustom = false;

    /** Delay in ms before MyServices first refreshes: the time left until midnight. */
    public static int firstInterval;
    /** Delay in ms between later refreshes. */
    public static int interval;

    private static final String DATE_FORMAT = "dd-MM-yyyy";

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    public static int getCurrentHour24() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinutes() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrentSeconds() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static int getCurrentMillis() {
        return Calendar.getInstance().get(Calendar.MILLISECOND);
    }

    /** Month 1..12, as the prayer-time API takes it. */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Zero-based index of today in the month's list of days: the 1st gives 0. */
    public static int getAccurateCurrentDate() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
    }

    /**
     * Milliseconds from the given time on date (dd-MM-yyyy) to the midnight that ends that day.
     */
    public static long dayDifference(String date, int hour, int minute, int seconds, int millis) {
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a dd-MM-yyyy date: " + date, e);
        }
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, hour);
        start.set(Calendar.MINUTE, minute);
        start.set(Calendar.SECOND, seconds);
        start.set(Calendar.MILLISECOND, millis);
        return end.getTimeInMillis() - start.getTimeInMillis();
    }
}
