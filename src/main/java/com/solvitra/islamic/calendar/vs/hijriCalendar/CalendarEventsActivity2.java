/*
 * Shows the detail screen for one tapped calendar date: reminders saved for that Gregorian day, a
 * history text for the Islamic day, the user's location, and prayer times. onCreate reads the date
 * from the Intent extras, queries DatabaseHelper three times for that day, and turns each reminder
 * row into Gregorian and Islamic "From:"/"To:" strings kept in five parallel arrays shown through
 * CustomAdapter3. The header and history text come from static AppHelper fields, which
 * onBackPressed clears. onResume finds a location from AppHelper coordinates or from GPSTracker,
 * shows prayer times computed locally with the azan library, then asks the AlAdhan monthly
 * calendar API for the same month, and setValues overwrites the fields when the reply status is
 * "OK".
 */
package com.solvitra.islamic.calendar.vs.hijriCalendar;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Preconditions;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.azan.Azan;
import com.azan.AzanTimes;
import com.azan.Method;
import com.azan.astrologicalCalc.Location;
import com.azan.astrologicalCalc.SimpleDate;
import com.google.gson.Gson;
import com.solvitra.islamic.calendar.vs.AdNetworkClass;
import com.solvitra.islamic.calendar.vs.AppHelper;
import com.solvitra.islamic.calendar.vs.EUGeneralHelper;
import com.solvitra.islamic.calendar.vs.MapActivity;
import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.compass.GPSTracker;
import com.solvitra.islamic.calendar.vs.prayerTime.CommonStrings;
import com.solvitra.islamic.calendar.vs.prayerTime.PrayerTimesRespo;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.joda.time.chrono.IslamicChronology;
import org.json.JSONObject;

/**
 * Lint's Range check is silenced because Cursor.getColumnIndex can return -1 for a missing column,
 * and onCreate passes that index straight to getString without testing it.
 */
@SuppressLint("Range")
public class CalendarEventsActivity2 extends AppCompatActivity {



    ImageView img_back;
    /**
     * Loaded once in onCreate and replayed on the view passed to the back button and map button
     * click handlers before they act.
     */
    Animation push_animation;
    ListView resultsListView;
    /**
     * The seven prayer-time views are written twice per resume: first synchronously with the azan
     * library's results, then again by setValues when the network reply arrives.
     */
    TextView title, txt_Date,txt_history,txt_history_title,txt_resultlatitude,txt_resultlng, txt_fullmonth,txt_fajr,sunrise_time_tv,txt_zuhr,txt_asr,txt_maghrib,txt_isha,txt_imsak,txt_city;

    /**
     * Built at the end of the extras branch of onCreate; the row click listener reads titles and
     * dates back from it by position.
     */
    CustomAdapter3 customAdapter3;

