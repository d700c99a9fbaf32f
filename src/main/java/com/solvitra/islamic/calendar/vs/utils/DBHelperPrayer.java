/*
 * Keeps one SQLite table of on/off flags, with an autoincrement id and one text column for each of
 * eight prayer and fasting times. Flags are written as text with String.valueOf and read back with
 * Boolean.valueOf, so any stored text other than "true" reads as false. addPrayerData inserts a
 * row, getAllPrayerList returns every row in id order, updatePrayerData rewrites all eight flags
 * of one row, and the single-column methods change one flag of the row with a given id. Each
 * method opens its own database handle and closes it before returning.
 */
package com.solvitra.islamic.calendar.vs.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBHelperPrayer extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "NotifyDB.db";
    /**
     * Raising this number makes onUpgrade run, which drops the table and recreates it empty, so
     * all stored flags are lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_PRAYER = "prayer_times";  // Table name for prayer times

    // Column names for prayer_times table
    private static final String COLUMN_PRAYER_ID = "prayer_id";
    private static final String COLUMN_FAJR = "data_fajr";
    private static final String COLUMN_SUNRISE = "data_sunrise";
    private static final String COLUMN_DHUHR = "data_dhuhr";
    private static final String COLUMN_ASR = "data_asr";
    private static final String COLUMN_MAGHRIB = "data_maghrib";
    private static final String COLUMN_ISHA = "data_isha";
    private static final String COLUMN_SUHOOR = "data_suhoor";
    private static final String COLUMN_IFTAAR = "data_iftaar";

    // SQL to create prayer_times table
    private String CREATE_PRAYER_TABLE = "CREATE TABLE " + TABLE_PRAYER + "("
            + COLUMN_PRAYER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_FAJR + " TEXT,"
            + COLUMN_SUNRISE + " TEXT,"
            + COLUMN_DHUHR + " TEXT,"
            + " " + COLUMN_ASR + " TEXT,"
            + COLUMN_MAGHRIB + " TEXT,"
            + " " + COLUMN_ISHA + " TEXT,"
            + COLUMN_SUHOOR + " TEXT,"
            + " " + COLUMN_IFTAAR + " TEXT)";

    // SQL to drop prayer_times table
    private String DROP_PRAYER_TABLE = "DROP TABLE IF EXISTS " + TABLE_PRAYER;

    /**
     * No file is opened here; onCreate runs on the first getWritableDatabase or
     * getReadableDatabase call when the database file does not yet exist.
     */
    public DBHelperPrayer(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_PRAYER_TABLE);  // Create prayer_times table
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if exists
        db.execSQL(DROP_PRAYER_TABLE);
        // Create tables again
        onCreate(db);
    }

    // Method to add prayer data
    public void addPrayerData(PrayerModel prayer) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Each flag is stored as its text form, for example true becomes "true", which
        // getAllPrayerList turns back into a Boolean.
        values.put(COLUMN_FAJR, String.valueOf(prayer.getFajr()));
        values.put(COLUMN_SUNRISE, String.valueOf(prayer.getSunrise()));
        values.put(COLUMN_DHUHR, String.valueOf(prayer.getDhuhr()));
        values.put(COLUMN_ASR, String.valueOf(prayer.getAsr()));
        values.put(COLUMN_MAGHRIB, String.valueOf(prayer.getMaghrib()));
        values.put(COLUMN_IFTAAR, String.valueOf(prayer.getIftaar()));
        values.put(COLUMN_ISHA, String.valueOf(prayer.getIsha()));
        values.put(COLUMN_SUHOOR, String.valueOf(prayer.getSuhoor()));

        // Inserting row into the prayer_times table
        db.insert(TABLE_PRAYER, null, values);
        // The row id that insert returns is not kept, so a caller must read the list back to learn
        // the new row's id.
        db.close();
    }

    // Method to retrieve all prayer data
    public List<PrayerModel> getAllPrayerList() {
        // The order of this array does not affect reading, because each value below is fetched by
        // column name through getColumnIndex.
        String[] columns = {
                COLUMN_PRAYER_ID,
                COLUMN_FAJR,
                COLUMN_SUNRISE,
                COLUMN_DHUHR,
                COLUMN_ASR,
                COLUMN_MAGHRIB,
                COLUMN_ISHA,
                COLUMN_SUHOOR,
                COLUMN_IFTAAR
        };

        List<PrayerModel> prayerList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Querying the table
        Cursor cursor = db.query(TABLE_PRAYER, columns, null, null, null, null, COLUMN_PRAYER_ID + " ASC");

        // On an empty table moveToFirst returns false, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                PrayerModel prayer = new PrayerModel();
                // The id comes back as text and is parsed; an id of 3 arrives as "3" and becomes
                // 3.
                prayer.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(COLUMN_PRAYER_ID))));
                // Boolean.valueOf returns true only for "true", in any letter case; "false", any
                // other text, and a NULL column all give false.
                prayer.setFajr(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_FAJR))));
                prayer.setSunrise(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_SUNRISE))));
                prayer.setDhuhr(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_DHUHR))));
                prayer.setAsr(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_ASR))));
                prayer.setMaghrib(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_MAGHRIB))));
                prayer.setIsha(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_ISHA))));
                prayer.setSuhoor(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_SUHOOR))));
                prayer.setIftaar(Boolean.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_IFTAAR))));

                prayerList.add(prayer);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database so that nothing still reads from a closed
        // handle.
        cursor.close();
        db.close();

        return prayerList;
    }

    // Method to update prayer data
    public void updatePrayerData(PrayerModel prayer) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_FAJR, String.valueOf(prayer.getFajr()));
        values.put(COLUMN_SUNRISE, String.valueOf(prayer.getSunrise()));
        values.put(COLUMN_DHUHR, String.valueOf(prayer.getDhuhr()));
        values.put(COLUMN_ASR, String.valueOf(prayer.getAsr()));
        values.put(COLUMN_MAGHRIB, String.valueOf(prayer.getMaghrib()));
        values.put(COLUMN_IFTAAR, String.valueOf(prayer.getIftaar()));
        values.put(COLUMN_ISHA, String.valueOf(prayer.getIsha()));
        values.put(COLUMN_SUHOOR, String.valueOf(prayer.getSuhoor()));

        // The id is passed as a bound argument to pick the row; if no row has that id, nothing
        // changes and no error is raised.
        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(prayer.getId())});
        db.close();
    }

    /**
     * Changes only the fajr column of row rowId and leaves the other flags as they are; the
     * methods below follow the same pattern, each for its own column.
     */
    public void updateFajr(Boolean isFajr, int rowId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // A null Boolean is stored as the text "null", which getAllPrayerList reads back as false.
        values.put(COLUMN_FAJR, String.valueOf(isFajr));

        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(rowId)});
        db.close();
    }

    public void updateSunRise(Boolean isSunrise, int rowId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_SUNRISE, String.valueOf(isSunrise));

        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(rowId)});
        db.close();
    }

    public void updateDhuhr(Boolean isDhuhr, int rowId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_DHUHR, String.valueOf(isDhuhr));

        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(rowId)});
        db.close();
    }

    public void updateAsr(Boolean isAsr, int rowId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_ASR, String.valueOf(isAsr));

        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(rowId)});
        db.close();
    }

    public void updateMaghrib(Boolean isMaghrib, int rowId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_MAGHRIB, String.valueOf(isMaghrib));

        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(rowId)});
        db.close();
    }

    /**
     * Like the other single-column updates, each call opens and closes its own writable handle, so
     * changing several flags costs one open and close per flag.
     */
    public void updateIsha(Boolean isIsha, int rowId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_ISHA, String.valueOf(isIsha));

        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(rowId)});
        db.close();
    }

    public void updateIftaar(Boolean isIftaar, int rowId) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_IFTAAR, String.valueOf(isIftaar));

        // The iftaar flag is set only through this method or updatePrayerData, and rows are
        // matched by id in the same way as the other updates.
        db.update(TABLE_PRAYER, values, COLUMN_PRAYER_ID + " = ?", new String[]{String.valueOf(rowId)});
        db.close();
    }
}
