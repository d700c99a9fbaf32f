/*
 * Shows one chosen calendar day: that day's event as a single list row with its Gregorian and
 * Hijri time span, a stored history text for the Hijri day, the location in use and that day's
 * prayer times. onCreate reads the tapped day from intent extras and from static fields in
 * AppHelper, and builds the list row and headers. onResume picks the history text, settles on a
 * location (a place picked earlier or a fresh GPS fix) and fills the prayer-time views from a
 * local astronomical calculation. When the network request in setApiData succeeds, setValues
 * overwrites those times with the downloaded ones. State passes between these steps through the
 * resp and position fields and through AppHelper's static lat, lng and selection values, which
 * onBackPressed clears.
 */
package com.solvitra.islamic.calendar.vs.hijriCalendar;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.json.JSONObject;

/**
 * The activity keeps no saved state of its own. Everything shown is rebuilt in onCreate and
 * onResume from the extras and the AppHelper statics, so a recreated instance redraws from
 * whatever those statics hold at that moment.
 */
public class CalendarEventsActivity extends AppCompatActivity {
    /**
     * titles, starts, ends, hijriStarts and hijriEnds are parallel arrays handed to
     * CustomAdapter3, and index 0 of each describes the one event row. They are allocated only
     * when extras are present, so without extras they stay null.
     */
    private String[] titles;
    private String[] starts;
    private String[] ends;
    private String[] hijriStarts;
    private String[] hijriEnds;
    ListView resultsListView;
    /**
     * Set in onResume from CommonStrings and passed to setApiData as the month and year to
     * request. Both stay 0 until the first onResume runs.
     */
    int month, year;
    TextView txt_isha, sunrise_time_tv, txt_zuhr, txt_asr, txt_maghrib, txt_fajr;
    TextView txt_Date;
    String fullMonth;
    TextView txt_imsak, txt_history, txt_history_title, txt_resultlatitude, txt_resultlng, txt_city, txt_fullmonth;
     TextView title;
    RelativeLayout rel_go_to_map;
    ImageView img_back;
    Animation push_animation;
    /**
     * The "" defaults keep these non-null when no extras arrive. When extras do arrive,
     * Bundle.getString returns null for any absent key and that null overwrites the default.
     */
    String islamicday_val = "", islamicmonth_val = "", islamicyr_val = "";
    /**
     * gregmonth_numberval goes straight into Calendar.MONTH, which counts from zero, so the sender
     * must pass 0 for January through 11 for December. A value of 12 would roll the lenient
     * calendar into the next year.
     */
    String gregmonth_numberval = "", gregday_val = "", gregmonth_val = "", gregyr_val = "";
    /**
     * Becomes the title of the single list row through titles[0].
     */
    public String eventval = "";
    /**
     * fetch_GPS replaces this with a fresh GPSTracker before it reads any location.
     */
    GPSTracker gps;
   /**
    * Holds the latest parsed API response. It is written in the onResponse callback and read by
    * setValues and setValuesForToday, which both expect it to be non-null and to hold a non-empty
    * data list.
    */
   PrayerTimesRespo resp;
    /**
     * An index into resp's list of daily entries, naming the day whose times are shown. onResume
     * sets it from CommonStrings.getAccurateCurrentDate, setValues replaces it with the last index
     * when isFromNext is true, and setValuesForToday replaces it with the index whose readable
     * date matches today.
     */
    int position;
    /**
     * Created holding the current moment, and only its date and time-of-day fields are overwritten
     * in onCreate. MILLISECOND is never reset, so the milliseconds of creation stay in the
     * instant.
     */
    Calendar c_calendar = Calendar.getInstance();
    /**
     * The end-of-day counterpart of c_calendar. It gets the same date fields and the time
     * 23:59:59.
     */
    Calendar c_calendar_end = Calendar.getInstance();
    /**
     * Builds the static part of the screen: the views, the optional event row from the extras, and
     * the header texts from AppHelper. It runs once per instance, before onResume, so the
     * prayer-time views found here are filled later in onResume. If any of the four numeric extras
     * is missing or non-numeric, Integer.parseInt throws NumberFormatException. If the Islamic day
     * falls outside 1–31, getDayOfMonthSuffix throws. Either one ends onCreate.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendarevents);
        // Both click listeners share this one Animation object and start it on whichever view was
        // tapped.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        resultsListView = findViewById(R.id.listview);
        title = findViewById(R.id.maintitle);
        txt_city = findViewById(R.id.txt_city);

        txt_fajr = findViewById(R.id.txt_fajr);
        sunrise_time_tv = findViewById(R.id.sunrise_time_tv);
        txt_zuhr = findViewById(R.id.txt_zuhr);
        txt_asr = findViewById(R.id.txt_asr);
        txt_isha = findViewById(R.id.txt_isha);
        txt_maghrib = findViewById(R.id.txt_maghrib);
        txt_imsak = findViewById(R.id.txt_imsak);
        txt_Date = findViewById(R.id.txt_Date);
        txt_history = findViewById(R.id.txt_history);
        txt_history_title = findViewById(R.id.txt_history_title);
        txt_resultlatitude = findViewById(R.id.txt_resultlatitude);
        txt_resultlng = findViewById(R.id.txt_resultlng);
        txt_fullmonth = findViewById(R.id.txt_fullmonth);
        img_back = findViewById(R.id.img_back);
        rel_go_to_map = findViewById(R.id.rl_chooselocation);
        // This tracker is not the one fetch_GPS reads from; that method always builds its own
        // before asking for a location.
        gps=new GPSTracker(CalendarEventsActivity.this);
        // Without extras the list gets no adapter and the title keeps its layout text. The
        // AppHelper-based header lines after this block still run.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            islamicmonth_val = extras.getString("islamic_month");
            islamicyr_val = extras.getString("islamic_year");
            islamicday_val = extras.getString("islamic_day");
            gregmonth_numberval = extras.getString("greg_monthnumber");
            gregday_val = extras.getString("greg_day");
            gregmonth_val = extras.getString("greg_month");
            gregyr_val = extras.getString("greg_yr");
            eventval = extras.getString("m_event");
            // Calendar.set only records each field, and the lenient calendar resolves them on the
            // next get. So setting day 31 while the current month has 30 days still gives the
            // intended date once the month and year are in place. Out-of-range values roll over
            // instead of failing.
            c_calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(gregday_val));
            c_calendar.set(Calendar.MONTH, Integer.parseInt(gregmonth_numberval));
            c_calendar.set(Calendar.YEAR, Integer.parseInt(gregyr_val));
            // The start is 00:00:01 on the chosen day. The second is dropped later, because the
            // Joda constructors below take fields only down to the minute.
            c_calendar.set(Calendar.HOUR_OF_DAY, 0);
            c_calendar.set(Calendar.MINUTE, 0);
            c_calendar.set(Calendar.SECOND, 1);

            // Same date as c_calendar but at 23:59:59, so together the two calendars span the
            // whole Gregorian day.
            c_calendar_end.set(Calendar.DAY_OF_MONTH, Integer.parseInt(gregday_val));
            c_calendar_end.set(Calendar.MONTH, Integer.parseInt(gregmonth_numberval));
            c_calendar_end.set(Calendar.YEAR, Integer.parseInt(gregyr_val));
            c_calendar_end.set(Calendar.HOUR_OF_DAY, 23);
            c_calendar_end.set(Calendar.MINUTE, 59);
            c_calendar_end.set(Calendar.SECOND, 59);
            // Example: an islamic_day of "22" gives "22nd" followed by the month and year strings
            // exactly as they were passed in.
            title.setText(getDayOfMonthSuffix(Integer.parseInt(islamicday_val))  + " "
                    + islamicmonth_val + " " + islamicyr_val);

            // One slot each, because this screen shows exactly one event row.
            titles = new String[1];
            starts = new String[1];
            ends = new String[1];
            hijriStarts = new String[1];
            hijriEnds = new String[1];

            // Builds a Joda DateTime from the start calendar's fields in the default ISO
            // chronology and time zone. Calendar.MONTH counts from zero and Joda counts months
            // from one, hence the +1. withChronology keeps the same instant and only changes how
            // its fields are read, so getDayOfMonth, getMonthOfYear and getYear then give the
            // Hijri date at midnight of that Gregorian day.
            DateTime startHijri = new org.joda.time.DateTime(
                    c_calendar.get(Calendar.YEAR),
                    c_calendar.get(Calendar.MONTH) + 1,
                    c_calendar.get(Calendar.DAY_OF_MONTH),
                    c_calendar.get(Calendar.HOUR_OF_DAY),
                    c_calendar.get(Calendar.MINUTE)
            ).withChronology(org.joda.time.chrono.IslamicChronology.getInstance());

            // This fallback is used when HijriCalendarActivity's shared month-name map is null or
            // has no entry for the Hijri month number. Joda's Islamic chronology numbers months 1
            // to 12.
            String monthName = "Unknown Month";
            if (HijriCalendarActivity.all_hijri_months != null && HijriCalendarActivity.all_hijri_months.containsKey(startHijri.getMonthOfYear())) {
                monthName = HijriCalendarActivity.all_hijri_months.get(startHijri.getMonthOfYear());
            }

            // Hour and minute go in as plain integers. For the midnight start this gives "0:0"
            // here, before the padding branch below rewrites it.
            String startText = "From: " + getDayOfMonthSuffix(startHijri.getDayOfMonth()) + " " +
                    monthName + " " + startHijri.getYear() + " " +
                    startHijri.getHourOfDay() + ":" + startHijri.getMinuteOfHour();
            // Logs the unpadded form, so the logged text can differ from the one finally shown.
            Log.d("CalendarDebug", "Formatted String: " + startText);
            // single-digit minutes get a leading zero
            if (checknumofdigits(new org.joda.time.DateTime(
                    c_calendar.get(Calendar.YEAR),
                    c_calendar.get(Calendar.MONTH) + 1,
                    c_calendar.get(Calendar.DAY_OF_MONTH),
                    c_calendar.get(Calendar.HOUR_OF_DAY),
                    c_calendar.get(Calendar.MINUTE)
            ).withChronology(org.joda.time.chrono.IslamicChronology.getInstance())
                    .getMinuteOfHour())) {
                // The DateTime in the condition is rebuilt from the same fields, so its minute
                // equals startHijri's. c_calendar's minute was set to 0, so the start line always
                // takes this branch and ends in "0:00". The hour stays unpadded.
                startText = "From: " + getDayOfMonthSuffix(startHijri.getDayOfMonth()) + " " +
                        HijriCalendarActivity.all_hijri_months.get(startHijri.getMonthOfYear()) + " " + startHijri.getYear() + " " +
                        startHijri.getHourOfDay() + ":0" + startHijri.getMinuteOfHour();
            }


            // Converts 23:59 of the same Gregorian day in the same way. Joda's Islamic days also
            // begin at midnight in the given zone, so the From and To lines show the same Hijri
            // date and differ only in the time.
            org.joda.time.DateTime endHijri = new org.joda.time.DateTime(
                    c_calendar_end.get(Calendar.YEAR),
                    c_calendar_end.get(Calendar.MONTH) + 1,
                    c_calendar_end.get(Calendar.DAY_OF_MONTH),
                    c_calendar_end.get(Calendar.HOUR_OF_DAY),
                    c_calendar_end.get(Calendar.MINUTE)
            ).withChronology(org.joda.time.chrono.IslamicChronology.getInstance());

            String endText;
            // Minute 59 has two digits, so checknumofdigits returns false for the end time, the
            // padding branch is skipped, and this text ends in "23:59".
            endText = "To: " + getDayOfMonthSuffix(endHijri.getDayOfMonth()) + " " +
                    HijriCalendarActivity.all_hijri_months.get(endHijri.getMonthOfYear()) + " " + endHijri.getYear() + " " +
                    endHijri.getHourOfDay() + ":" + endHijri.getMinuteOfHour();
            if (checknumofdigits(new org.joda.time.DateTime(
                    c_calendar_end.get(Calendar.YEAR),
                    c_calendar_end.get(Calendar.MONTH) + 1,
                    c_calendar_end.get(Calendar.DAY_OF_MONTH),
                    c_calendar_end.get(Calendar.HOUR_OF_DAY),
                    c_calendar_end.get(Calendar.MINUTE)
            ).withChronology(org.joda.time.chrono.IslamicChronology.getInstance())
                    .getMinuteOfHour())) {
                // The same zero-padding as for the start line. It is reached only when the end
                // minute is below 10.
                endText = "To: " + getDayOfMonthSuffix(endHijri.getDayOfMonth()) + " " +
                        HijriCalendarActivity.all_hijri_months.get(endHijri.getMonthOfYear()) + " " + endHijri.getYear() + " " +
                        endHijri.getHourOfDay() + ":0" + endHijri.getMinuteOfHour();
            }


            titles[0] = eventval;
            // The input pattern matches the layout of Date.toString(), and it is fixed to English
            // so the day and month abbreviations parse whatever the device locale. Each calendar's
            // instant is turned into text and parsed back before being reformatted.
            SimpleDateFormat inputFormat = new SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            try {
                // The output pattern uses the device's default locale, so month names and the
                // AM/PM marker follow it. The start formats to a time of "12:00 AM" and the end to
                // "11:59 PM", each after the abbreviated month, day and year.
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d, yyyy hh:mm a");
                // The seconds and milliseconds carried by the calendar make no difference here,
                // because the output pattern stops at minutes.
                Date date = inputFormat.parse(c_calendar.getTime().toString());
                String formattedDate = outputFormat.format(date);
                starts[0] = "From: " + formattedDate;

                date = inputFormat.parse(c_calendar_end.getTime().toString());
                formattedDate = outputFormat.format(date);
                ends[0] = "To: " + formattedDate;
            } catch (Exception e) {
                // A parse failure only prints the stack trace. starts[0] and/or
                // ends[0] then stay null, and the adapter receives null for that line.
                e.printStackTrace();
            }
            // The Hijri strings are assigned after the try block, so they are filled even when the
            // Gregorian formatting failed.
            hijriStarts[0] = startText;
            hijriEnds[0] = endText;

            // The adapter builds its one row from index 0 of each of the five arrays.
            CustomAdapter3 adapter = new CustomAdapter3(CalendarEventsActivity.this, titles, starts, ends, hijriStarts, hijriEnds, CalendarEventsActivity.this);
            resultsListView.setAdapter(adapter);
        }
        // Read once, at creation. Later changes to AppHelper.fullislamicmonth_val show up only in
        // a new instance.
        fullMonth = AppHelper.fullislamicmonth_val;
        // The day with its ordinal (1st, 22nd, 14th); empty when no day was tapped.
        String islamicDay = AppHelper.islamic_date.isEmpty() ? "" : getDayOfMonthSuffix(Integer.parseInt(AppHelper.islamic_date));
        // Example: an islamic_date of "1" shows "1st" followed by the month. When the date is
        // empty the text starts with a single space before the month.
        txt_fullmonth.setText(islamicDay + " " + fullMonth);
        // Uses the same day label as txt_fullmonth, so both show the same day, or both leave it
        // out when islamic_date is empty.
        txt_history_title.setText("History of " + islamicDay + " " + AppHelper.fullislamicmonth_val);
        // Joins the two AppHelper values with a space, as they are stored.
        txt_Date.setText(AppHelper.indian_date + " " + AppHelper.month_val);
        // Opens MapActivity to choose a place. When this screen comes back to the front, onResume
        // runs again and reads AppHelper.click, lat and lng to decide which location to use.
        rel_go_to_map.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                v.startAnimation(push_animation);
                Intent intent = new Intent(CalendarEventsActivity.this, MapActivity.class);
                startActivity(intent);
            }
        });
        // The back icon goes through onBackPressed, so the shared selection statics are cleared
        // exactly as with the system back action.
        img_back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });
    }

    /**
     * Takes a location from a new GPSTracker and, when one is available, stores it in
     * AppHelper.lat and lng. Those statics are read by onResume's local prayer calculation and by
     * the manual-location path. It then shows the coordinates, asks setApiData for this month's
     * timings and starts reverse geocoding. When canGetLocation is false nothing changes: the
     * fields keep their old values and no request is sent. onResume calls it only when
     * AppHelper.click is false.
     */
    public void fetch_GPS() {

            gps = new GPSTracker(CalendarEventsActivity.this);

        // check if GPS enabled
        if (gps.canGetLocation()) {
            AppHelper.lat =gps.getLatitude();
            AppHelper.lng =gps.getLongitude();
            // "" + double gives the full Double.toString text, for example "24.860734". onResume's
            // manual path instead rounds to four decimals.
            txt_resultlatitude.setText("" + AppHelper.lat);
            txt_resultlng.setText("" + AppHelper.lng);
            // isFromNext is false, so setValues will show the day at the position set in onResume.
            // Here the request goes out whatever the geocoder later returns, unlike the
            // manual-location path in onResume.
            setApiData(gps.getLatitude(), gps.getLongitude(),month,year,false);

        // Uses the base GeocodeTask, whose onPostExecute only fills txt_city. When no address
        // comes back, the previous city text stays on screen.
        new GeocodeTask().execute(AppHelper.lat, AppHelper.lng);
        }

    }
    /**
     * Reverse-geocodes one coordinate pair. doInBackground runs on a worker thread and
     * onPostExecute runs on the UI thread. execute must be given exactly two Doubles, latitude
     * first and then longitude. With fewer, indexing coordinates throws
     * ArrayIndexOutOfBoundsException.
     */
    private class GeocodeTask extends AsyncTask<Double, Void, List<Address>> {

