/*
 * Keeps a table of world cities in SQLite. onCreate builds the table and loads it line by line
 * from a CSV asset, onUpgrade drops the table and rebuilds it, and Get_world_cities turns every
 * row into a NearbyModel. The database handle is a field that only openDataBase or openToWrite
 * sets, so one of them must run before Get_world_cities.
 */
package com.solvitra.islamic.calendar.vs.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvitra.islamic.calendar.vs.model.NearbyModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The world cities (name, country, latitude, longitude). The table is filled at the first open from
 * the file assets/world_cities.csv that ships with the app.
 */
public class SQLiteDBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "WorldCities.db";
    private static final int DATABASE_VERSION = 1;
    private static final String CITIES_FILE = "world_cities.csv";
    private static final String TABLE_CITIES = "world_cities";

    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_COUNTRY = "country";
    private static final String COLUMN_LATITUDE = "latitude";
    private static final String COLUMN_LONGITUDE = "longitude";

    private final Context context;
    private SQLiteDatabase sqLiteDatabase;

    public SQLiteDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CITIES + "(" + COLUMN_NAME + " TEXT," + COLUMN_COUNTRY
                + " TEXT," + COLUMN_LATITUDE + " REAL," + COLUMN_LONGITUDE + " REAL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CITIES_FILE), StandardCharsets.UTF_8))) {
            // The first line is skipped unread, so the file must start with a header row.
            reader.readLine(); // header
            String line;
            while ((line = reader.readLine()) != null) {
                // A line "A,B,1.5,2.5" gives name A, country B, latitude 1.5 and longitude 2.5.
                // Fields after the fourth are ignored, and a missing field or a non-numeric
                // coordinate throws out of onCreate.
                String[] fields = line.split(",");
                ContentValues values = new ContentValues();
                values.put(COLUMN_NAME, fields[0]);
                values.put(COLUMN_COUNTRY, fields[1]);
                values.put(COLUMN_LATITUDE, Double.parseDouble(fields[2]));
                values.put(COLUMN_LONGITUDE, Double.parseDouble(fields[3]));
                db.insert(TABLE_CITIES, null, values);
            }
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so opening the
            // database fails instead of returning.
            throw new IllegalStateException("Cannot read " + CITIES_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs when DATABASE_VERSION is higher than the stored version. The rows are not
        // migrated but reloaded from the asset.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CITIES);
        onCreate(db);
    }

    public void openDataBase() {
        // This stores the handle that Get_world_cities reads. On a new install the first call also
        // runs onCreate and its CSV load.
        sqLiteDatabase = getReadableDatabase();
    }

    public void openToWrite() {
        sqLiteDatabase = getWritableDatabase();
    }

    public ArrayList<NearbyModel> Get_world_cities() {
        ArrayList<NearbyModel> cities = new ArrayList<>();
        // Null columns select all four columns in table order, which is why indexes 0 to 3 below
        // are name, country, latitude and longitude. The cursor closes at the end of the try.
        try (Cursor cursor = sqLiteDatabase.query(TABLE_CITIES, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                NearbyModel city = new NearbyModel();
                city.setCity_name(cursor.getString(0));
                city.setCountry(cursor.getString(1));
                city.setLatitude(cursor.getDouble(2));
                city.setLongitude(cursor.getDouble(3));
                cities.add(city);
            }
        }
        return cities;
    }
}
