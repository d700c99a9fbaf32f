/*
 * A ListView adapter over five parallel String arrays, with one row per index of title. getView
 * fills a list_items4 row from the same index of each array and reuses a recycled row's binding
 * when one is passed in. getTitle, getStart and getEnd let callers read single arrays at a row's
 * index.
 */
package com.solvitra.islamic.calendar.vs.hijriCalendar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solvitra.islamic.calendar.vs.databinding.ListItems4Binding;

/**
 * Event rows of the day screens (list_items4): five parallel arrays, row i showing the title, the
 * Gregorian from and to, and the Hijri from and to of event i.
 */
public class CustomAdapter3 extends BaseAdapter {

    /**
     * The row count follows title, so start, end, hijriStart and hijriEnd must each be at least as
     * long, or getView throws at the first missing index.
     */
    private final String[] title, start, end, hijriStart, hijriEnd;
    private final LayoutInflater inflater;

    public CustomAdapter3(Context context, String[] title, String[] start, String[] end,
                          String[] hijriStart, String[] hijriEnd, Activity activity) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.hijriStart = hijriStart;
        this.hijriEnd = hijriEnd;
        // Rows are inflated with the activity's inflater.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem gives only the title, not the other four fields.
        return title[position];
    }

    public String getTitle(int position) {
        return title[position];
    }

    public String getStart(int position) {
        return start[position];
    }

    public String getEnd(int position) {
        return end[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated again, and every text is set below, so no
        // value from its earlier position remains.
        ListItems4Binding row = convertView == null
                ? ListItems4Binding.inflate(inflater, parent, false) : ListItems4Binding.bind(convertView);
        row.item5000.setText(title[position]);
        row.subitem5000.setText(start[position]);
        row.subsubitem5000.setText(end[position]);
        row.subsubsubitem5000.setText(hijriStart[position]);
        row.subsubsubsubitem5000.setText(hijriEnd[position]);
        return row.getRoot();
    }
}
