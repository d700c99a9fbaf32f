/*
 * Shows one day's prayer times for either the device location or a point chosen on the map, and
 * stores per-prayer reminder and silent-mode switches plus a reminder lead time. Coordinates come
 * from GPSTracker or from the static AppHelper fields. fetch_GPS and onResume pass them to
 * setApiData, which downloads a month of timings. setValues then copies one day's timings into the
 * text views and the PrayerData preferences. GeocodingTask turns the same coordinates into a place
 * name, saves it under City and asks every PrayerTimeWidget to update. Switch and spinner changes
 * are written to DBHelperPrayer or PrayerReminderPrefs, and each change restarts MyServices.
 */
package com.solvitra.islamic.calendar.vs;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.azan.Azan;
import com.azan.Method;
import com.azan.astrologicalCalc.Location;
import com.azan.astrologicalCalc.SimpleDate;
import com.google.gson.Gson;
import com.solvitra.islamic.calendar.vs.compass.GPSTracker;
import com.solvitra.islamic.calendar.vs.prayerTime.CommonStrings;
import com.solvitra.islamic.calendar.vs.prayerTime.PrayerTimesRespo;
import com.solvitra.islamic.calendar.vs.utils.DBHelperPrayer;
import com.solvitra.islamic.calendar.vs.utils.MyServices;
import com.solvitra.islamic.calendar.vs.utils.PrayerModel;
import com.solvitra.islamic.calendar.vs.utils.Pref;
import com.solvitra.islamic.calendar.vs.widget.PrayerTimeWidget;
import com.solvitra.islamic.calendar.vs.widget.PrayerWidgetUpdateWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Screen that loads prayer times on create and again on every resume; the location and network
 * checks are repeated in onCreate, onStart and onResume, so the dialogs they open must tolerate
 * repeated calls.
 */
public class PrayerTimeActivity extends AppCompatActivity {

    TextView txt_fajr, sunrise_time_tv, txt_zuhr, txt_asr, txt_imsak, txt_isha, txt_maghrib, txt_city, txt_resultlatitude, txt_resultlng;
    String location, Fajr, Sunrise, Zuhr, Asr, Maghrib, Isha, Dhuhr;
    SwitchCompat fajr_reminder, fajr_silent, sunrise_reminder, sunrise_silent, dhuhr_reminder, dhuhr_silent, asr_reminder, asr_silent, maghrib_reminder, maghrib_silent,
            isha_reminder, isha_silent, imsak_reminder, imsak_silent;
    /**
     * Last parsed month of prayer data; it is replaced by each successful response and is read by
     * setValues and setValuesForToday.
     */
    PrayerTimesRespo resp;
    /**
     * position is the index of the day inside resp's data list; month and year select which month
     * setApiData requests.
     */
    int year, month, position;
    LinearLayout sunrise, rl_fajr, rl_asr, rl_Isha, rl_maghrib, rl_zuhr, rl_imsak;
    RelativeLayout rel_go_to_map;
    DBHelperPrayer dbHelper;
    /**
     * Rows of switch settings from DBHelperPrayer; the row at index REMINDER holds the reminder
     * flags and the row at index MODE_CHANGE holds the silent flags, one boolean per prayer.
     */
    List<PrayerModel> dataList = new ArrayList<>();
    ImageView iv_fajr_notification, iv_sunrise_notification, iv_zuhr_notification, iv_maghr_notification,
            iv_asr_notification, iv_imsak_notification, iv_isha_notification;
    Pref pref;
    Animation push_animation;
    ImageView backBtn;
    BroadcastReceiver networkReceiver;

    MyInterstitialAdsManager interstitialAdManager;

    private AlertDialog networkDialog, locationDialog;

    Spinner spinnerAzanReminder;
    /**
     * Initial text for the spinner choice; the value actually stored comes from the spinner
     * listener in onCreate.
     */
    String selectedReminder = "None";

    GPSTracker gps;