        /**
         * Unboxing a null argument would throw NullPointerException. An IOException from the
         * geocoder, for instance with no network, is only logged, and null is returned, which
         * onPostExecute treats as no address found.
         */
        @Override
        protected List<Address> doInBackground(Double... coordinates) {
            double lat = coordinates[0];
            double lng = coordinates[1];

            // The default locale makes the place names come back in the device's language where
            // the geocoder supports it.
            Geocoder geocoder = new Geocoder(CalendarEventsActivity.this, Locale.getDefault());
            List<Address> addresses = null;

            try {
                // Asks for at most one result, so only the closest match is ever considered.
                addresses = geocoder.getFromLocation(lat, lng, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return addresses;
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {
            super.onPostExecute(addresses);

            // A null or empty list leaves txt_city unchanged in this base class. onResume's
            // subclass calls this first and then writes "Location not found" itself.
            if (addresses != null && addresses.size() > 0) {
                // Only the first address is read, since getFromLocation was limited to one.
                String city = addresses.get(0).getLocality();
                String area = addresses.get(0).getSubLocality();
                String zipcode = addresses.get(0).getPostalCode();
                // Missing parts get placeholder text instead of "null".
                String fullAddress = (city == null ? "Unknown City" : city) + ", " + (area == null ? "Unknown Area" : area) + ", " + (zipcode == null ? "No Postal Code" : zipcode);
                // Example: an address with a locality but no sub-locality and no postal code shows
                // that locality followed by ", Unknown Area, No Postal Code".
                txt_city.setText(fullAddress);
            }
        }
    }

    /**
     * Requests a whole month of daily prayer timings for the given coordinates from the Aladhan
     * calendar endpoint. The request is asynchronous: this method returns at once and a callback
     * runs later. Numbers enter the query as Java's default text, so a latitude of 24.86 becomes
     * "24.86". A magnitude below 0.001 prints in scientific form such as "1.0E-4". isFromNext is
     * only forwarded to setValues.
     */
    private void setApiData(double lat, double lng, int month, int year, boolean isFromNext) {
       AndroidNetworking.get("http://api.aladhan.com/v1/calendar/"+year+"/"+month+"?latitude="+lat+"&longitude="+lng+"&method=2")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Gson maps the response into PrayerTimesRespo by going through the
                        // JSONObject's string form, so field names must match that class.
                        Gson gson = new Gson();
                        CalendarEventsActivity.this.resp = gson.fromJson(response.toString(),PrayerTimesRespo.class);

                        // Only the exact, case-sensitive status "OK" leads to setValues. Any other
                        // status shows a toast and leaves the locally computed times from onResume
                        // on screen.
                        if (CalendarEventsActivity.this.resp.getStatus().equals("OK")){
                            Log.e("TagAPI","res ---> "+CalendarEventsActivity.this.resp.getStatus());

                            // This overwrites the views that onResume's local calculation filled
                            // earlier, so the downloaded times win once they arrive.
                            setValues(isFromNext);
                        }
                        else {
                            Log.e("TagAPI","err ---> "+CalendarEventsActivity.this.resp.getStatus());

                            Toast.makeText(CalendarEventsActivity.this, "Problem Occurred..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("TagAPI", "err ---> " + anError.toString());
                        Log.e("TagAPI", "Error Detail: " + anError.getErrorDetail());
                        Log.e("TagAPI", "Error Body: " + anError.getErrorBody());
                        Log.e("TagAPI", "Error Response: " + anError.getResponse());

                        Toast.makeText(CalendarEventsActivity.this, "API Error Occurred!", Toast.LENGTH_SHORT).show();
                    }


                });
    }
    /**
     * Looks for the entry whose readable date equals today formatted as "dd-MM-yyyy" in the
     * default locale. For example, the 5th of the 3rd month gives "05-03-" followed by the
     * four-digit year. On a match, position becomes that index and the loop stops. When nothing
     * matches, position keeps the value it held before the loop. The toast branch runs only when
     * that earlier value is -1.
     */
    private void setValuesForToday() {
        String currentDateReadable = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        for (int i = 0; i < this.resp.getData().size(); i++) {
            if (this.resp.getData().get(i).getDate().getReadable().equals(currentDateReadable)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            // Unlike setValues, Imsak is shown here with its full text, not cut at the first
            // space.
            txt_fajr.setText(this.resp.getData().get(position).getTimings().getFajr());
            sunrise_time_tv.setText(this.resp.getData().get(position).getTimings().getSunrise());
            txt_zuhr.setText(this.resp.getData().get(position).getTimings().getDhuhr());
            txt_asr.setText(this.resp.getData().get(position).getTimings().getAsr());
            txt_maghrib.setText(this.resp.getData().get(position).getTimings().getMaghrib());
            txt_isha.setText(this.resp.getData().get(position).getTimings().getIsha());
            txt_imsak.setText(this.resp.getData().get(position).getTimings().getImsak());
            // Keeps the text before the first space and splits it on the colon. For example,
            // "04:37 (XYZ)" becomes "04:37", giving hours 4 and minutes 37. A token without a
            // colon throws ArrayIndexOutOfBoundsException, and non-digits throw
            // NumberFormatException.
            String timefajar = this.resp.getData().get(position).getTimings().getFajr().split(" ")[0];
            String[] parts = timefajar.split(":");
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            String time = new SimpleDateFormat("HH:ss").format(getMinusFromMinute(hours, minutes));


            Log.e("TagAPI", "Today's prayer times set successfully.");
        } else {
            Toast.makeText(this, "Prayer times not found for today!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows one day of the downloaded month. With isFromNext true the last day is used, size - 1.
     * Otherwise position from onResume must be a valid index from 0 to size - 1, or get throws
     * IndexOutOfBoundsException. An empty data list with isFromNext true gives index -1 and throws
     * as well.
     */
    private void setValues(boolean isFromNext) {
        if (isFromNext)
            position = this.resp.getData().size() - 1;
        // Each time string from the response goes into its view as it is. Imsak is the exception,
        // trimmed below.
        txt_fajr.setText(this.resp.getData().get(position).getTimings().getFajr());

        sunrise_time_tv.setText(this.resp.getData().get(position).getTimings().getSunrise());
        txt_zuhr.setText(this.resp.getData().get(position).getTimings().getDhuhr());
        txt_asr.setText(this.resp.getData().get(position).getTimings().getAsr());
        txt_maghrib.setText(this.resp.getData().get(position).getTimings().getMaghrib());
        txt_isha.setText(this.resp.getData().get(position).getTimings().getIsha());
        // Only the text before the first space is kept, so "04:12 (XYZ)" is shown as "04:12". A
        // string with no space is kept whole.
        txt_imsak.setText(this.resp.getData().get(position).getTimings().getImsak().split(" ")[0]);
        // The same Fajr parsing as in setValuesForToday, with the same exceptions for a token that
        // lacks a colon or is not numeric.
        String timefajar = this.resp.getData().get(position).getTimings().getFajr().split(" ")[0];
        String[] parts = timefajar.split(":");
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        String time = new SimpleDateFormat("HH:ss").format(getMinusFromMinute(hours, minutes));

    }
    /**
     * Returns today's date at the given hour with the minute lowered by five. The second MINUTE
     * set replaces the first before anything reads it. Calendar's leniency handles the wrap: hour
     * 5, minute 3 sets minute -2, which resolves to 4:58, and hour 0, minute 2 resolves to 23:57
     * on the previous day. Seconds and milliseconds keep the current time's values.
     */
    public Date getMinusFromMinute(int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.MINUTE, minute - 5);
        return cal.getTime();
    }
    /**
     * Picks the history text from AppHelper.merge_val, which has the form "<Hijri month>_<day>".
     * For example, "9_27" selects R.string.hh9_27. Months run 1–12 and days 1–30, with no zero
     * padding, so "09_27" matches nothing. An unmatched key, including "" after onBackPressed,
     * leaves txt_history as it was. onResume calls this on every return to the screen.
     */
    public void CheckValue() {
        // Months 1 to 7 each get their own if-chain. Each key is a distinct string, so at most one
        // setText runs across all the chains, and splitting them changes only how many comparisons
        // are made.
        if (AppHelper.merge_val.equals("1_1")) {
            txt_history.setText(getString(R.string.hh1_1));
        } else if (AppHelper.merge_val.equals("1_2")) {
            txt_history.setText(getString(R.string.hh1_2));
        } else if (AppHelper.merge_val.equals("1_3")) {
            txt_history.setText(getString(R.string.hh1_3));
        } else if (AppHelper.merge_val.equals("1_4")) {
            txt_history.setText(getString(R.string.hh1_4));
        } else if (AppHelper.merge_val.equals("1_5")) {
            txt_history.setText(getString(R.string.hh1_5));
        } else if (AppHelper.merge_val.equals("1_6")) {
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
        if (AppHelper.merge_val.equals("2_1")) {
            txt_history.setText(getString(R.string.hh2_1));
        } else if (AppHelper.merge_val.equals("2_2")) {
            txt_history.setText(getString(R.string.hh2_2));
        } else if (AppHelper.merge_val.equals("2_3")) {
            txt_history.setText(getString(R.string.hh2_3));
        } else if (AppHelper.merge_val.equals("2_4")) {
            txt_history.setText(getString(R.string.hh2_4));
        } else if (AppHelper.merge_val.equals("2_5")) {
            txt_history.setText(getString(R.string.hh2_5));
        } else if (AppHelper.merge_val.equals("2_6")) {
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
        if (AppHelper.merge_val.equals("3_1")) {
            txt_history.setText(getString(R.string.hh3_1));
        } else if (AppHelper.merge_val.equals("3_2")) {
            txt_history.setText(getString(R.string.hh3_2));
        } else if (AppHelper.merge_val.equals("3_3")) {
            txt_history.setText(getString(R.string.hh3_3));
        } else if (AppHelper.merge_val.equals("3_4")) {
            txt_history.setText(getString(R.string.hh3_4));
        } else if (AppHelper.merge_val.equals("3_5")) {
            txt_history.setText(getString(R.string.hh3_5));
        } else if (AppHelper.merge_val.equals("3_6")) {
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
        if (AppHelper.merge_val.equals("4_1")) {
            txt_history.setText(getString(R.string.hh4_1));
        } else if (AppHelper.merge_val.equals("4_2")) {
            txt_history.setText(getString(R.string.hh4_2));
        } else if (AppHelper.merge_val.equals("4_3")) {
            txt_history.setText(getString(R.string.hh4_3));
        } else if (AppHelper.merge_val.equals("4_4")) {
            txt_history.setText(getString(R.string.hh4_4));
        } else if (AppHelper.merge_val.equals("4_5")) {
            txt_history.setText(getString(R.string.hh4_5));
        } else if (AppHelper.merge_val.equals("4_6")) {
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
        if (AppHelper.merge_val.equals("5_1")) {
            txt_history.setText(getString(R.string.hh5_1));
        } else if (AppHelper.merge_val.equals("5_2")) {
            txt_history.setText(getString(R.string.hh5_2));
        } else if (AppHelper.merge_val.equals("5_3")) {
            txt_history.setText(getString(R.string.hh5_3));
        } else if (AppHelper.merge_val.equals("5_4")) {
            txt_history.setText(getString(R.string.hh5_4));
        } else if (AppHelper.merge_val.equals("5_5")) {
            txt_history.setText(getString(R.string.hh5_5));
        } else if (AppHelper.merge_val.equals("5_6")) {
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
        if (AppHelper.merge_val.equals("6_1")) {
            txt_history.setText(getString(R.string.hh6_1));
        } else if (AppHelper.merge_val.equals("6_2")) {
            txt_history.setText(getString(R.string.hh6_2));
        } else if (AppHelper.merge_val.equals("6_3")) {
            txt_history.setText(getString(R.string.hh6_3));
        } else if (AppHelper.merge_val.equals("6_4")) {
            txt_history.setText(getString(R.string.hh6_4));
        } else if (AppHelper.merge_val.equals("6_5")) {
            txt_history.setText(getString(R.string.hh6_5));
        } else if (AppHelper.merge_val.equals("6_6")) {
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
        if (AppHelper.merge_val.equals("7_1")) {
            txt_history.setText(getString(R.string.hh7_1));
        } else if (AppHelper.merge_val.equals("7_2")) {
            txt_history.setText(getString(R.string.hh7_2));
        } else if (AppHelper.merge_val.equals("7_3")) {
            txt_history.setText(getString(R.string.hh7_3));
        } else if (AppHelper.merge_val.equals("7_4")) {
            txt_history.setText(getString(R.string.hh7_4));
        } else if (AppHelper.merge_val.equals("7_5")) {
            txt_history.setText(getString(R.string.hh7_5));
        } else if (AppHelper.merge_val.equals("7_6")) {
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
        // From month 8 through month 12 the checks form one continuous else-if chain, so once a
        // key matches, no later comparison runs.
        if (AppHelper.merge_val.equals("8_1")) {
            txt_history.setText(getString(R.string.hh8_1));
        } else if (AppHelper.merge_val.equals("8_2")) {
            txt_history.setText(getString(R.string.hh8_2));
        } else if (AppHelper.merge_val.equals("8_3")) {
            txt_history.setText(getString(R.string.hh8_3));
        } else if (AppHelper.merge_val.equals("8_4")) {
            txt_history.setText(getString(R.string.hh8_4));
        } else if (AppHelper.merge_val.equals("8_5")) {
            txt_history.setText(getString(R.string.hh8_5));
        } else if (AppHelper.merge_val.equals("8_6")) {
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
        } else if (AppHelper.merge_val.equals("9_1")) {
            txt_history.setText(getString(R.string.hh9_1));
        } else if (AppHelper.merge_val.equals("9_2")) {
            txt_history.setText(getString(R.string.hh9_2));
        } else if (AppHelper.merge_val.equals("9_3")) {
            txt_history.setText(getString(R.string.hh9_3));
        } else if (AppHelper.merge_val.equals("9_4")) {
            txt_history.setText(getString(R.string.hh9_4));
        } else if (AppHelper.merge_val.equals("9_5")) {
            txt_history.setText(getString(R.string.hh9_5));
        } else if (AppHelper.merge_val.equals("9_6")) {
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
            txt_history.setText(getString(R.string.hh10_1));
        } else if (AppHelper.merge_val.equals("10_2")) {
            txt_history.setText(getString(R.string.hh10_2));
        } else if (AppHelper.merge_val.equals("10_3")) {
            txt_history.setText(getString(R.string.hh10_3));
        } else if (AppHelper.merge_val.equals("10_4")) {
            txt_history.setText(getString(R.string.hh10_4));
        } else if (AppHelper.merge_val.equals("10_5")) {
            txt_history.setText(getString(R.string.hh10_5));
        } else if (AppHelper.merge_val.equals("10_6")) {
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
            txt_history.setText(getString(R.string.hh11_1));
        } else if (AppHelper.merge_val.equals("11_2")) {
            txt_history.setText(getString(R.string.hh11_2));
        } else if (AppHelper.merge_val.equals("11_3")) {
            txt_history.setText(getString(R.string.hh11_3));
        } else if (AppHelper.merge_val.equals("11_4")) {
            txt_history.setText(getString(R.string.hh11_4));
        } else if (AppHelper.merge_val.equals("11_5")) {
            txt_history.setText(getString(R.string.hh11_5));
        } else if (AppHelper.merge_val.equals("11_6")) {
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
            txt_history.setText(getString(R.string.hh12_1));
        } else if (AppHelper.merge_val.equals("12_2")) {
            txt_history.setText(getString(R.string.hh12_2));
        } else if (AppHelper.merge_val.equals("12_3")) {
            txt_history.setText(getString(R.string.hh12_3));
        } else if (AppHelper.merge_val.equals("12_4")) {
            txt_history.setText(getString(R.string.hh12_4));
        } else if (AppHelper.merge_val.equals("12_5")) {
            txt_history.setText(getString(R.string.hh12_5));
        } else if (AppHelper.merge_val.equals("12_6")) {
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
            // Day 30 is the last key checked. A day of 31 falls through every chain and leaves the
            // text unchanged.
            txt_history.setText(getString(R.string.hh12_30));
        }
    }

    /**
     * Returns the day number with its English ordinal suffix: 1 gives "1st", 2 gives "2nd", 3
     * gives "3rd", 4 gives "4th" and 30 gives "30th". It is used for the title, the From/To lines
     * and the day label.
     */
    String getDayOfMonthSuffix(final int n) {
        // Any value outside 1 to 31 makes Preconditions.checkArgument throw
        // IllegalArgumentException with the given message. A day of 0 therefore fails here instead
        // of producing "0th".
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        // Checked before the last-digit switch, because 11, 12 and 13 end in 1, 2 and 3 and would
        // otherwise become "11st", "12nd" and "13rd".
        if (n >= 11 && n <= 13) {
            return n + "th";
        }
        // Chooses by the last digit: 21 gives "21st", 22 gives "22nd", 23 gives "23rd", and any
        // other last digit gives "th".
        switch (n % 10) {
            case 1:  return n + "st";
            case 2:  return n + "nd";
            case 3:  return n + "rd";
            default: return n + "th";
        }
    }

    /**
     * True only for 0 through 9. A value of 10 gives false, and a negative single digit such as -5
     * gives false because its text "-5" has two characters. Minutes from Joda are never negative.
     */
    private static boolean checknumofdigits(int n) {
        return String.valueOf(n).length() == 1;
    }

    /**
     * Runs on every return to the screen. It first sets the history text, then position, month and
     * year, which the request below and the later setValues depend on. It then settles the
     * location, fills the prayer-time views at once from the local calculation, and finally loads
     * the banner. A successful network response arrives later and overwrites those times.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CheckValue();
        // Assigned before the request is started below, so setValues finds a current index
        // whenever the response arrives.
        position = CommonStrings.getAccurateCurrentDate();
        month = CommonStrings.getCurrentMonth();
        year = CommonStrings.getCurrentYear();

        // When AppHelper.click is true, the stored lat and lng are used without asking GPS. "%.4f"
        // follows the default locale, so 24.860734 shows as "24.8607", or "24,8607" where a comma
        // is the decimal mark.
        if (AppHelper.click) {
            txt_resultlatitude.setText(String.format("%.4f", AppHelper.lat));
            txt_resultlng.setText(String.format("%.4f", AppHelper.lng));
            // Reverse geocoding is blocking network I/O, so GeocodeTask runs it in the background
            // and shows the address; the rest of its result is used here, on the UI thread.
            new GeocodeTask() {
                @Override
                protected void onPostExecute(List<Address> addresses) {
                    super.onPostExecute(addresses);
                    // The prayer-time request for the chosen place is only sent when the
                    // geocoder returned at least one address. With no address, only the
                    // locally computed times below are shown.
                    if (addresses != null && addresses.size() > 0) {
                        // The coordinates are read again from AppHelper at callback time, so a
                        // change to them while geocoding ran would be the one sent.
                        setApiData(AppHelper.lat, AppHelper.lng, month, year, false);
                    } else {
                        // This replaces any earlier city text, since the base onPostExecute writes
                        // nothing when no address is found.
                        txt_city.setText("Location not found");
                    }
                }
            }.execute(AppHelper.lat, AppHelper.lng);

        } else {
            // On this path a request goes out only when GPS can give a location, and then
            // independently of the geocoding result.
            fetch_GPS();
        }
        // Today's date in the default time zone, taken when onResume runs.
        SimpleDate today_date = new SimpleDate(new GregorianCalendar());
        // Uses whatever AppHelper.lat and lng hold at this point. If GPS was unavailable they keep
        // their earlier values, and the calculation runs on those. The times are shown at the
        // device's current offset from GMT, daylight saving included.
        com.azan.astrologicalCalc.Location yourCity = new Location(AppHelper.lat, AppHelper.lng, TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0, 0);
        // The Egyptian survey method sets the angles the azan library uses. The network request
        // sets its own method parameter, so the times can change when setValues replaces them.
        Azan aThan = new Azan(yourCity, Method.Companion.getEGYPT_SURVEY());

        // The calculation is synchronous and local, so these times appear even offline and are
        // shown before any network answer.
        AzanTimes prayerTimes = aThan.getPrayerTimes(today_date);

        // Imsak comes from a separate call on the same date, and the text of each time object is
        // shown as produced.
        String imsakTime = aThan.getImsaak(today_date).toString();
        // Written on every resume, so times downloaded on an earlier visit are replaced by the
        // local ones until a new response arrives.
        txt_fajr.setText(prayerTimes.fajr().toString());
        sunrise_time_tv.setText(prayerTimes.shuruq().toString());
        txt_zuhr.setText(prayerTimes.thuhr().toString());
        txt_asr.setText(prayerTimes.assr().toString());
        txt_isha.setText(prayerTimes.ishaa().toString());
        txt_maghrib.setText(prayerTimes.maghrib().toString());
        txt_imsak.setText(imsakTime);
        // Always the last step, so the banner loads after all the texts are set.
        AdMobConsent();
    }

    /**
     * Goes straight to loading the banner, with nothing else done first.
     */
    private void AdMobConsent() {
        LoadBannerAd();
    }
    /**
     * Passes the ad_layout container from this screen's layout to AdNetworkClass, which shows the
     * banner in it.
     */
    private void LoadBannerAd() {
            AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }

    /**
     * Clears the three shared selection values, so the next screen opened starts with no day
     * chosen: CheckValue matches nothing and onCreate's day label is empty. super is not called;
     * BackScreen ends the activity instead.
     */
    @Override
    public void onBackPressed() {
        AppHelper.merge_val = "";
        AppHelper.islamic_date = "";
        AppHelper.islamicmonth_val = "";
        BackScreen();
    }
    /**
     * Sets the shared is_show_open_ad flag to true and then finishes the activity.
     */
    private void BackScreen() {

        EUGeneralHelper.is_show_open_ad = true;

            finish();

    }



}
