package com.solvitra.islamic.calendar.vs.hijriCalendar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The calendar's saved events: the notes of the reminder screen, each with a start and an end
 * (day, 0-based month, year, hour, minute, all stored as text). The day screen looks them up by
 * their start day; its three searches filter alike and keep the insert order, so row i of each
 * belongs to the same event.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "Calendar.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "calendar_events";
    private static final String BY_START_DAY = "DAY = ? AND MONTH = ? AND YEAR = ?";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, EVENT TEXT,"
                + " DESCRIPTION TEXT, DAY TEXT, MONTH TEXT, YEAR TEXT, HOUR TEXT, MINUTE TEXT, ENDDAY TEXT,"
                + " ENDMONTH TEXT, ENDYEAR TEXT, ENDHOUR TEXT, ENDMINUTE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /** Saves a note that starts and ends at the given moment; month is 0-based. */
    public boolean insertData(String event, String description, int day, int month, int year, int hour, int minute) {
        ContentValues values = new ContentValues();
        values.put("EVENT", event);
        values.put("DESCRIPTION", description);
        String[] names = {"DAY", "MONTH", "YEAR", "HOUR", "MINUTE"};
        int[] fields = {day, month, year, hour, minute};
        for (int i = 0; i < names.length; i++) {
            values.put(names[i], String.valueOf(fields[i]));
            values.put("END" + names[i], String.valueOf(fields[i]));
        }
        return getWritableDatabase().insert(TABLE_NAME, null, values) != -1;
    }

    /** Every note, oldest first. */
    public Cursor getAllData() {
        return getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "ID");
    }

    public Cursor searchReminder(String day, String month, String year) {
        return search(new String[]{"EVENT"}, day, month, year);
    }

    public Cursor searchStartDate(String day, String month, String year) {
        return search(new String[]{"DAY", "MONTH", "YEAR", "HOUR", "MINUTE"}, day, month, year);
    }

    public Cursor searchEndDate(String day, String month, String year) {
        return search(new String[]{"ENDDAY", "ENDMONTH", "ENDYEAR", "ENDHOUR", "ENDMINUTE"}, day, month, year);
    }

    private Cursor search(String[] columns, String day, String month, String year) {
        return getReadableDatabase().query(TABLE_NAME, columns, BY_START_DAY,
                new String[]{day, month, year}, null, null, "ID");
    }
}