    /**
     * Both fields point at PrayerReminderPrefs, the same file the spinner listener and
     * getReminderType read.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prayer_time);

        // The interstitial manager is created before anything else, so onBackPressed finds it
        // non-null unless construction throws.
        LoadInterstitialAd();


        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        gps = new GPSTracker(this);

        txt_fajr = findViewById(R.id.txt_fajr);
        sunrise_time_tv = findViewById(R.id.sunrise_time_tv);
        txt_zuhr = findViewById(R.id.txt_zuhr);
        txt_asr = findViewById(R.id.txt_asr);
        txt_isha = findViewById(R.id.txt_isha);
        txt_maghrib = findViewById(R.id.txt_maghrib);
        txt_imsak = findViewById(R.id.txt_imsak);
        txt_city = findViewById(R.id.txt_city);
        txt_resultlatitude = findViewById(R.id.txt_resultlatitude);
        txt_resultlng = findViewById(R.id.txt_resultlng);
        rel_go_to_map = findViewById(R.id.rl_chooselocation);

        fajr_reminder = findViewById(R.id.fajr_reminder);
        fajr_silent = findViewById(R.id.fajr_silent);

        sunrise_reminder = findViewById(R.id.sunrise_reminder);
        sunrise_silent = findViewById(R.id.sunrise_silent);

        dhuhr_reminder = findViewById(R.id.dhuhr_reminder);
        dhuhr_silent = findViewById(R.id.dhuhr_silent);

        asr_reminder = findViewById(R.id.asr_reminder);
        asr_silent = findViewById(R.id.asr_silent);

        maghrib_reminder = findViewById(R.id.maghrib_reminder);
        maghrib_silent = findViewById(R.id.maghrib_silent);

        isha_reminder = findViewById(R.id.isha_reminder);
        isha_silent = findViewById(R.id.isha_silent);

        imsak_reminder = findViewById(R.id.imsak_reminder);
        imsak_silent = findViewById(R.id.imsak_silent);

        // Initialize SharedPreferences
        sharedPreferences = getSharedPreferences("PrayerReminderPrefs", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        spinnerAzanReminder = findViewById(R.id.spinnerAzanReminder);

        rl_imsak = findViewById(R.id.rl_imsak);
        rl_fajr = findViewById(R.id.rl_fajr);
        sunrise = findViewById(R.id.sunrise);
        rl_zuhr = findViewById(R.id.rl_zuhr);
        rl_asr = findViewById(R.id.rl_asr);
        rl_maghrib = findViewById(R.id.rl_maghrib);
        rl_Isha = findViewById(R.id.rl_Isha);
        backBtn = findViewById(R.id.backBtn);


        pref = new Pref();


        dbHelper = new DBHelperPrayer(PrayerTimeActivity.this);
        // Stored switch states are read once here; later switch changes go straight to the
        // database and do not refresh this list.
        dataList = dbHelper.getAllPrayerList();


        // fetch_GPS below runs before onResume, which sets these again, so it requests this month.
        month = CommonStrings.getCurrentMonth();
        year = CommonStrings.getCurrentYear();

        // Prayer times are requested only when the device is online and a location provider is on;
        // otherwise the matching dialog is shown and nothing is fetched until onResume runs again.
        if (EUGeneralClass.isOnline(PrayerTimeActivity.this)) {
            if (isLocationEnabled()) {
                try {
                    // Any exception from GPS access or the request setup is only printed, so the
                    // screen stays up with empty time fields.
                    fetch_GPS();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showLocationDialog();
            }
        } else {
            showNetworkDialog();
        }


        // The push animation plays on the button while onBackPressed runs immediately, so the
        // animation may not be visible before the screen leaves.
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                v.startAnimation(push_animation);

                onBackPressed();
            }
        });

        rel_go_to_map.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                v.startAnimation(push_animation);

                startActivity(new Intent(PrayerTimeActivity.this, MapActivity.class));
            }
        });


        // Schedules periodic widget refreshes every time the screen is created, independent of
        // whether the fetch above succeeded.
        PrayerWidgetUpdateWorker.schedulePrayerWidgetUpdate(this);


        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                // Logs each stored row's id and Fajr flag to help match list positions against
                // database ids.
                Log.e("TagDataList", dataList.get(i).getId() + "\t" + dataList.get(i).getFajr());
            }

            // Each index is checked against the list size before reading, so a table with fewer
            // rows leaves that switch in its layout default instead of throwing. These setChecked
            // calls run before setClickListeners, so restoring states does not write back to the
            // database or restart the service.
            if (dataList.size() > CommonStrings.REMINDER) {
                fajr_reminder.setChecked(dataList.get(CommonStrings.REMINDER).getFajr());
            }
            if (dataList.size() > CommonStrings.MODE_CHANGE) {
                fajr_silent.setChecked(dataList.get(CommonStrings.MODE_CHANGE).getFajr());
            }

            if (dataList.size() > CommonStrings.REMINDER) {
                sunrise_reminder.setChecked(dataList.get(CommonStrings.REMINDER).getSunrise());
            }
            if (dataList.size() > CommonStrings.MODE_CHANGE) {
                sunrise_silent.setChecked(dataList.get(CommonStrings.MODE_CHANGE).getSunrise());
            }

            if (dataList.size() > CommonStrings.REMINDER) {
                maghrib_reminder.setChecked(dataList.get(CommonStrings.REMINDER).getMaghrib());
            }
            if (dataList.size() > CommonStrings.MODE_CHANGE) {
                maghrib_silent.setChecked(dataList.get(CommonStrings.MODE_CHANGE).getMaghrib());
            }

            if (dataList.size() > CommonStrings.REMINDER) {
                asr_reminder.setChecked(dataList.get(CommonStrings.REMINDER).getAsr());
            }
            if (dataList.size() > CommonStrings.MODE_CHANGE) {
                asr_silent.setChecked(dataList.get(CommonStrings.MODE_CHANGE).getAsr());
            }

            if (dataList.size() > CommonStrings.REMINDER) {
                dhuhr_reminder.setChecked(dataList.get(CommonStrings.REMINDER).getDhuhr());
            }
            if (dataList.size() > CommonStrings.MODE_CHANGE) {
                dhuhr_silent.setChecked(dataList.get(CommonStrings.MODE_CHANGE).getDhuhr());
            }

            if (dataList.size() > CommonStrings.REMINDER) {
                isha_reminder.setChecked(dataList.get(CommonStrings.REMINDER).getIsha());
            }
            if (dataList.size() > CommonStrings.MODE_CHANGE) {
                isha_silent.setChecked(dataList.get(CommonStrings.MODE_CHANGE).getIsha());
            }

            if (dataList.size() > CommonStrings.REMINDER) {
                // The Imsak switches read and write the Iftaar column of the same rows.
                imsak_reminder.setChecked(dataList.get(CommonStrings.REMINDER).getIftaar());
            }
            if (dataList.size() > CommonStrings.MODE_CHANGE) {
                imsak_silent.setChecked(dataList.get(CommonStrings.MODE_CHANGE).getIftaar());
            }
        } else {
            Log.e("TagDataList", "dataList is empty or null.");
        }


        // Spinner entries come from a string array; the listener below expects each entry to start
        // with a number followed by a space.
        String[] items = getResources().getStringArray(R.array.azan_reminder_options);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        spinnerAzanReminder.setAdapter(adapter);

        SharedPreferences prefs = getSharedPreferences("PrayerReminderPrefs", MODE_PRIVATE);
        // Without a stored position the spinner starts at entry 0.
        int savedPosition = prefs.getInt("spinner_position", 0);
        spinnerAzanReminder.setSelection(savedPosition);


        // Once the spinner is laid out it reports the restored selection through this listener;
        // that first callback is what the guard below filters.
        spinnerAzanReminder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Returns when the user picks the entry already stored, and also on the restored
                // selection at startup, so neither saves again nor restarts the service. On first
                // run no position is stored, -1 never equals 0, and entry 0 is saved.
                if (sharedPreferences.getInt("spinner_position", -1) == position) {
                    return;
                }

                String selectedItem = parent.getItemAtPosition(position).toString();


                // The leading word becomes the minute count: an entry such as "10 minutes" gives
                // "10" and then 10. An entry whose first word is not a number makes parseInt throw
                // NumberFormatException.
                String minutesPart = selectedItem.split(" ")[0];
                int selectedMinutes = Integer.parseInt(minutesPart);


                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Minutes and position are written together in one apply, so a later read of
                // spinner_position always matches the stored reminder_minutes.
                editor.putInt("reminder_minutes", selectedMinutes);
                editor.putInt("spinner_position", position);
                editor.apply();


                // Restarting the service happens after the apply call, which has already updated
                // the in-memory preferences, so reads through the same SharedPreferences instance
                // return the new value.
                refresh();


                Log.d("Spinner", "Saved reminder_minutes: " + selectedMinutes);


                Toast.makeText(getApplicationContext(), "Selected: " + selectedItem, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        setClickListeners();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs before onResume, which repeats this check; showLocationDialog reuses a single
        // dialog and skips show when it is already visible, so the two calls do not stack.
        if (!isLocationEnabled()) {
            showLocationDialog();
        }
    }

    private void showNetworkDialog() {
        // A dialog is not attached to an activity that is finishing or already destroyed.
        if (isFinishing() || isDestroyed()) return;

        // A new dialog is built only when none is currently showing. Because it cannot be
        // cancelled, the only way out is OK, which opens the wireless settings screen.
        if (networkDialog != null && networkDialog.isShowing()) return;

        networkDialog = new AlertDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("You need an internet connection to proceed. Please enable Wi-Fi or Mobile Data.")
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                })
                .setCancelable(false)
                .show();
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on; either one is enough for this
        // screen to try a fetch.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void showLocationDialog() {
        // The dialog is built lazily once and reused; dismissLocationDialog hides it again when
        // onResume finds location turned on.
        if (locationDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Location Required");
            builder.setMessage("Please enable location to continue.");
            builder.setPositiveButton("OK", (dialog, which) -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
            locationDialog = builder.create();
        }

        if (!locationDialog.isShowing()) {
            locationDialog.show();
        }
    }

    /**
     * Fourteen switches, a reminder and a silent one per prayer, each write one boolean and then
     * restart the service. The database call receives the list index plus one, so the row number
     * passed to DBHelperPrayer is one higher than the position used to read it in onCreate.
     */
    private void setClickListeners() {
        fajr_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateFajr(isChecked, CommonStrings.REMINDER + 1);
                refresh();
            }
        });

        fajr_silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateFajr(isChecked, CommonStrings.MODE_CHANGE + 1);
                refresh();
            }
        });

        sunrise_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateSunRise(isChecked, CommonStrings.REMINDER + 1);
                refresh();
            }
        });

        sunrise_silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateSunRise(isChecked, CommonStrings.MODE_CHANGE + 1);
                refresh();
            }
        });

        dhuhr_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateDhuhr(isChecked, CommonStrings.REMINDER + 1);
                refresh();
            }
        });

        dhuhr_silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateDhuhr(isChecked, CommonStrings.MODE_CHANGE + 1);
                refresh();
            }
        });

        asr_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateAsr(isChecked, CommonStrings.REMINDER + 1);
                refresh();
            }
        });

        asr_silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateAsr(isChecked, CommonStrings.MODE_CHANGE + 1);
                refresh();
            }
        });

        maghrib_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateMaghrib(isChecked, CommonStrings.REMINDER + 1);
                refresh();
            }
        });

        maghrib_silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateMaghrib(isChecked, CommonStrings.MODE_CHANGE + 1);
                refresh();
            }
        });

        isha_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateIsha(isChecked, CommonStrings.REMINDER + 1);
                refresh();
            }
        });

        isha_silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateIsha(isChecked, CommonStrings.MODE_CHANGE + 1);
                refresh();
            }
        });

        imsak_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateIftaar(isChecked, CommonStrings.REMINDER + 1);
                refresh();
            }
        });

        imsak_silent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dbHelper.updateIftaar(isChecked, CommonStrings.MODE_CHANGE + 1);
                refresh();
            }
        });

    }

    private void refresh() {
        // Stopping before starting makes the next start create a fresh service instance instead of
        // only sending another start command to the running one.
        stopService(new Intent(PrayerTimeActivity.this, MyServices.class));
        startService(new Intent(PrayerTimeActivity.this, MyServices.class));
    }

    /**
     * Chooses the bell, mute or off icon for one prayer from its stored reminder type.
     */
    private void updatePrayerNotification(ImageView imageView, String prayerName) {
        String reminderType = getReminderType(prayerName);

        Log.d("ReminderType", prayerName + " reminder type: " + reminderType);

        // For example, Reminder_Fajr stored as "Mute" shows the mute icon, and any value other
        // than "Turn off" or "Mute", including the "Default" fallback, shows the bell.
        if (reminderType.equals("Turn off")) {
            imageView.setImageResource(R.drawable.off);
        } else if (reminderType.equals("Mute")) {
            imageView.setImageResource(R.drawable.mute);
        } else {
            imageView.setImageResource(R.drawable.bell);
        }
    }

    private String getReminderType(String prayerName) {
        SharedPreferences prayerReminderPrefs = getSharedPreferences("PrayerReminderPrefs", MODE_PRIVATE);
        // The key is "Reminder_" followed by the prayer name exactly as passed in, so the caller's
        // spelling must match the stored key.
        return prayerReminderPrefs.getString("Reminder_" + prayerName, "Default");
    }

    public void fetch_GPS() {
        // A new tracker is made on each call, so the coordinates are read fresh and not taken from
        // the instance created in onCreate.
        gps = new GPSTracker(PrayerTimeActivity.this);

        if (gps.canGetLocation()) {
            // The coordinates go into the static AppHelper fields, which onResume and the later
            // geocoding also read.
            AppHelper.lat = gps.getLatitude();
            AppHelper.lng = gps.getLongitude();

            txt_resultlatitude.setText(AppHelper.lat + "");
            txt_resultlng.setText(AppHelper.lng + "");

            // A latitude or longitude of exactly 0.0 is treated as no fix: the method returns
            // before requesting times or a place name.
            if (AppHelper.lat != 0.0 && AppHelper.lng != 0.0) {
                Log.e("API", "Latitude: " + AppHelper.lat + ", Longitude: " + AppHelper.lng);

                Log.e("API", "Year: " + year + ", Month: " + month);
                // month and year come from the fields, so the request covers whichever month
                // onCreate or onResume last set. false means setValues uses position instead of
                // the month's last day.
                setApiData(AppHelper.lat, AppHelper.lng, month, year, false);
            } else {
                Log.e("API", "Invalid GPS values, retrying...");
                return;
            }
        } else {

            Log.e("API", "GPS not available.");
        }

        // The place-name lookup also runs when the tracker cannot get a location, and then uses
        // whatever AppHelper already held. It runs alongside the network request, so the name and
        // the times can arrive in either order.
        new GeocodingTask().execute(AppHelper.lat, AppHelper.lng);
    }

    private void setApiData(double latitude, double longitude, int month, int year, boolean forTomorrow) {
        // The query carries the year, month and coordinates for a whole calendar month of timings,
        // with the calculation method fixed by the method parameter.
        String url = "https://api.aladhan.com/v1/calendar/" + year + "/" + month + "?latitude=" + latitude + "&longitude=" + longitude + "&method=2";
        Log.e("API", "Requesting URL: " + url);

        AndroidNetworking.get(url).setPriority(Priority.LOW).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                // The whole JSON body is mapped onto PrayerTimesRespo and replaces the previous
                // month in resp before its status is checked.
                resp = gson.fromJson(response.toString(), PrayerTimesRespo.class);

                // Only a status of "OK" fills the screen; any other status leaves the earlier
                // times on screen and shows a short toast.
                if (resp.getStatus().equals("OK")) {
                    Log.e("TagAPI", "res ---> " + resp.getStatus());
                    setValues(forTomorrow);
                } else {
                    Log.e("TagAPI", "err ---> " + resp.getStatus());
                    Toast.makeText(PrayerTimeActivity.this, "Problem Occurred..", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("TagAPI", "err ---> " + anError.toString());
                Log.e("TagAPI", "Error Detail: " + anError.getErrorDetail());
                Log.e("TagAPI", "Error Body: " + anError.getErrorBody());
                Log.e("TagAPI", "Error Response: " + anError.getResponse());
            }
        });
    }

    /**
     * Reverse-geocodes a latitude and longitude (coords[0], coords[1]) off the main thread and
     * shows the first match on the main thread.
     */
    private class GeocodingTask extends AsyncTask<Double, Void, List<Address>> {

        @Override
        protected List<Address> doInBackground(Double... coords) {
            Geocoder geocoder = new Geocoder(PrayerTimeActivity.this, Locale.getDefault());
            List<Address> addresses = null;
            try {
                // Asks for at most one address. An IOException leaves the list null, and
                // onPostExecute then does nothing.
                addresses = geocoder.getFromLocation(coords[0], coords[1], 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return addresses;
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {
            super.onPostExecute(addresses);
            if (addresses != null && !addresses.isEmpty()) {
                String city = addresses.get(0).getLocality();
                String address = addresses.get(0).getSubLocality();
                String zip_code = addresses.get(0).getPostalCode();
                // Any part the geocoder does not have, such as the postal code, becomes the text
                // "null" in the joined label.
                txt_city.setText(city + ", " + address + ", " + zip_code);
                location = city + ", " + address + ", " + zip_code;

                SharedPreferences prayerTimes = getSharedPreferences("PrayerData", MODE_PRIVATE);
                SharedPreferences.Editor editor = prayerTimes.edit();
                // The label is also stored under City in PrayerData, the same file that holds the
                // prayer times.
                editor.putString("City", city + ", " + address + ", " + zip_code);
                editor.apply();

                Intent intent = new Intent(PrayerTimeActivity.this, PrayerTimeWidget.class);
                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

                // The update broadcast carries the ids of every placed PrayerTimeWidget, so all of
                // them are asked to redraw; with none placed the array is empty.
                int[] appWidgetIds = AppWidgetManager.getInstance(PrayerTimeActivity.this)
                        .getAppWidgetIds(new ComponentName(PrayerTimeActivity.this, PrayerTimeWidget.class));
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

                sendBroadcast(intent);

                Log.e("TagAPI", "res ---> " + location);
            }
        }
    }

    private void setValuesForToday() {

        // Today's date is formatted from the device clock in the default locale and compared as an
        // exact string against each entry's readable date.
        String todayFormatted = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        for (int i = 0; i < resp.getData().size(); i++) {
            String currentDate = resp.getData().get(i).getDate().getReadable();
            // The first matching entry wins and the loop stops there.
            if (currentDate.equals(todayFormatted)) {
                position = i;
                break;
            }
        }

        // When no date matches, position keeps its earlier value, so this branch is taken unless
        // position already held -1.
        if (position != -1) {
            txt_fajr.setText(resp.getData().get(position).getTimings().getFajr());
            sunrise_time_tv.setText(resp.getData().get(position).getTimings().getSunrise());
            txt_zuhr.setText(resp.getData().get(position).getTimings().getDhuhr());
            txt_asr.setText(resp.getData().get(position).getTimings().getAsr());
            txt_maghrib.setText(resp.getData().get(position).getTimings().getMaghrib());
            txt_isha.setText(resp.getData().get(position).getTimings().getIsha());
            txt_imsak.setText(resp.getData().get(position).getTimings().getImsak());

            Fajr = resp.getData().get(position).getTimings().getFajr();
            Sunrise = resp.getData().get(position).getTimings().getSunrise();
            Zuhr = resp.getData().get(position).getTimings().getDhuhr();
            Asr = resp.getData().get(position).getTimings().getAsr();
            Maghrib = resp.getData().get(position).getTimings().getMaghrib();
            Isha = resp.getData().get(position).getTimings().getIsha();

            // The same seven timings that setValues saves are written under the same keys, so
            // either method leaves PrayerData in the same shape.
            SharedPreferences prayerTimes = getSharedPreferences("PrayerData", MODE_PRIVATE);
            SharedPreferences.Editor editor = prayerTimes.edit();
            editor.putString("Fajr", resp.getData().get(position).getTimings().getFajr());
            editor.putString("Sunrise", resp.getData().get(position).getTimings().getSunrise());
            editor.putString("Zuhr", resp.getData().get(position).getTimings().getDhuhr());
            editor.putString("Asr", resp.getData().get(position).getTimings().getAsr());
            editor.putString("Maghrib", resp.getData().get(position).getTimings().getMaghrib());
            editor.putString("Isha", resp.getData().get(position).getTimings().getIsha());
            editor.putString("Imsak", resp.getData().get(position).getTimings().getImsak());
            editor.apply();

            Log.e("TagAPI", "Today's prayer times set successfully.");
        } else {
            Toast.makeText(this, "Prayer times not found for today!", Toast.LENGTH_SHORT).show();
        }
    }

    private void setValues(boolean forTomorrow) {

        if (forTomorrow) {
            // For tomorrow the last entry of the month is used; otherwise position is read when
            // the response arrives, so it holds whatever onResume last set, or 0 if onResume has
            // not run yet.
            position = resp.getData().size() - 1;
        }

        txt_fajr.setText(resp.getData().get(position).getTimings().getFajr());
        sunrise_time_tv.setText(resp.getData().get(position).getTimings().getSunrise());
        txt_zuhr.setText(resp.getData().get(position).getTimings().getDhuhr());
        txt_asr.setText(resp.getData().get(position).getTimings().getAsr());
        txt_maghrib.setText(resp.getData().get(position).getTimings().getMaghrib());
        txt_isha.setText(resp.getData().get(position).getTimings().getIsha());
        txt_imsak.setText(resp.getData().get(position).getTimings().getMaghrib().split(" ")[0]);

        // Keeps the text before the first space, then splits hours from minutes: a Fajr value
        // starting "05:12" gives fajrParts {"05", "12"}, which is passed on as 5 and 12.
        String fajrTime = resp.getData().get(position).getTimings().getFajr().split(" ")[0];
        String[] fajrParts = fajrTime.split(":");
        // getMinusFromMinute(5, 12) returns today at 05:07, carrying the current seconds; the
        // formatted result is held in beforeFajr.
        String beforeFajr = new SimpleDateFormat("HH:ss").format(getMinusFromMinute(Integer.parseInt(fajrParts[0]), Integer.parseInt(fajrParts[1])));
        // This assignment replaces the text set a few lines above, so the Imsak timing is what
        // stays on screen.
        txt_imsak.setText(resp.getData().get(position).getTimings().getImsak());

        SharedPreferences prayerTimes = getSharedPreferences("PrayerData", MODE_PRIVATE);
        SharedPreferences.Editor editor = prayerTimes.edit();
        // Saved timings are the raw API strings, including anything after the time itself, under
        // the keys Fajr, Sunrise, Zuhr, Asr, Maghrib, Isha and Imsak.
        editor.putString("Fajr", resp.getData().get(position).getTimings().getFajr());
        editor.putString("Sunrise", resp.getData().get(position).getTimings().getSunrise());
        editor.putString("Zuhr", resp.getData().get(position).getTimings().getDhuhr());
        editor.putString("Asr", resp.getData().get(position).getTimings().getAsr());
        editor.putString("Maghrib", resp.getData().get(position).getTimings().getMaghrib());
        editor.putString("Isha", resp.getData().get(position).getTimings().getIsha());
        editor.putString("Imsak", resp.getData().get(position).getTimings().getImsak());
        editor.apply();

        Fajr = resp.getData().get(position).getTimings().getFajr();
        Sunrise = resp.getData().get(position).getTimings().getSunrise();
        Zuhr = resp.getData().get(position).getTimings().getDhuhr();
        Asr = resp.getData().get(position).getTimings().getAsr();
        Maghrib = resp.getData().get(position).getTimings().getMaghrib();
        Isha = resp.getData().get(position).getTimings().getIsha();
    }

    // Today's time five minutes before the given hour and minute
    public Date getMinusFromMinute(int hour, int minute) {

        // Starts from the current instant, so the seconds and milliseconds of now stay in the
        // result.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // This second MINUTE assignment is the one that counts. A lenient Calendar rolls a
        // negative minute back into the previous hour: hour 5, minute 2 gives 04:57, and hour 0,
        // minute 2 gives 23:57 on the previous day.
        calendar.set(Calendar.MINUTE, minute - 5);

        return calendar.getTime();
    }

    private void dismissLocationDialog() {
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Resets the day index, month and year on every resume, so a fetch started below always
        // targets the current month.
        position = CommonStrings.getAccurateCurrentDate();
        month = CommonStrings.getCurrentMonth();
        year = CommonStrings.getCurrentYear();


        if (EUGeneralClass.isOnline(PrayerTimeActivity.this)) {
            if (isLocationEnabled()) {
                dismissLocationDialog();

                try {
                    // When AppHelper.click is set, the stored coordinates are used instead of a
                    // new GPS reading.
                    if (AppHelper.click) {
                        // Coordinates are shown with four decimals here, while fetch_GPS shows
                        // them at full precision.
                        txt_resultlatitude.setText(String.format("%.4f", AppHelper.lat));
                        txt_resultlng.setText(String.format("%.4f", AppHelper.lng));

                        // GeocodingTask looks the address up off the main thread and shows and
                        // saves it; a found address also brings that place's times.
                        new GeocodingTask() {
                            @Override
                            protected void onPostExecute(List<Address> addresses) {
                                super.onPostExecute(addresses);
                                if (addresses != null && !addresses.isEmpty()) {
                                    // Times are requested only when the geocoder found an address,
                                    // so a point the geocoder cannot resolve leaves the earlier
                                    // times in place.
                                    setApiData(AppHelper.lat, AppHelper.lng, month, year, false);
                                }
                            }
                        }.execute(AppHelper.lat, AppHelper.lng);
                    } else {
                        fetch_GPS();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showLocationDialog();
            }
        } else {
            showNetworkDialog();
        }


        SimpleDate today = new SimpleDate(new GregorianCalendar());
        long offsetMillis = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // Integer division of two longs truncates: an offset of +05:30 is 19,800,000 ms, and
        // dividing by 3,600,000 gives 5, which becomes 5.0.
        double timezone = offsetMillis / DateUtils.HOUR_IN_MILLIS;
        double latitude_ = AppHelper.lat;
        double longitude_ = AppHelper.lng;
        double timezone_ = 2;
        // Location receives the AppHelper coordinates, the fixed timezone_ value and 0; the
        // computed timezone above is not passed in.
        Location location_ = new Location(latitude_, longitude_, timezone_, 0);
        // Times are computed locally with the Egyptian survey method for today's date.
        Azan azan_ = new Azan(location_, Method.Companion.getEGYPT_SURVEY());
        azan_.getPrayerTimes(today);

        azan_.getImsaak(today).toString();


        Intent intent = new Intent(PrayerTimeActivity.this, PrayerTimeWidget.class);
        intent.setAction("UPDATE_PRAYER_WIDGET");
        // The second setAction replaces the first, so the broadcast reaches PrayerTimeWidget with
        // the action UPDATE_ACTION.
        intent.setAction("UPDATE_ACTION");
        sendBroadcast(intent);

        // The banner is reloaded on each resume into the ad_layout container.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(PrayerTimeActivity.this, findViewById(R.id.ad_layout));
    }


    private void LoadInterstitialAd() {
        // A shown interstitial opens StartActivity through BackScreen; a failed one does nothing
        // further, because onBackPressed finishes the screen anyway.
        interstitialAdManager = new MyInterstitialAdsManager(PrayerTimeActivity.this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {
            }
        };
    }


    @Override
    public void onBackPressed() {
        // With a manager present, StartActivity is opened only from its success callback; without
        // one it is opened directly.
        if (interstitialAdManager != null)
            interstitialAdManager.ShowInterstitialAd(PrayerTimeActivity.this);
        else
            BackScreen();

        // The activity finishes in every branch, whether or not the ad was shown, and the exit
        // animation is turned off.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        // The shared flag is set before StartActivity starts, so that screen sees it when it
        // opens.
        EUGeneralHelper.is_show_open_ad = true;
        startActivity(new Intent(PrayerTimeActivity.this, StartActivity.class));
        overridePendingTransition(0, 0);
    }

}
