package com.solvitra.islamic.calendar.vs;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Puts the clock in the whole-hour zone where it is now between 12:00 and 13:00, so a test that lays
 * out a day around now stays clear of midnight; restore puts back the zone it found.
 */
public final class LocalNoon {

    private static TimeZone found;

    private LocalNoon() {
    }

    /** Returns the zone's offset in hours: a place at 15 degrees of longitude an hour has its sun near that clock. */
    public static int set() {
        if (found == null) {
            found = TimeZone.getDefault();
        }
        int offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset)));
        return offset;
    }

    public static void restore() {
        if (found != null) {
            TimeZone.setDefault(found);
            found = null;
        }
    }
}
