// Stand-in for com.gs.calendarlibrary's MyCalendarView1 (not on the registry): only its date listener,
// which the home screen implements.
package com.gs.calendarlibrary;

public class MyCalendarView1 {

    public interface OnDateSetListener {
        void onDateSet(int i, int i1, int i2, int i3, int i4, int i5, String s);
    }
}