    DatabaseHelper myDb;
    /**
     * Start as "" but are replaced by Bundle.getString results, which are null for any key the
     * caller did not put in the Intent.
     */
    String  islamicmonth_val="",islamicyr_val="",islamicday_val="",gregday_val="",gregmonth_val="",gregmonth_numberval="",gregyr_val="";
    /**
     * Parallel arrays sized to the number of reminder rows; index i in each one describes the same
     * event, and CustomAdapter3 receives all five.
     */
    private String[] titles,starts,ends,hijriStarts,hijriEnds;
    public String eventval="";
    GPSTracker gps;
    /**
     * Holds the current time of day with its day, month and year replaced by the extras; those
     * three fields become the query strings for the reminder lookups.
     */
    Calendar c_calendar = Calendar.getInstance();
    /**
     * Set to 1 by the row click listener once any reminder row has been tapped.
     */
    int checkcounter = 0;
    /**
     * Replaced on a row tap by the Calendar held inside the start-date SimpleDateFormat after its
     * parse attempt.
     */
    Calendar start_calendar = Calendar.getInstance();
    /**
     * Title of the most recently tapped reminder row, copied from the adapter.
     */
    String db_event = "";
    /**
     * Replaced on a row tap by the Calendar held inside the end-date SimpleDateFormat after its
     * parse attempt.
     */
    Calendar end_calendar = Calendar.getInstance();
    /**
     * Reused for every reminder row in onCreate; each iteration overwrites date, month, year, hour
     * and minute, so no value carries over between rows except seconds, which are zeroed once.
     */
    Calendar startdate = Calendar.getInstance();
    /**
     * The end-time counterpart of startdate, reused the same way across rows.
     */
    Calendar enddate = Calendar.getInstance();
    RelativeLayout rel_go_to_map;
    /**
     * Last reply parsed by setApiData; setValues and setValuesForToday read it, so they can only
     * run after a successful response has been stored.
     */
    PrayerTimesRespo resp;
    /**
     * position indexes the day inside resp's data list; month and year are the request's month and
     * year. All three are set at the start of onResume before any location lookup starts the
     * request.
     */
    int position, month , year;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendarevents2);

        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        img_back =findViewById(R.id.img_back);
        resultsListView=findViewById(R.id.listview0002);
        title=findViewById(R.id.maintitle005);
        txt_Date = findViewById(R.id.txt_Date);
        txt_history = findViewById(R.id.txt_history);
        txt_history_title = findViewById(R.id.txt_history_title);
        txt_resultlatitude = findViewById(R.id.txt_resultlatitude);
        txt_resultlng = findViewById(R.id.txt_resultlng);
        txt_fullmonth = findViewById(R.id.txt_fullmonth);
        txt_fajr = findViewById(R.id.txt_fajr);
        sunrise_time_tv = findViewById(R.id.sunrise_time_tv);
        txt_zuhr = findViewById(R.id.txt_zuhr);
        txt_asr = findViewById(R.id.txt_asr);
        txt_isha = findViewById(R.id.txt_isha);
        txt_maghrib = findViewById(R.id.txt_maghrib);
        txt_imsak = findViewById(R.id.txt_imsak);
        txt_city = findViewById(R.id.txt_city);
        rel_go_to_map = findViewById(R.id.rl_chooselocation);
        // The database helper and GPS tracker are built with this activity as their Context;
        // fetch_GPS later replaces the tracker with a fresh one.
        myDb = new DatabaseHelper(this);
        gps = new GPSTracker(this);

        // The reminder list is built only when extras are present; the header, history title and
        // click listeners below are set up either way.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            islamicmonth_val= extras.getString("islamic_month");
            islamicyr_val = extras.getString("islamic_year");
            islamicday_val = extras.getString("islamic_day");
            gregday_val = extras.getString("greg_day");
            gregmonth_val = extras.getString("greg_month");
            gregmonth_numberval = extras.getString("greg_monthnumber");
            gregyr_val = extras.getString("greg_yr");
            eventval = extras.getString("m_event");

            // Integer.parseInt throws NumberFormatException when an extra is missing (null) or not
            // a plain number, which ends onCreate with a crash.
            c_calendar.set(c_calendar.DATE, Integer.parseInt(gregday_val));
            // The extra is stored as Calendar.MONTH, which counts January as 0, and the same
            // zero-based value is what the three queries below receive.
            c_calendar.set(c_calendar.MONTH, Integer.parseInt(gregmonth_numberval));
            c_calendar.set(c_calendar.YEAR, Integer.parseInt(gregyr_val));
            c_calendar.set(c_calendar.HOUR_OF_DAY, c_calendar.get(c_calendar.HOUR_OF_DAY));

            // For example an islamic_day of "3" gives "3rd" followed by the month and year extras;
            // a day outside 1 to 31 makes getDayOfMonthSuffix throw.
            title.setText(getDayOfMonthSuffix(Integer.parseInt(islamicday_val)) + " "+islamicmonth_val+" "+islamicyr_val);

            // All three lookups receive the same day, month and year strings read back from
            // c_calendar, so a day of 5 with month index 2 is passed as "5", "2" and the year's
            // digits.
            Cursor eventCursor = myDb.searchReminder(Integer.toString(c_calendar.get(c_calendar.DATE)), Integer.toString(c_calendar.get(c_calendar.MONTH)), Integer.toString(c_calendar.get(c_calendar.YEAR)));
            Cursor startCursor = myDb.searchStartDate(Integer.toString(c_calendar.get(c_calendar.DATE)), Integer.toString(c_calendar.get(c_calendar.MONTH)), Integer.toString(c_calendar.get(c_calendar.YEAR)));
            Cursor endCursor = myDb.searchEndDate(Integer.toString(c_calendar.get(c_calendar.DATE)), Integer.toString(c_calendar.get(c_calendar.MONTH)), Integer.toString(c_calendar.get(c_calendar.YEAR)));
            // One list per selected column; the start and end lists are indexed in step with
            // events further down.
            ArrayList<String> events = new ArrayList<>();
            ArrayList<String> startday = new ArrayList<String>();
            ArrayList<String> startmonth = new ArrayList<String>();
            ArrayList<String> startyear = new ArrayList<String>();
            ArrayList<String> starthour = new ArrayList<String>();
            ArrayList<String> startmin = new ArrayList<String>();
            ArrayList<String> endday = new ArrayList<String>();
            ArrayList<String> endmonth = new ArrayList<String>();
            ArrayList<String> endyear = new ArrayList<String>();
            ArrayList<String> endhour = new ArrayList<String>();
            ArrayList<String> endmin = new ArrayList<String>();

            // moveToFirst returns false on an empty cursor, so no rows are read and the list stays
            // empty.
            if (eventCursor.moveToFirst()) {
                do {
                    events.add(eventCursor.getString(eventCursor.getColumnIndex("EVENT")));
                } while (eventCursor.moveToNext());
            }
            // Each cursor is closed right after its rows are copied, so no cursor stays open once
            // onCreate moves on.
            eventCursor.close();

            // Start rows supply day, month, year, hour and minute as strings; each is parsed back
            // to int when the event row is built.
            if (startCursor.moveToFirst()) {
                do {
                    startday.add(startCursor.getString(startCursor.getColumnIndex("DAY")));
                    startmonth.add(startCursor.getString(startCursor.getColumnIndex("MONTH")));
                    startyear.add(startCursor.getString(startCursor.getColumnIndex("YEAR")));
                    starthour.add(startCursor.getString(startCursor.getColumnIndex("HOUR")));
                    startmin.add(startCursor.getString(startCursor.getColumnIndex("MINUTE")));

                }
                while (startCursor.moveToNext());
            }
            startCursor.close();

            // End rows use the ENDDAY to ENDMINUTE columns, read the same way as the start
            // columns.
            if (endCursor.moveToFirst()) {
                do {
                    endday.add(endCursor.getString(endCursor.getColumnIndex("ENDDAY")));
                    endmonth.add(endCursor.getString(endCursor.getColumnIndex("ENDMONTH")));
                    endyear.add(endCursor.getString(endCursor.getColumnIndex("ENDYEAR")));
                    endhour.add(endCursor.getString(endCursor.getColumnIndex("ENDHOUR")));
                    endmin.add(endCursor.getString(endCursor.getColumnIndex("ENDMINUTE")));

                }
                while (endCursor.moveToNext());
            }
            endCursor.close();

            // The array size comes from the event count only, so the start and end queries must
            // return at least as many rows, in the same order; a shorter list makes get(i) throw
            // IndexOutOfBoundsException.
            int arrsize = events.size();
            titles = new String[arrsize];
            starts = new String[arrsize];
            ends =  new String[arrsize];
            hijriStarts =  new String[arrsize];
            hijriEnds=  new String[arrsize];
            // k is advanced once per iteration alongside i, so events.get(k) always reads the same
            // row as events.get(i).
            int k = 0;

            // Seconds are cleared once here; the loop never sets them, so each formatted time has
            // zero seconds.
            startdate.set(startdate.SECOND, 0);
            enddate.set(enddate.SECOND, 0);

            for (int i = 0; i < events.size(); i++) {
                // All five fields are set before any get, so the lenient Calendar resolves them
                // together on the next read and the order of the set calls does not matter.
                startdate.set(startdate.DATE, Integer.parseInt(startday.get(i)));
                startdate.set(startdate.MONTH, Integer.parseInt(startmonth.get(i)));
                startdate.set(startdate.YEAR, Integer.parseInt(startyear.get(i)));
                startdate.set(startdate.HOUR_OF_DAY, Integer.parseInt(starthour.get(i)));
                startdate.set(startdate.MINUTE, Integer.parseInt(startmin.get(i)));

                enddate.set(enddate.DATE, Integer.parseInt(endday.get(i)));
                enddate.set(enddate.MONTH, Integer.parseInt(endmonth.get(i)));
                enddate.set(enddate.YEAR, Integer.parseInt(endyear.get(i)));
                enddate.set(enddate.HOUR_OF_DAY, Integer.parseInt(endhour.get(i)));
                enddate.set(enddate.MINUTE, Integer.parseInt(endmin.get(i)));


                // The title for row i comes from the event query, matched to the start and end
                // rows only by position.
                titles[i] = events.get(k);
                k++;

                String getstarthour, getstartminute;
                String getstartday, getstartmonth, getstartyear, getendday, getendmonth, getendyear, getendhour, getendminute;

                // Joda counts months from 1, hence the +1 on Calendar.MONTH. The DateTime is built
                // in the default time zone with the ISO chronology, then withChronology keeps the
                // same instant and reads it in the Islamic calendar, so hour and minute are
                // unchanged while day, month and year become Islamic values.
                DateTime startHijri = new DateTime(startdate.get(Calendar.YEAR), startdate.get(Calendar.MONTH) + 1, startdate.get(Calendar.DAY_OF_MONTH), startdate.get(Calendar.HOUR_OF_DAY), startdate.get(Calendar.MINUTE)).withChronology(IslamicChronology.getInstance());
                DateTime endHijri = new DateTime(enddate.get(Calendar.YEAR), enddate.get(Calendar.MONTH) + 1, enddate.get(Calendar.DAY_OF_MONTH), enddate.get(Calendar.HOUR_OF_DAY), enddate.get(Calendar.MINUTE)).withChronology(IslamicChronology.getInstance());

                // The Islamic day of month, month (1 to 12) and year of the start instant, then
                // its hour and minute.
                getstartday = Integer.toString(startHijri.getDayOfMonth());
                getstartmonth = Integer.toString(startHijri.getMonthOfYear());
                getstartyear = Integer.toString(startHijri.getYear());
                getstarthour = Integer.toString(startHijri.getHourOfDay());
                getstartminute = Integer.toString(startHijri.getMinuteOfHour());

                // The same parts of the end instant.
                getendday = Integer.toString(endHijri.getDayOfMonth());
                getendmonth = Integer.toString(endHijri.getMonthOfYear());
                getendyear = Integer.toString(endHijri.getYear());
                getendhour = Integer.toString(endHijri.getHourOfDay());
                getendminute = Integer.toString(endHijri.getMinuteOfHour());

                String hijday = "",startstr = "",endstr="";
                // The Islamic day number gets its English ordinal here, e.g. 22 becomes "22nd".
                hijday = getDayOfMonthSuffix(Integer.parseInt(getstartday));
                if (startmonth == null) {
                    Toast.makeText(CalendarEventsActivity2.this, "nulll", Toast.LENGTH_SHORT).show();
                    startmonth = null;
                }
                // HijriCalendarActivity.all_hijri_months is read with the Islamic month number 1
                // to 12 as the index, so that list must have an entry at each of those positions.
                startstr = "From: "+hijday+" " + HijriCalendarActivity.all_hijri_months.get(Integer.parseInt(getstartmonth)) + " " + getstartyear+" "+getstarthour+":"+getstartminute;
                // A single-digit minute is padded, so hour 9 and minute 7 become "9:07" instead of
                // "9:7"; the hour itself is never padded.
                if (checknumofdigits(Integer.parseInt(getstartminute)))
                {
                    startstr =  "From: " + getDayOfMonthSuffix(Integer.parseInt(getstartday)) + " " + HijriCalendarActivity.all_hijri_months.get(Integer.parseInt(getstartmonth)) + " " + getstartyear+" "+getstarthour+":0"+getstartminute;

                }
                // The end string is built the same way as the start, with the same single-digit
                // minute padding.
                endstr =  "To: " + getDayOfMonthSuffix(Integer.parseInt(getendday)) + " " + HijriCalendarActivity.all_hijri_months.get(Integer.parseInt(getendmonth)) + " " + getendyear +" "+ getendhour+":"+getendminute;
                if (checknumofdigits(Integer.parseInt(getendminute)))
                {
                    endstr = "To: " + getDayOfMonthSuffix(Integer.parseInt(getendday)) + " " + HijriCalendarActivity.all_hijri_months.get(Integer.parseInt(getendmonth)) + " " + getendyear +" "+ getendhour+":0"+getendminute;

                }



                // The pattern mirrors the fixed shape of Date.toString(), which is always English,
                // so Locale.ENGLISH lets day and month names such as "Mon" and "Mar" parse on any
                // device locale.
                SimpleDateFormat df = new SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);



                try {
                    // Reformats for display in the default locale. For example, a 14:05 start
                    // becomes "02:05 PM" after the month, day and year. If parsing fails, the
                    // catch leaves starts[i] and ends[i] null for this row.
                    SimpleDateFormat df_new = new SimpleDateFormat("MMM d, yyyy hh:mm a");
                    // The Date is turned into its toString text and parsed back, which yields the
                    // same instant apart from milliseconds, then formatted again below.
                    Date start = df.parse(startdate.getTime().toString());
                    starts[i] = "From: " + df_new.format(start);

                    Date end = df.parse(enddate.getTime().toString());
                    ends[i] = "To: "+df_new.format(end);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The Islamic strings are stored whether or not the Gregorian formatting
                // succeeded, so every row keeps its hijri lines.
                hijriStarts[i] = startstr;
                hijriEnds[i] = endstr;
            }
            // The adapter receives all five arrays for the rows; the activity is passed both as
            // context and as a second argument.
            customAdapter3 = new CustomAdapter3(this, titles, starts, ends, hijriStarts, hijriEnds,this);
            resultsListView.setAdapter(customAdapter3);
        }

        // The tap handler records which reminder was chosen and tries to read its dates back into
        // Calendars; it changes no view.
        resultsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkcounter = 1;
                // The adapter's end text has the "End date: " prefix removed when present before
                // parsing.
                String end_date = customAdapter3.getEnd(position).replace("End date: ", "");
                String start_date = customAdapter3.getStart(position).replace("Start date: ", "");
                // Stores the tapped row's title so the other fields here describe the same event.
                db_event = customAdapter3.getTitle(position);

                // Both formats expect a weekday, month, day, time, two spaces and a year in the
                // device locale; a string of another shape raises ParseException.
                SimpleDateFormat endFormat = new SimpleDateFormat("EEE MMM dd HH:mm  yyyy", Locale.getDefault());
                SimpleDateFormat startFormat = new SimpleDateFormat("EEE MMM dd HH:mm  yyyy", Locale.getDefault());


                try {
                    // The parsed Date is not kept; only the formatter's internal Calendar, filled
                    // during parsing, is used below.
                    endFormat.parse(end_date);
                    startFormat.parse(start_date);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // getCalendar returns the Calendar object owned by the formatter, and both
                // formatters are created fresh on every tap, so each tap gets Calendars of its
                // own.
                end_calendar = endFormat.getCalendar();
                start_calendar = startFormat.getCalendar();

            }
        });

        // Opens MapActivity; onResume runs again when this screen returns to the front and reads
        // AppHelper.click and the AppHelper coordinates then.
        rel_go_to_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                Intent intent = new Intent(CalendarEventsActivity2.this, MapActivity.class);
                startActivity(intent);
            }
        });

        String fullislamicmonth_val = AppHelper.fullislamicmonth_val;
        // Shows the Islamic date from AppHelper, not from the extras, with the day's ordinal (1st,
        // 22nd, 14th); the day is empty when none was tapped.
        String islamicDay = AppHelper.islamic_date.isEmpty() ? "" : getDayOfMonthSuffix(Integer.parseInt(AppHelper.islamic_date));
        // Fills the month header and the history heading from AppHelper, so the caller must have
        // set those static fields before starting this screen.
        txt_fullmonth.setText(islamicDay+" "+AppHelper.islamicmonth_val);
        txt_history_title.setText("History of "+islamicDay+" "+AppHelper.islamicmonth_val);

        // The Gregorian header is also read from AppHelper, not from the greg_* extras.
        txt_Date.setText(AppHelper.indian_date + " " + AppHelper.month_val);

        // Back goes through onBackPressed, so the AppHelper fields are cleared the same way as
        // with the system back action.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                onBackPressed();
            }
        });

    }

    /**
     * Reads the current location and uses it for the display, the prayer-time request and reverse
     * geocoding. When canGetLocation is false nothing changes: no coordinates are written, no
     * request is sent and the city text keeps its old value.
     */
    private void fetch_GPS() {
        // A new tracker is created on each call, replacing the one made in onCreate.
        gps = new GPSTracker(this);
        if (gps.canGetLocation()) {
            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            // The coordinates are saved in AppHelper before onResume continues, so the azan
            // calculation further down in onResume uses this fix.
            AppHelper.lat = latitude;
            AppHelper.lng = longitude;
            txt_resultlatitude.setText(String.valueOf(latitude));
            txt_resultlng.setText(String.valueOf(longitude));

            // Requests the month and year that onResume stored; isPrev false keeps the day index
            // taken from CommonStrings.
            setApiData(gps.getLatitude(),gps.getLongitude(),month,year,false);

            // A new single-thread executor is made for each call and handles just this one lookup
            // task.
            ExecutorService executor = Executors.newSingleThreadExecutor();

            // Reverse geocoding runs off the UI thread; the result is posted back
            executor.execute(() -> {
                // The Geocoder is created on the worker thread, and getFromLocation below blocks
                // there, never on the UI thread.
                Geocoder geocoder = new Geocoder(CalendarEventsActivity2.this, Locale.getDefault());
                try {
                    // At most one address is requested; a null or empty result leaves the city
                    // text as it was.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        String cityName = addresses.get(0).getLocality();
                        String areaName = addresses.get(0).getSubLocality();
                        String postalCode = addresses.get(0).getPostalCode();
                        // Missing parts get the same placeholders as in onResume.
                        String cityLine = (cityName == null ? "Unknown City" : cityName) + ", " + (areaName == null ? "Unknown Area" : areaName) + ", " + (postalCode == null ? "No Postal Code" : postalCode);
                        runOnUiThread(() -> txt_city.setText(cityLine));
                    }
                } catch (IOException e) {
                    // An IOException from the geocoder is only printed, and txt_city keeps its
                    // previous text.
                    e.printStackTrace();
                }
            });
            // The thread ends once the lookup is done, so no idle thread is left behind per call.
            executor.shutdown();
        }
    }

    /**
     * Requests one month of prayer times for the given coordinates from the AlAdhan calendar
     * endpoint and, on an "OK" status, fills the prayer views through setValues. isPrev is passed
     * through to setValues to choose the last day of the month instead of position.
     */
    private void setApiData(double lat, double lng, int month, int year, boolean isPrev) {
        // The year and month form the path and the coordinates are query parameters; month must be
        // in the numbering the service expects, as returned by CommonStrings.getCurrentMonth.
        AndroidNetworking.get("http://api.aladhan.com/v1/calendar/" + year + "/" + month + "?latitude=" + lat + "&longitude=" + lng + "&method=2")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        // Gson maps the whole JSON reply onto PrayerTimesRespo, and the result is
                        // stored in resp for setValues to read.
                        resp = gson.fromJson(response.toString(), PrayerTimesRespo.class);
                        // Only the exact status text "OK" fills the views; any other status shows
                        // a short Toast and leaves the locally computed times in place.
                        if (resp.getStatus().equals("OK")) {
                            Log.e("TagAPI", "res ---> " + resp.getStatus());
                            setValues(isPrev);
                        } else {
                            Log.e("TagAPI", "err ---> " + resp.getStatus());
                            Toast.makeText(CalendarEventsActivity2.this, "Problem Occurred..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and parse errors are only logged, so the azan times set in
                        // onResume stay visible.
                        Log.e("TagAPI", "err ---> " + anError.toString());
                        Log.e("TagAPI", "Error Detail: " + anError.getErrorDetail());
                        Log.e("TagAPI", "Error Body: " + anError.getErrorBody());
                        Log.e("TagAPI", "Error Response: " + anError.getResponse());
                    }
                });
    }

    /**
     * Copies one day's timings from resp into the seven prayer views. It must run only after resp
     * has been assigned by a successful response.
     */
    private void setValues(boolean isPrev) {
        if (isPrev) {
            // With isPrev true the last entry of the month is shown, e.g. index 29 for a 30-day
            // list; otherwise the position stored by onResume is used.
            position = resp.getData().size() - 1;
        }

        // position must be a valid index into the data list; a value outside it makes get throw
        // IndexOutOfBoundsException.
        txt_fajr.setText(resp.getData().get(position).getTimings().getFajr());
        sunrise_time_tv.setText(resp.getData().get(position).getTimings().getSunrise());
        txt_zuhr.setText(resp.getData().get(position).getTimings().getDhuhr());
        txt_asr.setText(resp.getData().get(position).getTimings().getAsr());
        txt_maghrib.setText(resp.getData().get(position).getTimings().getMaghrib());
        txt_isha.setText(resp.getData().get(position).getTimings().getIsha());
        txt_imsak.setText(resp.getData().get(position).getTimings().getImsak());
        // The Fajr string is expected to start with "H:M" followed by a space. For example, "05:12
        // (+03)" gives hour 5 and minute 12. Without a colon, hourMinute[1] throws
        // ArrayIndexOutOfBoundsException.
        String time = resp.getData().get(position).getTimings().getFajr().split(" ")[0];
        // Splitting on ":" gives the hour and minute parts of the Fajr time, which parseInt turns
        // into numbers.
        String[] hourMinute = time.split(":");
        int hour = Integer.parseInt(hourMinute[0]);
        int minute = Integer.parseInt(hourMinute[1]);
        SimpleDateFormat sdf  = new SimpleDateFormat("HH:ss");
        sdf.format(getMinusFromMinute(hour, minute));
        // Logged after the views are filled; an exception earlier in this method skips it.
        Log.e("TagAPI", "Today's prayer times set successfully.");

    }

    /**
     * Finds the entry in resp whose readable date equals today and shows its timings, or shows a
     * Toast when none is found.
     */
    private void setValuesForToday() {

    // Generate today's date string in "dd-MM-yyyy" format
    String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

    // Search for today's date in the response data
    for (int i = 0; i < resp.getData().size(); i++) {
        // The match works only if the reply's readable date text has exactly the "dd-MM-yyyy" form
        // built above, digit for digit.
        if (resp.getData().get(i).getDate().getReadable().equals(today)) {
            // The first matching entry wins; without a match the loop leaves position as it was.
            position = i;
            break;
        }
    }

    // The branch depends on position being -1 when it is checked, which only happens if it held -1
    // before this call.
    if (position != -1) {
        txt_fajr.setText(resp.getData().get(position).getTimings().getFajr());
        sunrise_time_tv.setText(resp.getData().get(position).getTimings().getSunrise());
        txt_zuhr.setText(resp.getData().get(position).getTimings().getDhuhr());
        txt_asr.setText(resp.getData().get(position).getTimings().getAsr());
        txt_maghrib.setText(resp.getData().get(position).getTimings().getMaghrib());
        txt_isha.setText(resp.getData().get(position).getTimings().getIsha());
        txt_imsak.setText(resp.getData().get(position).getTimings().getImsak());

        String time = resp.getData().get(position).getTimings().getFajr().split(" ")[0];
        String[] hourMinute = time.split(":");
        int hour = Integer.parseInt(hourMinute[0]);
        int minute = Integer.parseInt(hourMinute[1]);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:ss");
        sdf.format(getMinusFromMinute(hour, minute));

        Log.e("TagAPI", "Today's prayer times set successfully.");
    } else {
        // The Toast is shown when position is -1, and no prayer views are changed in that case.
        Toast.makeText(this, "Prayer times not found for today!", Toast.LENGTH_SHORT).show();
    }
}


    /**
     * Returns today's date at the given hour and minute, moved back five minutes. Seconds and
     * milliseconds keep the current clock's values.
     */
    public Date getMinusFromMinute(final int hour, final int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // The second set replaces the first minute value. Because Calendar is lenient by default,
        // a negative minute borrows from the hour: hour 5, minute 2 gives minute -3, which
        // resolves to 4:57, and 0:03 resolves to 23:58 on the previous day.
        calendar.set(Calendar.MINUTE, minute - 5);
        return calendar.getTime();
    }

    /**
     * Sets the history text for the Islamic month and day held in AppHelper.merge_val, a key of
     * the form month_day such as "9_27". Each key maps to one string resource named after it.
     */
    public void CheckValue() {
        // Keys run from "1_1" to "12_30"; because every key appears once, at most one branch
        // across all the chains below can match.
        if (AppHelper.merge_val.equals("1_1")) {
            txt_history.setText(getString(R.string.hh1_1));
        } else if (AppHelper.merge_val.equals("1_2")) {
            txt_history.setText(getString(R.string.hh1_2));
        } else if (AppHelper.merge_val.equals("1_3")) {
            txt_history.setText(getString(R.string.hh1_3));
        } else if (AppHelper.merge_val.equals("1_4")) {
            txt_history.setText(getString(R.string.hh1_4));
        }else if (AppHelper.merge_val.equals("1_5")) {
            txt_history.setText(getString(R.string.hh1_5));

        }else if (AppHelper.merge_val.equals("1_6")) {
            txt_history.setText(getString(R.string.hh1_6));

        } else if (AppHelper.merge_val.equals("1_7")) {
            txt_history.setText(getString(R.string.hh1_7));

        } else if (AppHelper.merge_val.equals("1_8")) {
            txt_history.setText(getString(R.string.hh1_8));

        } else if (AppHelper.merge_val.equals("1_9")) {
            txt_history.setText(getString(R.string.hh1_9));

        } else if (AppHelper.merge_val.equals("1_10")) {
            txt_history.setText(getString(R.string.hh1_10));

        } else if (AppHelper.merge_val.equals("1_11")) {
            txt_history.setText(getString(R.string.hh1_11));

        } else if (AppHelper.merge_val.equals("1_12")) {
            txt_history.setText(getString(R.string.hh1_12));

        } else if (AppHelper.merge_val.equals("1_13")) {
            txt_history.setText(getString(R.string.hh1_13));

        } else if (AppHelper.merge_val.equals("1_14")) {
            txt_history.setText(getString(R.string.hh1_14));

        } else if (AppHelper.merge_val.equals("1_15")) {
            txt_history.setText(getString(R.string.hh1_15));

        } else if (AppHelper.merge_val.equals("1_16")) {
            txt_history.setText(getString(R.string.hh1_16));

        } else if (AppHelper.merge_val.equals("1_17")) {
            txt_history.setText(getString(R.string.hh1_17));

        } else if (AppHelper.merge_val.equals("1_18")) {
            txt_history.setText(getString(R.string.hh1_18));

        } else if (AppHelper.merge_val.equals("1_19")) {
            txt_history.setText(getString(R.string.hh1_19));

        } else if (AppHelper.merge_val.equals("1_20")) {
            txt_history.setText(getString(R.string.hh1_20));

        } else if (AppHelper.merge_val.equals("1_21")) {
            txt_history.setText(getString(R.string.hh1_21));

        } else if (AppHelper.merge_val.equals("1_22")) {
            txt_history.setText(getString(R.string.hh1_22));

        } else if (AppHelper.merge_val.equals("1_23")) {
            txt_history.setText(getString(R.string.hh1_23));

        } else if (AppHelper.merge_val.equals("1_24")) {
            txt_history.setText(getString(R.string.hh1_24));

        } else if (AppHelper.merge_val.equals("1_25")) {
            txt_history.setText(getString(R.string.hh1_25));

        } else if (AppHelper.merge_val.equals("1_26")) {
            txt_history.setText(getString(R.string.hh1_26));

        } else if (AppHelper.merge_val.equals("1_27")) {
            txt_history.setText(getString(R.string.hh1_27));

        } else if (AppHelper.merge_val.equals("1_28")) {
            txt_history.setText(getString(R.string.hh1_28));

        } else if (AppHelper.merge_val.equals("1_29")) {
            txt_history.setText(getString(R.string.hh1_29));

        } else if (AppHelper.merge_val.equals("1_30")) {
            txt_history.setText(getString(R.string.hh1_30));

        }



        // Month 2 starts a new if chain; it is checked even after a month 1 match, but its keys
        // cannot equal the key that matched above.
        if (AppHelper.merge_val.equals("2_1")) {
            txt_history.setText(getString(R.string.hh2_1));

        } else if (AppHelper.merge_val.equals("2_2")) {
            txt_history.setText(getString(R.string.hh2_2));

        } else if (AppHelper.merge_val.equals("2_3")) {
            txt_history.setText(getString(R.string.hh2_3));

        } else if (AppHelper.merge_val.equals("2_4")) {
            txt_history.setText(getString(R.string.hh2_4));

        }else if (AppHelper.merge_val.equals("2_5")) {
            txt_history.setText(getString(R.string.hh2_5));

        }else if (AppHelper.merge_val.equals("2_6")) {
            txt_history.setText(getString(R.string.hh2_6));

        } else if (AppHelper.merge_val.equals("2_7")) {
            txt_history.setText(getString(R.string.hh2_7));

        } else if (AppHelper.merge_val.equals("2_8")) {
            txt_history.setText(getString(R.string.hh2_8));

        } else if (AppHelper.merge_val.equals("2_9")) {
            txt_history.setText(getString(R.string.hh2_9));

        } else if (AppHelper.merge_val.equals("2_10")) {
            txt_history.setText(getString(R.string.hh2_10));

        } else if (AppHelper.merge_val.equals("2_11")) {
            txt_history.setText(getString(R.string.hh2_11));

        } else if (AppHelper.merge_val.equals("2_12")) {
            txt_history.setText(getString(R.string.hh2_12));

        } else if (AppHelper.merge_val.equals("2_13")) {
            txt_history.setText(getString(R.string.hh2_13));

        } else if (AppHelper.merge_val.equals("2_14")) {
            txt_history.setText(getString(R.string.hh2_14));

        } else if (AppHelper.merge_val.equals("2_15")) {
            txt_history.setText(getString(R.string.hh2_15));

        } else if (AppHelper.merge_val.equals("2_16")) {
            txt_history.setText(getString(R.string.hh2_16));

        } else if (AppHelper.merge_val.equals("2_17")) {
            txt_history.setText(getString(R.string.hh2_17));

        } else if (AppHelper.merge_val.equals("2_18")) {
            txt_history.setText(getString(R.string.hh2_18));

        } else if (AppHelper.merge_val.equals("2_19")) {
            txt_history.setText(getString(R.string.hh2_19));

        } else if (AppHelper.merge_val.equals("2_20")) {
            txt_history.setText(getString(R.string.hh2_20));

        } else if (AppHelper.merge_val.equals("2_21")) {
            txt_history.setText(getString(R.string.hh2_21));

        } else if (AppHelper.merge_val.equals("2_22")) {
            txt_history.setText(getString(R.string.hh2_22));

        } else if (AppHelper.merge_val.equals("2_23")) {
            txt_history.setText(getString(R.string.hh2_23));

        } else if (AppHelper.merge_val.equals("2_24")) {
            txt_history.setText(getString(R.string.hh2_24));

        } else if (AppHelper.merge_val.equals("2_25")) {
            txt_history.setText(getString(R.string.hh2_25));

        } else if (AppHelper.merge_val.equals("2_26")) {
            txt_history.setText(getString(R.string.hh2_26));

        } else if (AppHelper.merge_val.equals("2_27")) {
            txt_history.setText(getString(R.string.hh2_27));

        } else if (AppHelper.merge_val.equals("2_28")) {
            txt_history.setText(getString(R.string.hh2_28));

        } else if (AppHelper.merge_val.equals("2_29")) {
            txt_history.setText(getString(R.string.hh2_29));

        } else if (AppHelper.merge_val.equals("2_30")) {
            txt_history.setText(getString(R.string.hh2_30));

        }



        // Month 3 keys, checked the same way as the chains above.
        if (AppHelper.merge_val.equals("3_1")) {
            txt_history.setText(getString(R.string.hh3_1));

        } else if (AppHelper.merge_val.equals("3_2")) {
            txt_history.setText(getString(R.string.hh3_2));

        } else if (AppHelper.merge_val.equals("3_3")) {
            txt_history.setText(getString(R.string.hh3_3));

        } else if (AppHelper.merge_val.equals("3_4")) {
            txt_history.setText(getString(R.string.hh3_4));

        }else if (AppHelper.merge_val.equals("3_5")) {
            txt_history.setText(getString(R.string.hh3_5));

        }else if (AppHelper.merge_val.equals("3_6")) {
            txt_history.setText(getString(R.string.hh3_6));

        } else if (AppHelper.merge_val.equals("3_7")) {
            txt_history.setText(getString(R.string.hh3_7));

        } else if (AppHelper.merge_val.equals("3_8")) {
            txt_history.setText(getString(R.string.hh3_8));

        } else if (AppHelper.merge_val.equals("3_9")) {
            txt_history.setText(getString(R.string.hh3_9));

        } else if (AppHelper.merge_val.equals("3_10")) {
            txt_history.setText(getString(R.string.hh3_10));

        } else if (AppHelper.merge_val.equals("3_11")) {
            txt_history.setText(getString(R.string.hh3_11));

        } else if (AppHelper.merge_val.equals("3_12")) {
            txt_history.setText(getString(R.string.hh3_12));

        } else if (AppHelper.merge_val.equals("3_13")) {
            txt_history.setText(getString(R.string.hh3_13));

        } else if (AppHelper.merge_val.equals("3_14")) {
            txt_history.setText(getString(R.string.hh3_14));

        } else if (AppHelper.merge_val.equals("3_15")) {
            txt_history.setText(getString(R.string.hh3_15));

        } else if (AppHelper.merge_val.equals("3_16")) {
            txt_history.setText(getString(R.string.hh3_16));

        } else if (AppHelper.merge_val.equals("3_17")) {
            txt_history.setText(getString(R.string.hh3_17));

        } else if (AppHelper.merge_val.equals("3_18")) {
            txt_history.setText(getString(R.string.hh3_18));

        } else if (AppHelper.merge_val.equals("3_19")) {
            txt_history.setText(getString(R.string.hh3_19));

        } else if (AppHelper.merge_val.equals("3_20")) {
            txt_history.setText(getString(R.string.hh3_20));

        } else if (AppHelper.merge_val.equals("3_21")) {
            txt_history.setText(getString(R.string.hh3_21));

        } else if (AppHelper.merge_val.equals("3_22")) {
            txt_history.setText(getString(R.string.hh3_22));

        } else if (AppHelper.merge_val.equals("3_23")) {
            txt_history.setText(getString(R.string.hh3_23));

        } else if (AppHelper.merge_val.equals("3_24")) {
            txt_history.setText(getString(R.string.hh3_24));

        } else if (AppHelper.merge_val.equals("3_25")) {
            txt_history.setText(getString(R.string.hh3_25));

        } else if (AppHelper.merge_val.equals("3_26")) {
            txt_history.setText(getString(R.string.hh3_26));

        } else if (AppHelper.merge_val.equals("3_27")) {
            txt_history.setText(getString(R.string.hh3_27));

        } else if (AppHelper.merge_val.equals("3_28")) {
            txt_history.setText(getString(R.string.hh3_28));

        } else if (AppHelper.merge_val.equals("3_29")) {
            txt_history.setText(getString(R.string.hh3_29));

        } else if (AppHelper.merge_val.equals("3_30")) {
            txt_history.setText(getString(R.string.hh3_30));

        }



        // Month 4 keys, each mapped to its hh4 resource.
        if (AppHelper.merge_val.equals("4_1")) {
            txt_history.setText(getString(R.string.hh4_1));

        } else if (AppHelper.merge_val.equals("4_2")) {
            txt_history.setText(getString(R.string.hh4_2));

        } else if (AppHelper.merge_val.equals("4_3")) {
            txt_history.setText(getString(R.string.hh4_3));

        } else if (AppHelper.merge_val.equals("4_4")) {
            txt_history.setText(getString(R.string.hh4_4));

        }else if (AppHelper.merge_val.equals("4_5")) {
            txt_history.setText(getString(R.string.hh4_5));

        }else if (AppHelper.merge_val.equals("4_6")) {
            txt_history.setText(getString(R.string.hh4_6));

        } else if (AppHelper.merge_val.equals("4_7")) {
            txt_history.setText(getString(R.string.hh4_7));

        } else if (AppHelper.merge_val.equals("4_8")) {
            txt_history.setText(getString(R.string.hh4_8));

        } else if (AppHelper.merge_val.equals("4_9")) {
            txt_history.setText(getString(R.string.hh4_9));

        } else if (AppHelper.merge_val.equals("4_10")) {
            txt_history.setText(getString(R.string.hh4_10));

        } else if (AppHelper.merge_val.equals("4_11")) {
            txt_history.setText(getString(R.string.hh4_11));

        } else if (AppHelper.merge_val.equals("4_12")) {
            txt_history.setText(getString(R.string.hh4_12));

        } else if (AppHelper.merge_val.equals("4_13")) {
            txt_history.setText(getString(R.string.hh4_13));

        } else if (AppHelper.merge_val.equals("4_14")) {
            txt_history.setText(getString(R.string.hh4_14));

        } else if (AppHelper.merge_val.equals("4_15")) {
            txt_history.setText(getString(R.string.hh4_15));

        } else if (AppHelper.merge_val.equals("4_16")) {
            txt_history.setText(getString(R.string.hh4_16));

        } else if (AppHelper.merge_val.equals("4_17")) {
            txt_history.setText(getString(R.string.hh4_17));

        } else if (AppHelper.merge_val.equals("4_18")) {
            txt_history.setText(getString(R.string.hh4_18));

        } else if (AppHelper.merge_val.equals("4_19")) {
            txt_history.setText(getString(R.string.hh4_19));

        } else if (AppHelper.merge_val.equals("4_20")) {
            txt_history.setText(getString(R.string.hh4_20));

        } else if (AppHelper.merge_val.equals("4_21")) {
            txt_history.setText(getString(R.string.hh4_21));

        } else if (AppHelper.merge_val.equals("4_22")) {
            txt_history.setText(getString(R.string.hh4_22));

        } else if (AppHelper.merge_val.equals("4_23")) {
            txt_history.setText(getString(R.string.hh4_23));

        } else if (AppHelper.merge_val.equals("4_24")) {
            txt_history.setText(getString(R.string.hh4_24));

        } else if (AppHelper.merge_val.equals("4_25")) {
            txt_history.setText(getString(R.string.hh4_25));

        } else if (AppHelper.merge_val.equals("4_26")) {
            txt_history.setText(getString(R.string.hh4_26));

        } else if (AppHelper.merge_val.equals("4_27")) {
            txt_history.setText(getString(R.string.hh4_27));

        } else if (AppHelper.merge_val.equals("4_28")) {
            txt_history.setText(getString(R.string.hh4_28));

        } else if (AppHelper.merge_val.equals("4_29")) {
            txt_history.setText(getString(R.string.hh4_29));

        } else if (AppHelper.merge_val.equals("4_30")) {
            txt_history.setText(getString(R.string.hh4_30));

        }



        // Month 5 keys, each mapped to its hh5 resource.
        if (AppHelper.merge_val.equals("5_1")) {
            txt_history.setText(getString(R.string.hh5_1));

        } else if (AppHelper.merge_val.equals("5_2")) {
            txt_history.setText(getString(R.string.hh5_2));

        } else if (AppHelper.merge_val.equals("5_3")) {
            txt_history.setText(getString(R.string.hh5_3));

        } else if (AppHelper.merge_val.equals("5_4")) {
            txt_history.setText(getString(R.string.hh5_4));

        }else if (AppHelper.merge_val.equals("5_5")) {
            txt_history.setText(getString(R.string.hh5_5));

        }else if (AppHelper.merge_val.equals("5_6")) {
            txt_history.setText(getString(R.string.hh5_6));

        } else if (AppHelper.merge_val.equals("5_7")) {
            txt_history.setText(getString(R.string.hh5_7));

        } else if (AppHelper.merge_val.equals("5_8")) {
            txt_history.setText(getString(R.string.hh5_8));

        } else if (AppHelper.merge_val.equals("5_9")) {
            txt_history.setText(getString(R.string.hh5_9));

        } else if (AppHelper.merge_val.equals("5_10")) {
            txt_history.setText(getString(R.string.hh5_10));

        } else if (AppHelper.merge_val.equals("5_11")) {
            txt_history.setText(getString(R.string.hh5_11));

        } else if (AppHelper.merge_val.equals("5_12")) {
            txt_history.setText(getString(R.string.hh5_12));

        } else if (AppHelper.merge_val.equals("5_13")) {
            txt_history.setText(getString(R.string.hh5_13));

        } else if (AppHelper.merge_val.equals("5_14")) {
            txt_history.setText(getString(R.string.hh5_14));

        } else if (AppHelper.merge_val.equals("5_15")) {
            txt_history.setText(getString(R.string.hh5_15));

        } else if (AppHelper.merge_val.equals("5_16")) {
            txt_history.setText(getString(R.string.hh5_16));

        } else if (AppHelper.merge_val.equals("5_17")) {
            txt_history.setText(getString(R.string.hh5_17));

        } else if (AppHelper.merge_val.equals("5_18")) {
            txt_history.setText(getString(R.string.hh5_18));

        } else if (AppHelper.merge_val.equals("5_19")) {
            txt_history.setText(getString(R.string.hh5_19));

        } else if (AppHelper.merge_val.equals("5_20")) {
            txt_history.setText(getString(R.string.hh5_20));

        } else if (AppHelper.merge_val.equals("5_21")) {
            txt_history.setText(getString(R.string.hh5_21));

        } else if (AppHelper.merge_val.equals("5_22")) {
            txt_history.setText(getString(R.string.hh5_22));

        } else if (AppHelper.merge_val.equals("5_23")) {
            txt_history.setText(getString(R.string.hh5_23));

        } else if (AppHelper.merge_val.equals("5_24")) {
            txt_history.setText(getString(R.string.hh5_24));

        } else if (AppHelper.merge_val.equals("5_25")) {
            txt_history.setText(getString(R.string.hh5_25));

        } else if (AppHelper.merge_val.equals("5_26")) {
            txt_history.setText(getString(R.string.hh5_26));

        } else if (AppHelper.merge_val.equals("5_27")) {
            txt_history.setText(getString(R.string.hh5_27));

        } else if (AppHelper.merge_val.equals("5_28")) {
            txt_history.setText(getString(R.string.hh5_28));

        } else if (AppHelper.merge_val.equals("5_29")) {
            txt_history.setText(getString(R.string.hh5_29));

        } else if (AppHelper.merge_val.equals("5_30")) {
            txt_history.setText(getString(R.string.hh5_30));

        }



        // Month 6 keys, each mapped to its hh6 resource.
        if (AppHelper.merge_val.equals("6_1")) {
            txt_history.setText(getString(R.string.hh6_1));

        } else if (AppHelper.merge_val.equals("6_2")) {
            txt_history.setText(getString(R.string.hh6_2));

        } else if (AppHelper.merge_val.equals("6_3")) {
            txt_history.setText(getString(R.string.hh6_3));

        } else if (AppHelper.merge_val.equals("6_4")) {
            txt_history.setText(getString(R.string.hh6_4));

        }else if (AppHelper.merge_val.equals("6_5")) {
            txt_history.setText(getString(R.string.hh6_5));

        }else if (AppHelper.merge_val.equals("6_6")) {
            txt_history.setText(getString(R.string.hh6_6));

        } else if (AppHelper.merge_val.equals("6_7")) {
            txt_history.setText(getString(R.string.hh6_7));

        } else if (AppHelper.merge_val.equals("6_8")) {
            txt_history.setText(getString(R.string.hh6_8));

        } else if (AppHelper.merge_val.equals("6_9")) {
            txt_history.setText(getString(R.string.hh6_9));

        } else if (AppHelper.merge_val.equals("6_10")) {
            txt_history.setText(getString(R.string.hh6_10));

        } else if (AppHelper.merge_val.equals("6_11")) {
            txt_history.setText(getString(R.string.hh6_11));

        } else if (AppHelper.merge_val.equals("6_12")) {
            txt_history.setText(getString(R.string.hh6_12));

        } else if (AppHelper.merge_val.equals("6_13")) {
            txt_history.setText(getString(R.string.hh6_13));

        } else if (AppHelper.merge_val.equals("6_14")) {
            txt_history.setText(getString(R.string.hh6_14));

        } else if (AppHelper.merge_val.equals("6_15")) {
            txt_history.setText(getString(R.string.hh6_15));

        } else if (AppHelper.merge_val.equals("6_16")) {
            txt_history.setText(getString(R.string.hh6_16));

        } else if (AppHelper.merge_val.equals("6_17")) {
            txt_history.setText(getString(R.string.hh6_17));

        } else if (AppHelper.merge_val.equals("6_18")) {
            txt_history.setText(getString(R.string.hh6_18));

        } else if (AppHelper.merge_val.equals("6_19")) {
            txt_history.setText(getString(R.string.hh6_19));

        } else if (AppHelper.merge_val.equals("6_20")) {
            txt_history.setText(getString(R.string.hh6_20));

        } else if (AppHelper.merge_val.equals("6_21")) {
            txt_history.setText(getString(R.string.hh6_21));

        } else if (AppHelper.merge_val.equals("6_22")) {
            txt_history.setText(getString(R.string.hh6_22));

        } else if (AppHelper.merge_val.equals("6_23")) {
            txt_history.setText(getString(R.string.hh6_23));

        } else if (AppHelper.merge_val.equals("6_24")) {
            txt_history.setText(getString(R.string.hh6_24));

        } else if (AppHelper.merge_val.equals("6_25")) {
            txt_history.setText(getString(R.string.hh6_25));

        } else if (AppHelper.merge_val.equals("6_26")) {
            txt_history.setText(getString(R.string.hh6_26));

        } else if (AppHelper.merge_val.equals("6_27")) {
            txt_history.setText(getString(R.string.hh6_27));

        } else if (AppHelper.merge_val.equals("6_28")) {
            txt_history.setText(getString(R.string.hh6_28));

        } else if (AppHelper.merge_val.equals("6_29")) {
            txt_history.setText(getString(R.string.hh6_29));

        } else if (AppHelper.merge_val.equals("6_30")) {
            txt_history.setText(getString(R.string.hh6_30));

        }



        // Month 7 keys, each mapped to its hh7 resource.
        if (AppHelper.merge_val.equals("7_1")) {
            txt_history.setText(getString(R.string.hh7_1));

        } else if (AppHelper.merge_val.equals("7_2")) {
            txt_history.setText(getString(R.string.hh7_2));

        } else if (AppHelper.merge_val.equals("7_3")) {
            txt_history.setText(getString(R.string.hh7_3));

        } else if (AppHelper.merge_val.equals("7_4")) {
            txt_history.setText(getString(R.string.hh7_4));

        }else if (AppHelper.merge_val.equals("7_5")) {
            txt_history.setText(getString(R.string.hh7_5));

        }else if (AppHelper.merge_val.equals("7_6")) {
            txt_history.setText(getString(R.string.hh7_6));

        } else if (AppHelper.merge_val.equals("7_7")) {
            txt_history.setText(getString(R.string.hh7_7));

        } else if (AppHelper.merge_val.equals("7_8")) {
            txt_history.setText(getString(R.string.hh7_8));

        } else if (AppHelper.merge_val.equals("7_9")) {
            txt_history.setText(getString(R.string.hh7_9));

        } else if (AppHelper.merge_val.equals("7_10")) {
            txt_history.setText(getString(R.string.hh7_10));

        } else if (AppHelper.merge_val.equals("7_11")) {
            txt_history.setText(getString(R.string.hh7_11));

        } else if (AppHelper.merge_val.equals("7_12")) {
            txt_history.setText(getString(R.string.hh7_12));

        } else if (AppHelper.merge_val.equals("7_13")) {
            txt_history.setText(getString(R.string.hh7_13));

        } else if (AppHelper.merge_val.equals("7_14")) {
            txt_history.setText(getString(R.string.hh7_14));

        } else if (AppHelper.merge_val.equals("7_15")) {
            txt_history.setText(getString(R.string.hh7_15));

        } else if (AppHelper.merge_val.equals("7_16")) {
            txt_history.setText(getString(R.string.hh7_16));

        } else if (AppHelper.merge_val.equals("7_17")) {
            txt_history.setText(getString(R.string.hh7_17));

        } else if (AppHelper.merge_val.equals("7_18")) {
            txt_history.setText(getString(R.string.hh7_18));

        } else if (AppHelper.merge_val.equals("7_19")) {
            txt_history.setText(getString(R.string.hh7_19));

        } else if (AppHelper.merge_val.equals("7_20")) {
            txt_history.setText(getString(R.string.hh7_20));

        } else if (AppHelper.merge_val.equals("7_21")) {
            txt_history.setText(getString(R.string.hh7_21));

        } else if (AppHelper.merge_val.equals("7_22")) {
            txt_history.setText(getString(R.string.hh7_22));

        } else if (AppHelper.merge_val.equals("7_23")) {
            txt_history.setText(getString(R.string.hh7_23));

        } else if (AppHelper.merge_val.equals("7_24")) {
            txt_history.setText(getString(R.string.hh7_24));

        } else if (AppHelper.merge_val.equals("7_25")) {
            txt_history.setText(getString(R.string.hh7_25));

        } else if (AppHelper.merge_val.equals("7_26")) {
            txt_history.setText(getString(R.string.hh7_26));

        } else if (AppHelper.merge_val.equals("7_27")) {
            txt_history.setText(getString(R.string.hh7_27));

        } else if (AppHelper.merge_val.equals("7_28")) {
            txt_history.setText(getString(R.string.hh7_28));

        } else if (AppHelper.merge_val.equals("7_29")) {
            txt_history.setText(getString(R.string.hh7_29));

        } else if (AppHelper.merge_val.equals("7_30")) {
            txt_history.setText(getString(R.string.hh7_30));

        }



        // Month 8 begins one long else-if chain that continues through months 9 to 12.
        if (AppHelper.merge_val.equals("8_1")) {
            txt_history.setText(getString(R.string.hh8_1));

        } else if (AppHelper.merge_val.equals("8_2")) {
            txt_history.setText(getString(R.string.hh8_2));

        } else if (AppHelper.merge_val.equals("8_3")) {
            txt_history.setText(getString(R.string.hh8_3));

        } else if (AppHelper.merge_val.equals("8_4")) {
            txt_history.setText(getString(R.string.hh8_4));

        }else if (AppHelper.merge_val.equals("8_5")) {
            txt_history.setText(getString(R.string.hh8_5));

        }else if (AppHelper.merge_val.equals("8_6")) {
            txt_history.setText(getString(R.string.hh8_6));

        } else if (AppHelper.merge_val.equals("8_7")) {
            txt_history.setText(getString(R.string.hh8_7));

        } else if (AppHelper.merge_val.equals("8_8")) {
            txt_history.setText(getString(R.string.hh8_8));

        } else if (AppHelper.merge_val.equals("8_9")) {
            txt_history.setText(getString(R.string.hh8_9));

        } else if (AppHelper.merge_val.equals("8_10")) {
            txt_history.setText(getString(R.string.hh8_10));

        } else if (AppHelper.merge_val.equals("8_11")) {
            txt_history.setText(getString(R.string.hh8_11));

        } else if (AppHelper.merge_val.equals("8_12")) {
            txt_history.setText(getString(R.string.hh8_12));

        } else if (AppHelper.merge_val.equals("8_13")) {
            txt_history.setText(getString(R.string.hh8_13));

        } else if (AppHelper.merge_val.equals("8_14")) {
            txt_history.setText(getString(R.string.hh8_14));

        } else if (AppHelper.merge_val.equals("8_15")) {
            txt_history.setText(getString(R.string.hh8_15));

        } else if (AppHelper.merge_val.equals("8_16")) {
            txt_history.setText(getString(R.string.hh8_16));

        } else if (AppHelper.merge_val.equals("8_17")) {
            txt_history.setText(getString(R.string.hh8_17));

        } else if (AppHelper.merge_val.equals("8_18")) {
            txt_history.setText(getString(R.string.hh8_18));

        } else if (AppHelper.merge_val.equals("8_19")) {
            txt_history.setText(getString(R.string.hh8_19));

        } else if (AppHelper.merge_val.equals("8_20")) {
            txt_history.setText(getString(R.string.hh8_20));

        } else if (AppHelper.merge_val.equals("8_21")) {
            txt_history.setText(getString(R.string.hh8_21));

        } else if (AppHelper.merge_val.equals("8_22")) {
            txt_history.setText(getString(R.string.hh8_22));

        } else if (AppHelper.merge_val.equals("8_23")) {
            txt_history.setText(getString(R.string.hh8_23));

        } else if (AppHelper.merge_val.equals("8_24")) {
            txt_history.setText(getString(R.string.hh8_24));

        } else if (AppHelper.merge_val.equals("8_25")) {
            txt_history.setText(getString(R.string.hh8_25));

        } else if (AppHelper.merge_val.equals("8_26")) {
            txt_history.setText(getString(R.string.hh8_26));

        } else if (AppHelper.merge_val.equals("8_27")) {
            txt_history.setText(getString(R.string.hh8_27));

        } else if (AppHelper.merge_val.equals("8_28")) {
            txt_history.setText(getString(R.string.hh8_28));

        } else if (AppHelper.merge_val.equals("8_29")) {
            txt_history.setText(getString(R.string.hh8_29));

        } else if (AppHelper.merge_val.equals("8_30")) {
            txt_history.setText(getString(R.string.hh8_30));

        }  else if (AppHelper.merge_val.equals("9_1")) {
            // Month 9 keys continue the chain from month 8 with no separate if.
            txt_history.setText(getString(R.string.hh9_1));

        } else if (AppHelper.merge_val.equals("9_2")) {
            txt_history.setText(getString(R.string.hh9_2));

        } else if (AppHelper.merge_val.equals("9_3")) {
            txt_history.setText(getString(R.string.hh9_3));

        } else if (AppHelper.merge_val.equals("9_4")) {
            txt_history.setText(getString(R.string.hh9_4));

        }else if (AppHelper.merge_val.equals("9_5")) {
            txt_history.setText(getString(R.string.hh9_5));

        }else if (AppHelper.merge_val.equals("9_6")) {
            txt_history.setText(getString(R.string.hh9_6));

        } else if (AppHelper.merge_val.equals("9_7")) {
            txt_history.setText(getString(R.string.hh9_7));

        } else if (AppHelper.merge_val.equals("9_8")) {
            txt_history.setText(getString(R.string.hh9_8));

        } else if (AppHelper.merge_val.equals("9_9")) {
            txt_history.setText(getString(R.string.hh9_9));

        } else if (AppHelper.merge_val.equals("9_10")) {
            txt_history.setText(getString(R.string.hh9_10));

        } else if (AppHelper.merge_val.equals("9_11")) {
            txt_history.setText(getString(R.string.hh9_11));

        } else if (AppHelper.merge_val.equals("9_12")) {
            txt_history.setText(getString(R.string.hh9_12));

        } else if (AppHelper.merge_val.equals("9_13")) {
            txt_history.setText(getString(R.string.hh9_13));

        } else if (AppHelper.merge_val.equals("9_14")) {
            txt_history.setText(getString(R.string.hh9_14));

        } else if (AppHelper.merge_val.equals("9_15")) {
            txt_history.setText(getString(R.string.hh9_15));

        } else if (AppHelper.merge_val.equals("9_16")) {
            txt_history.setText(getString(R.string.hh9_16));

        } else if (AppHelper.merge_val.equals("9_17")) {
            txt_history.setText(getString(R.string.hh9_17));

        } else if (AppHelper.merge_val.equals("9_18")) {
            txt_history.setText(getString(R.string.hh9_18));

        } else if (AppHelper.merge_val.equals("9_19")) {
            txt_history.setText(getString(R.string.hh9_19));

        } else if (AppHelper.merge_val.equals("9_20")) {
            txt_history.setText(getString(R.string.hh9_20));

        } else if (AppHelper.merge_val.equals("9_21")) {
            txt_history.setText(getString(R.string.hh9_21));

        } else if (AppHelper.merge_val.equals("9_22")) {
            txt_history.setText(getString(R.string.hh9_22));

        } else if (AppHelper.merge_val.equals("9_23")) {
            txt_history.setText(getString(R.string.hh9_23));

        } else if (AppHelper.merge_val.equals("9_24")) {
            txt_history.setText(getString(R.string.hh9_24));

        } else if (AppHelper.merge_val.equals("9_25")) {
            txt_history.setText(getString(R.string.hh9_25));

        } else if (AppHelper.merge_val.equals("9_26")) {
            txt_history.setText(getString(R.string.hh9_26));

        } else if (AppHelper.merge_val.equals("9_27")) {
            txt_history.setText(getString(R.string.hh9_27));

        } else if (AppHelper.merge_val.equals("9_28")) {
            txt_history.setText(getString(R.string.hh9_28));

        } else if (AppHelper.merge_val.equals("9_29")) {
            txt_history.setText(getString(R.string.hh9_29));

        } else if (AppHelper.merge_val.equals("9_30")) {
            txt_history.setText(getString(R.string.hh9_30));

        } else if (AppHelper.merge_val.equals("10_1")) {
            // Month 10 keys continue the same chain.
            txt_history.setText(getString(R.string.hh10_1));

        } else if (AppHelper.merge_val.equals("10_2")) {
            txt_history.setText(getString(R.string.hh10_2));

        } else if (AppHelper.merge_val.equals("10_3")) {
            txt_history.setText(getString(R.string.hh10_3));

        } else if (AppHelper.merge_val.equals("10_4")) {
            txt_history.setText(getString(R.string.hh10_4));

        }else if (AppHelper.merge_val.equals("10_5")) {
            txt_history.setText(getString(R.string.hh10_5));

        }else if (AppHelper.merge_val.equals("10_6")) {
            txt_history.setText(getString(R.string.hh10_6));

        } else if (AppHelper.merge_val.equals("10_7")) {
            txt_history.setText(getString(R.string.hh10_7));

        } else if (AppHelper.merge_val.equals("10_8")) {
            txt_history.setText(getString(R.string.hh10_8));

        } else if (AppHelper.merge_val.equals("10_9")) {
            txt_history.setText(getString(R.string.hh10_9));

        } else if (AppHelper.merge_val.equals("10_10")) {
            txt_history.setText(getString(R.string.hh10_10));

        } else if (AppHelper.merge_val.equals("10_11")) {
            txt_history.setText(getString(R.string.hh10_11));

        } else if (AppHelper.merge_val.equals("10_12")) {
            txt_history.setText(getString(R.string.hh10_12));

        } else if (AppHelper.merge_val.equals("10_13")) {
            txt_history.setText(getString(R.string.hh10_13));

        } else if (AppHelper.merge_val.equals("10_14")) {
            txt_history.setText(getString(R.string.hh10_14));

        } else if (AppHelper.merge_val.equals("10_15")) {
            txt_history.setText(getString(R.string.hh10_15));

        } else if (AppHelper.merge_val.equals("10_16")) {
            txt_history.setText(getString(R.string.hh10_16));

        } else if (AppHelper.merge_val.equals("10_17")) {
            txt_history.setText(getString(R.string.hh10_17));

        } else if (AppHelper.merge_val.equals("10_18")) {
            txt_history.setText(getString(R.string.hh10_18));

        } else if (AppHelper.merge_val.equals("10_19")) {
            txt_history.setText(getString(R.string.hh10_19));

        } else if (AppHelper.merge_val.equals("10_20")) {
            txt_history.setText(getString(R.string.hh10_20));

        } else if (AppHelper.merge_val.equals("10_21")) {
            txt_history.setText(getString(R.string.hh10_21));

        } else if (AppHelper.merge_val.equals("10_22")) {
            txt_history.setText(getString(R.string.hh10_22));

        } else if (AppHelper.merge_val.equals("10_23")) {
            txt_history.setText(getString(R.string.hh10_23));

        } else if (AppHelper.merge_val.equals("10_24")) {
            txt_history.setText(getString(R.string.hh10_24));

        } else if (AppHelper.merge_val.equals("10_25")) {
            txt_history.setText(getString(R.string.hh10_25));

        } else if (AppHelper.merge_val.equals("10_26")) {
            txt_history.setText(getString(R.string.hh10_26));

        } else if (AppHelper.merge_val.equals("10_27")) {
            txt_history.setText(getString(R.string.hh10_27));

        } else if (AppHelper.merge_val.equals("10_28")) {
            txt_history.setText(getString(R.string.hh10_28));

        } else if (AppHelper.merge_val.equals("10_29")) {
            txt_history.setText(getString(R.string.hh10_29));

        } else if (AppHelper.merge_val.equals("10_30")) {
            txt_history.setText(getString(R.string.hh10_30));

        } else if (AppHelper.merge_val.equals("11_1")) {
            // Month 11 keys continue the same chain.
            txt_history.setText(getString(R.string.hh11_1));

        } else if (AppHelper.merge_val.equals("11_2")) {
            txt_history.setText(getString(R.string.hh11_2));

        } else if (AppHelper.merge_val.equals("11_3")) {
            txt_history.setText(getString(R.string.hh11_3));

        } else if (AppHelper.merge_val.equals("11_4")) {
            txt_history.setText(getString(R.string.hh11_4));

        }else if (AppHelper.merge_val.equals("11_5")) {
            txt_history.setText(getString(R.string.hh11_5));

        }else if (AppHelper.merge_val.equals("11_6")) {
            txt_history.setText(getString(R.string.hh11_6));

        } else if (AppHelper.merge_val.equals("11_7")) {
            txt_history.setText(getString(R.string.hh11_7));

        } else if (AppHelper.merge_val.equals("11_8")) {
            txt_history.setText(getString(R.string.hh11_8));

        } else if (AppHelper.merge_val.equals("11_9")) {
            txt_history.setText(getString(R.string.hh11_9));

        } else if (AppHelper.merge_val.equals("11_10")) {
            txt_history.setText(getString(R.string.hh11_10));

        } else if (AppHelper.merge_val.equals("11_11")) {
            txt_history.setText(getString(R.string.hh11_11));

        } else if (AppHelper.merge_val.equals("11_12")) {
            txt_history.setText(getString(R.string.hh11_12));

        } else if (AppHelper.merge_val.equals("11_13")) {
            txt_history.setText(getString(R.string.hh11_13));

        } else if (AppHelper.merge_val.equals("11_14")) {
            txt_history.setText(getString(R.string.hh11_14));

        } else if (AppHelper.merge_val.equals("11_15")) {
            txt_history.setText(getString(R.string.hh11_15));

        } else if (AppHelper.merge_val.equals("11_16")) {
            txt_history.setText(getString(R.string.hh11_16));

        } else if (AppHelper.merge_val.equals("11_17")) {
            txt_history.setText(getString(R.string.hh11_17));

        } else if (AppHelper.merge_val.equals("11_18")) {
            txt_history.setText(getString(R.string.hh11_18));

        } else if (AppHelper.merge_val.equals("11_19")) {
            txt_history.setText(getString(R.string.hh11_19));

        } else if (AppHelper.merge_val.equals("11_20")) {
            txt_history.setText(getString(R.string.hh11_20));

        } else if (AppHelper.merge_val.equals("11_21")) {
            txt_history.setText(getString(R.string.hh11_21));

        } else if (AppHelper.merge_val.equals("11_22")) {
            txt_history.setText(getString(R.string.hh11_22));

        } else if (AppHelper.merge_val.equals("11_23")) {
            txt_history.setText(getString(R.string.hh11_23));

        } else if (AppHelper.merge_val.equals("11_24")) {
            txt_history.setText(getString(R.string.hh11_24));

        } else if (AppHelper.merge_val.equals("11_25")) {
            txt_history.setText(getString(R.string.hh11_25));

        } else if (AppHelper.merge_val.equals("11_26")) {
            txt_history.setText(getString(R.string.hh11_26));

        } else if (AppHelper.merge_val.equals("11_27")) {
            txt_history.setText(getString(R.string.hh11_27));

        } else if (AppHelper.merge_val.equals("11_28")) {
            txt_history.setText(getString(R.string.hh11_28));

        } else if (AppHelper.merge_val.equals("11_29")) {
            txt_history.setText(getString(R.string.hh11_29));

        } else if (AppHelper.merge_val.equals("11_30")) {
            txt_history.setText(getString(R.string.hh11_30));

        } else if (AppHelper.merge_val.equals("12_1")) {
            // Month 12 keys end the chain; day 31, an empty string after back navigation, or any
            // other key matches nothing and leaves txt_history unchanged.
            txt_history.setText(getString(R.string.hh12_1));

        } else if (AppHelper.merge_val.equals("12_2")) {
            txt_history.setText(getString(R.string.hh12_2));

        } else if (AppHelper.merge_val.equals("12_3")) {
            txt_history.setText(getString(R.string.hh12_3));

        } else if (AppHelper.merge_val.equals("12_4")) {
            txt_history.setText(getString(R.string.hh12_4));

        }else if (AppHelper.merge_val.equals("12_5")) {
            txt_history.setText(getString(R.string.hh12_5));

        }else if (AppHelper.merge_val.equals("12_6")) {
            txt_history.setText(getString(R.string.hh12_6));

        } else if (AppHelper.merge_val.equals("12_7")) {
            txt_history.setText(getString(R.string.hh12_7));

        } else if (AppHelper.merge_val.equals("12_8")) {
            txt_history.setText(getString(R.string.hh12_8));

        } else if (AppHelper.merge_val.equals("12_9")) {
            txt_history.setText(getString(R.string.hh12_9));

        } else if (AppHelper.merge_val.equals("12_10")) {
            txt_history.setText(getString(R.string.hh12_10));

        } else if (AppHelper.merge_val.equals("12_11")) {
            txt_history.setText(getString(R.string.hh12_11));

        } else if (AppHelper.merge_val.equals("12_12")) {
            txt_history.setText(getString(R.string.hh12_12));

        } else if (AppHelper.merge_val.equals("12_13")) {
            txt_history.setText(getString(R.string.hh12_13));

        } else if (AppHelper.merge_val.equals("12_14")) {
            txt_history.setText(getString(R.string.hh12_14));

        } else if (AppHelper.merge_val.equals("12_15")) {
            txt_history.setText(getString(R.string.hh12_15));

        } else if (AppHelper.merge_val.equals("12_16")) {
            txt_history.setText(getString(R.string.hh12_16));

        } else if (AppHelper.merge_val.equals("12_17")) {
            txt_history.setText(getString(R.string.hh12_17));

        } else if (AppHelper.merge_val.equals("12_18")) {
            txt_history.setText(getString(R.string.hh12_18));

        } else if (AppHelper.merge_val.equals("12_19")) {
            txt_history.setText(getString(R.string.hh12_19));

        } else if (AppHelper.merge_val.equals("12_20")) {
            txt_history.setText(getString(R.string.hh12_20));

        } else if (AppHelper.merge_val.equals("12_21")) {
            txt_history.setText(getString(R.string.hh12_21));

        } else if (AppHelper.merge_val.equals("12_22")) {
            txt_history.setText(getString(R.string.hh12_22));

        } else if (AppHelper.merge_val.equals("12_23")) {
            txt_history.setText(getString(R.string.hh12_23));

        } else if (AppHelper.merge_val.equals("12_24")) {
            txt_history.setText(getString(R.string.hh12_24));

        } else if (AppHelper.merge_val.equals("12_25")) {
            txt_history.setText(getString(R.string.hh12_25));

        } else if (AppHelper.merge_val.equals("12_26")) {
            txt_history.setText(getString(R.string.hh12_26));

        } else if (AppHelper.merge_val.equals("12_27")) {
            txt_history.setText(getString(R.string.hh12_27));

        } else if (AppHelper.merge_val.equals("12_28")) {
            txt_history.setText(getString(R.string.hh12_28));

        } else if (AppHelper.merge_val.equals("12_29")) {
            txt_history.setText(getString(R.string.hh12_29));

        } else if (AppHelper.merge_val.equals("12_30")) {
            txt_history.setText(getString(R.string.hh12_30));

        }

    }

    /**
     * Counts whole calendar days between two dates, ignoring time of day and order of the
     * arguments. Within one year it is the difference of day-of-year; across years it adds the
     * lengths of the intervening years. For example, 2 January of a year after a leap year and 31
     * December of that leap year give 366 - 366 + 2 = 2.
     */
    public static int daysBetween(Calendar day1, Calendar day2) {
        // Both inputs are cloned because the cross-year branch moves dayOne with add, and the
        // callers' Calendars must not change.
        Calendar dayOne = (Calendar) day1.clone(),
                dayTwo = (Calendar) day2.clone();

        if (dayOne.get(Calendar.YEAR) == dayTwo.get(Calendar.YEAR)) {
            // Same year: e.g. day 45 and day 10 give 35, whichever argument comes first.
            return Math.abs(dayOne.get(Calendar.DAY_OF_YEAR) - dayTwo.get(Calendar.DAY_OF_YEAR));
        } else {
            // After the swap dayOne is always in the later year, so the loop below only walks
            // backwards.
            if (dayTwo.get(Calendar.YEAR) > dayOne.get(Calendar.YEAR)) {
                //swap them
                Calendar temp = dayOne;
                dayOne = dayTwo;
                dayTwo = temp;
            }
            int extraDays = 0;

            // The later date's day of year is read before the loop moves dayOne back into earlier
            // years.
            int dayOneOriginalYearDays = dayOne.get(Calendar.DAY_OF_YEAR);

            while (dayOne.get(Calendar.YEAR) > dayTwo.get(Calendar.YEAR)) {
                // Stepping back one year at a time, getActualMaximum returns 365 or 366 for the
                // year just entered, so the sum covers every year from dayTwo's up to the one
                // before dayOne's.
                dayOne.add(Calendar.YEAR, -1);
                // getActualMaximum() important for leap years
                extraDays += dayOne.getActualMaximum(Calendar.DAY_OF_YEAR);
            }

            // Total days in the skipped years, minus the part of dayTwo's year already gone, plus
            // the days elapsed in dayOne's year.
            return extraDays - dayTwo.get(Calendar.DAY_OF_YEAR) + dayOneOriginalYearDays;
        }
    }



    /**
     * Single choice mode lets at most one reminder row be shown as checked at a time.
     */
    @Override
    public void onStart() {
        super.onStart();
        resultsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }
    /**
     * Deletes the calendar provider event with the given id and returns the number of rows the
     * ContentResolver reports as removed.
     */
    private int DeleteCalendarEntry(int entryID) {
        Uri deleteUri = ContentUris.withAppendedId(getCalendarUriBase(), entryID);
        return getContentResolver().delete(deleteUri, null, null);
    }
    /**
     * Chooses the calendar provider's events URI by platform level: builds up to ECLAIR_MR1 use
     * the older "calendar" authority, and later ones use "com.android.calendar".
     */
    private Uri getCalendarUriBase() {
        Uri calendarURI = null;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            calendarURI = Uri.parse("content://calendar/events");
        } else {
            calendarURI = Uri.parse("content://com.android.calendar/events");
        }
        return calendarURI;
    }

    /**
     * Returns the day with its English ordinal suffix. Preconditions.checkArgument throws
     * IllegalArgumentException for any day outside 1 to 31.
     */
    public String getDayOfMonthSuffix(final int day) {
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3.
        if (day >= 11 && day <= 13) {
            return day + "th";
        }
        // Other days follow their last digit: 21 gives "21st", 22 gives "22nd", 23 gives "23rd"
        // and 24 gives "24th".
        switch (day % 10) {
            case 1:
                return day + "st";
            case 2:
                return day + "nd";
            case 3:
                return day + "rd";
            default:
                return day + "th";
        }
    }

    /**
     * True when the number's decimal text is one character long, i.e. 0 to 9; negative numbers
     * such as -5 have two characters and give false. Callers use it to add a leading zero to
     * minutes.
     */
    private static boolean checknumofdigits(int number) {
        int length = String.valueOf(number).length();
        if (length == 1) {
            return true;
        }
        return false;
    }

    /**
     * Runs on every return to this screen: refreshes the history text, picks the day, month and
     * year for the request, resolves a location, then shows locally computed prayer times and
     * loads the banner ad. The network request started here replaces the local times later if it
     * succeeds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so a merge_val changed by another screen is shown.
        CheckValue();
        // position, month and year are set before the location work below, because the request
        // that follows uses them.
        position = CommonStrings.getAccurateCurrentDate();
        month = CommonStrings.getCurrentMonth();
        year = CommonStrings.getCurrentYear();
        // When AppHelper.click is set, the coordinates from AppHelper are displayed, geocoded
        // and used for the prayer-time request.
        if (AppHelper.click) {
            // "%.4f" rounds to four decimals in the default locale, e.g. 24.86072 is shown as
            // "24.8607" and may use a comma as the decimal mark.
            txt_resultlatitude.setText(String.format("%.4f", AppHelper.lat));
            txt_resultlng.setText(String.format("%.4f",AppHelper.lng));

            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Reverse geocoding blocks, so it runs off the UI thread; the result is posted back
            executor.execute(() -> {
                Geocoder geocoder = new Geocoder(CalendarEventsActivity2.this, Locale.getDefault());
                // found stays null when the geocoder throws, which leads to the "Location not
                // found" text.
                List<Address> found = null;
                try {
                    found = geocoder.getFromLocation(AppHelper.lat,AppHelper.lng, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The result is copied into a variable that is never reassigned so the UI-thread
                // lambda can capture it.
                List<Address> addresses = found;
                runOnUiThread(() -> {
                    if (addresses != null && addresses.size() > 0) {
                        String cityName = addresses.get(0).getLocality();
                        String areaName = addresses.get(0).getSubLocality();
                        String postalCode = addresses.get(0).getPostalCode();

                        // Missing address parts are replaced with fixed placeholder text so the
                        // city line always has three parts.
                        if (cityName == null) {
                            cityName = "Unknown City";
                        }
                        if (areaName == null) {
                            areaName = "Unknown Area";
                        }
                        if (postalCode == null) {
                            postalCode = "No Postal Code";
                        }

                        // The prayer-time request is sent from the UI thread and only after an
                        // address was found; with no address no request is made and the local
                        // times remain.
                        setApiData(AppHelper.lat,AppHelper.lng,month,year,false);
                        txt_city.setText(cityName + ", " + areaName + ", " + postalCode);
                    } else {
                        // Shown when the geocoder returned nothing or threw an IOException.
                        txt_city.setText("Location not found");
                    }
                });
            });
            executor.shutdown();

        }
        else{
            // Without a chosen map point the GPS path runs; when it gets a fix it updates
            // AppHelper.lat and AppHelper.lng before the calculation below reads them.
            fetch_GPS();
        }

        // The local calculation uses today's date on the device.
        SimpleDate simpleDate = new SimpleDate(new GregorianCalendar());
        // Shown at the device's current offset from GMT, daylight saving included.
        Location location = new Location(AppHelper.lat, AppHelper.lng, TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0,0);

        // The offset in the location above is converted from milliseconds to hours, e.g.
        // 19,800,000 ms becomes 5.5. The azan library's Egyptian survey method sets how the times
        // are calculated.
        Azan azan = new Azan(location, Method.Companion.getEGYPT_SURVEY());
        AzanTimes prayerTimes = azan.getPrayerTimes(simpleDate);

        // Imsaak is computed separately from the other prayer times, for the same date and
        // location.
        String imsaak = azan.getImsaak(simpleDate).toString();
        Log.d("imsaak", imsaak);
        Log.d("Fajr time " ,prayerTimes.fajr().toString());
        Log.d("Shurooq time " ,prayerTimes.shuruq().toString());
        Log.d("Thuhr time " ,prayerTimes.thuhr().toString());
        Log.d("Assr time " ,prayerTimes.assr().toString());
        Log.d("Maghrib time " ,prayerTimes.maghrib().toString());
        Log.d("Ishaa time " ,prayerTimes.ishaa().toString());

        // These values appear at once so the fields are filled while the network request is
        // pending.
        txt_fajr.setText(prayerTimes.fajr().toString());
        sunrise_time_tv.setText(prayerTimes.shuruq().toString());
        txt_zuhr.setText(prayerTimes.thuhr().toString());
        txt_asr.setText(prayerTimes.assr().toString());
        txt_isha.setText(prayerTimes.ishaa().toString());
        txt_maghrib.setText(prayerTimes.maghrib().toString());
        txt_imsak.setText(imsaak);
        // The banner ad is reloaded on every resume.
        AdMobConsent();
    }

    /**
     * Calls LoadBannerAd and does nothing else.
     */
    private void AdMobConsent() {
        LoadBannerAd();
    }

    /**
     * The ad network helper places the banner inside the ad_layout container of this screen.
     */
    private void LoadBannerAd() {
        RelativeLayout rl_ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, rl_ad_layout);
    }

    /**
     * Clears the AppHelper date keys so the next opening of this screen does not show this day's
     * history or header; BackScreen then closes the activity without calling the superclass
     * handler.
     */
    @Override
    public void onBackPressed() {
            AppHelper.merge_val = "";
            AppHelper.islamic_date = "";
            AppHelper.islamicmonth_val = "";
            BackScreen();

    }

    private void BackScreen() {
        // Sets the EUGeneralHelper flag before finishing; the flag is read outside this class.
        EUGeneralHelper.is_show_open_ad = true;
        CalendarEventsActivity2.this.finish();
    }
}
