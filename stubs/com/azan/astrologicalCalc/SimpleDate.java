// Stand-in for the azan library's SimpleDate (not on the registry): the calendar day of a
// GregorianCalendar.
package com.azan.astrologicalCalc;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SimpleDate {

    public final int day;
    public final int month;
    public final int year;

    public SimpleDate(GregorianCalendar calendar) {
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }
}
