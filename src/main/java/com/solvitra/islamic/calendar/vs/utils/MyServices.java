/*
 * Keeps a foreground service alive and, on each handler pass, turns the device's last known
 * location into alarms for the current day's prayer times. onStartCommand posts the ongoing
 * notification, loads the switch rows from DBHelperPrayer into dataList and starts setDataLoop.
 * Each pass stores the day index, month, year and clock time in fields, asks the fused location
 * client for the last location, and reposts itself. The location callback calls setApiData, whose
 * network response reads those same fields, so it uses the values current when the response
 * arrives. For each switched-on prayer, setApiData first sets pendingCode, then cancels the alarm
 * under that request code and may set it again, through deleteAlarm and setAlarm.
 */
package com.solvitra.islamic.calendar.vs.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.StartActivity;
import com.solvitra.islamic.calendar.vs.prayerTime.CommonStrings;
import com.solvitra.islamic.calendar.vs.prayerTime.PrayerTimesRespo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Foreground service that, on a repeating handler loop, fetches this month's prayer timings for
 * the last known location. It schedules one exact alarm for each enabled prayer that is not before
 * the hour and minute of that pass.
 */
public class MyServices extends Service {

    /**
     * Coordinates of the most recent non-null location from the callback, handed on to setApiData.
     */
    private double latitude;
    private double longitude;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Last parsed calendar response; replaced by each successful request.
     */
    private PrayerTimesRespo resp;
    private AlarmManager alarmManager;
    /**
     * Zero-based index into the response's list of days, from getCurrentDate: the 15th of the
     * month gives 14.
     */
    private int position;
    /**
     * Replaced in onStartCommand after the old instance's pending pass is removed; onDestroy
     * removes from whichever instance is current.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * False until the first repost after a start, which picks CommonStrings.firstInterval over
     * CommonStrings.interval.
     */
    private boolean started = false;
    private SharedPreferences sharedPreferences;
    public Pref pref;
    /**
     * Switch rows that setApiData reads at CommonStrings.REMINDER and CommonStrings.MODE_CHANGE;
     * loaded only in onStartCommand, so database edits take effect at the next start.
     */
    List<PrayerModel> dataList = new ArrayList<>();
    DBHelperPrayer dbHelper;
    /**
     * Request code shared by setApiData, deleteAlarm and setAlarm: 1 Fajr, 2 Sunrise, 3 Asr, 4
     * Dhuhr, 5 Maghrib, 6 Isha, 7 Imsak. Neither call takes it as a parameter, so it must be set
     * before both.
     */
    int pendingCode = 0;

    /**
     * Clock hour and minute of the latest pass; setApiData keeps only prayers at or after this
     * time.
     */
    int currHr = 0, currmin = 0;

    OneTimeWorkRequest startAlarmRequest;


    /**
     * Returns null, so the service can be started but not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Posts the foreground notification first, then sets up the alarm manager, switch rows and
     * location client that setDataLoop and setApiData rely on.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground();

        // Hour and minute are taken here and again at each setDataLoop pass. setApiData compares
        // prayer times against these values.
        Calendar cal = Calendar.getInstance();
        currHr = cal.get(Calendar.HOUR_OF_DAY);
        currmin = cal.get(Calendar.MINUTE);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        pref = new Pref();
        dbHelper = new DBHelperPrayer(this);
        // Both CommonStrings.REMINDER and CommonStrings.MODE_CHANGE must be valid indexes into
        // this list, or setApiData's get calls throw.
        dataList = dbHelper.getAllPrayerList();

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Each run calls setDataLoop, which reposts this runnable, so a single post keeps the loop
        // going until onDestroy removes it. A repeated start removes the pass the earlier start
        // left pending, and its first repost again waits CommonStrings.firstInterval.
        handler.removeCallbacks(runnable);
        started = false;
        runnable = new Runnable() {
            public void run() {
                // Call the method to set data
                setDataLoop();
            }
        };

        handler = new Handler();
        // Runs the first pass at once; its repost waits firstInterval because started was just
        // reset.
        setDataLoop();

        Log.e("TagDataList", "Start Service");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Month (1 to 12) and year of the latest pass, read later by the location callback.
     */
    int month, year;

    /**
     * One loop pass: refresh the date and time, request a location fetch, then schedule the next
     * pass. With CommonStrings.isCustom set, nothing is fetched, but the loop still reposts.
     */
    private void setDataLoop() {
        if (!CommonStrings.isCustom) {
            position = getCurrentDate();
            month = getCurrentMonth();
            year = getCurrentYear();
            Calendar now = Calendar.getInstance();
            currHr = now.get(Calendar.HOUR_OF_DAY);
            currmin = now.get(Calendar.MINUTE);

            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // While neither location permission is granted this pass fetches nothing, but the
                // repost below still runs, so a later pass fetches once one is granted.
            } else {
                // getLastLocation answers asynchronously with the cached location, which may be
                // null; in that case the pass ends without a request.
                fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        setApiData(latitude, longitude, month, year, false);
                    }
                });
            }
        }
        if (!started)
        {
            handler.postDelayed(runnable, CommonStrings.firstInterval);
            started = true;
        }else {
            handler.postDelayed(runnable, CommonStrings.interval);
        }
    }

    /**
     * Requests the whole month's timings, one entry per day, from the Aladhan calendar endpoint
     * with method=2, then works only on the entry at position.
     */
    private void setApiData(double lat, double lon, int month, int year, boolean isUpdate) {
        AndroidNetworking.get("https://api.aladhan.com/v1/calendar/" + year + "/" + month + "?latitude=" + lat + "&longitude=" + lon + "&method=2")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject object) {
                        // Reset for each response; every block below overwrites it with its own
                        // fixed code before calling deleteAlarm.
                        pendingCode = 0;
                        Gson gson = new Gson();
                        resp = gson.fromJson(String.valueOf(object), PrayerTimesRespo.class);
                        // A status other than OK only shows a toast, and the alarms already
                        // scheduled stay as they are.
                        if (resp.getStatus().equals("OK")) {

                            // A prayer is handled when its silent-mode switch or its reminder
                            // switch is on; with both off, its alarm is neither cancelled nor set
                            // again here.
                            if (dataList.get(CommonStrings.MODE_CHANGE).getFajr() || dataList.get(CommonStrings.REMINDER).getFajr()) {
                                pendingCode = 1;
                                // Keeps the text before the first space and splits it at the
                                // colon: a timing of 05:12 followed by a space and a suffix yields
                                // "05" and "12", parsed as 5 and 12.
                                String[] time = resp.getData().get(position).getTimings().getFajr().split(" ")[0].split(":");
                                // Cancels any alarm already under this request code, so a prayer
                                // whose time has passed keeps no earlier alarm and a repeated pass
                                // does not leave an old time behind.
                                deleteAlarm(resp.getData().get(position).getTimings().getFajr(), "Fajr Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getFajr(), dataList.get(CommonStrings.MODE_CHANGE).getFajr());

                                // True when the prayer's hour and minute are not before
                                // currHr:currmin. With the clock at 13:30, timings of 13:30 and
                                // 14:05 pass, while 13:29 and 12:45 do not. The shift by
                                // reminder_minutes in setAlarm is not part of this check.
                                if(Integer.parseInt(time[0]) >= currHr && (Integer.parseInt(time[0]) > currHr || (Integer.parseInt(time[0])==currHr && Integer.parseInt(time[1]) >= currmin))) {
                                    setAlarm("Fajr", Integer.parseInt(time[0]), Integer.parseInt(time[1]), resp.getData().get(position).getTimings().getFajr(), "Fajr Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getFajr(), dataList.get(CommonStrings.MODE_CHANGE).getFajr());
                                }
                            }
                            if (dataList.get(CommonStrings.MODE_CHANGE).getSunrise() || dataList.get(CommonStrings.REMINDER).getSunrise()) {
                                pendingCode = 2;
                                String[] time = resp.getData().get(position).getTimings().getSunrise().split(" ")[0].split(":");
                                deleteAlarm(resp.getData().get(position).getTimings().getSunrise(), "Sunrise Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getSunrise(), dataList.get(CommonStrings.MODE_CHANGE).getSunrise());

                                if(Integer.parseInt(time[0]) >= currHr && (Integer.parseInt(time[0]) > currHr || (Integer.parseInt(time[0])==currHr && Integer.parseInt(time[1]) >= currmin))) {
                                    setAlarm("Sunrise", Integer.parseInt(time[0]), Integer.parseInt(time[1]), resp.getData().get(position).getTimings().getSunrise(), "Sunrise Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getSunrise(), dataList.get(CommonStrings.MODE_CHANGE).getSunrise());
                                }
                            }
                            // The blocks run in the order Fajr, Sunrise, Asr, Dhuhr, Maghrib,
                            // Isha, Imsak; each request code belongs to its prayer, not to its
                            // place in this order.
                            if (dataList.get(CommonStrings.MODE_CHANGE).getAsr() || dataList.get(CommonStrings.REMINDER).getAsr()) {
                                pendingCode = 3;
                                String[] time = resp.getData().get(position).getTimings().getAsr().split(" ")[0].split(":");
                                deleteAlarm(resp.getData().get(position).getTimings().getAsr(), "Asr Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getAsr(), dataList.get(CommonStrings.MODE_CHANGE).getAsr());

                                if(Integer.parseInt(time[0]) >= currHr && (Integer.parseInt(time[0]) > currHr || (Integer.parseInt(time[0])==currHr && Integer.parseInt(time[1]) >= currmin))) {
                                    setAlarm("Asr", Integer.parseInt(time[0]), Integer.parseInt(time[1]), resp.getData().get(position).getTimings().getAsr(), "Asr Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getAsr(), dataList.get(CommonStrings.MODE_CHANGE).getAsr());
                                }
                            }
                            if (dataList.get(CommonStrings.MODE_CHANGE).getDhuhr() || dataList.get(CommonStrings.REMINDER).getDhuhr()) {
                                pendingCode = 4;
                                String[] time = resp.getData().get(position).getTimings().getDhuhr().split(" ")[0].split(":");
                                deleteAlarm(resp.getData().get(position).getTimings().getDhuhr(), "Dhuhr Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getDhuhr(), dataList.get(CommonStrings.MODE_CHANGE).getDhuhr());

                                if(Integer.parseInt(time[0]) >= currHr && (Integer.parseInt(time[0]) > currHr || (Integer.parseInt(time[0])==currHr && Integer.parseInt(time[1]) >= currmin))) {
                                    setAlarm("Dhuhr", Integer.parseInt(time[0]), Integer.parseInt(time[1]), resp.getData().get(position).getTimings().getDhuhr(), "Dhuhr Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getDhuhr(), dataList.get(CommonStrings.MODE_CHANGE).getDhuhr());
                                }
                            }
                            if (dataList.get(CommonStrings.MODE_CHANGE).getMaghrib() || dataList.get(CommonStrings.REMINDER).getMaghrib()) {
                                pendingCode = 5;
                                String[] time = resp.getData().get(position).getTimings().getMaghrib().split(" ")[0].split(":");
                                deleteAlarm(resp.getData().get(position).getTimings().getMaghrib(), "Maghrib Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getMaghrib(), dataList.get(CommonStrings.MODE_CHANGE).getMaghrib());

                                if(Integer.parseInt(time[0]) >= currHr && (Integer.parseInt(time[0]) > currHr || (Integer.parseInt(time[0])==currHr && Integer.parseInt(time[1]) >= currmin))) {
                                    setAlarm("Maghrib", Integer.parseInt(time[0]), Integer.parseInt(time[1]), resp.getData().get(position).getTimings().getMaghrib(), "Maghrib Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getMaghrib(), dataList.get(CommonStrings.MODE_CHANGE).getMaghrib());
                                }
                            }
                            if (dataList.get(CommonStrings.MODE_CHANGE).getIsha() || dataList.get(CommonStrings.REMINDER).getIsha()) {
                                pendingCode = 6;
                                String[] time = resp.getData().get(position).getTimings().getIsha().split(" ")[0].split(":");
                                deleteAlarm(resp.getData().get(position).getTimings().getIsha(), "Isha Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getIsha(), dataList.get(CommonStrings.MODE_CHANGE).getIsha());

                                if(Integer.parseInt(time[0]) >= currHr && (Integer.parseInt(time[0]) > currHr || (Integer.parseInt(time[0])==currHr && Integer.parseInt(time[1]) >= currmin))) {
                                    setAlarm("Isha", Integer.parseInt(time[0]), Integer.parseInt(time[1]), resp.getData().get(position).getTimings().getIsha(), "Isha Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getIsha(), dataList.get(CommonStrings.MODE_CHANGE).getIsha());
                                }
                            }
                            // Gated by the imsak switches, kept in the Iftaar column; the time
                            // is the Imsak timing.
                            if (dataList.get(CommonStrings.MODE_CHANGE).getIftaar() || dataList.get(CommonStrings.REMINDER).getIftaar()) {

                                pendingCode = 7;
                                String[] time = resp.getData().get(position).getTimings().getImsak().split(" ")[0].split(":");
                                deleteAlarm(resp.getData().get(position).getTimings().getImsak(), "IMSAAK Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getIftaar(), dataList.get(CommonStrings.MODE_CHANGE).getIftaar());

                                if(Integer.parseInt(time[0]) >= currHr && (Integer.parseInt(time[0]) > currHr || (Integer.parseInt(time[0])==currHr && Integer.parseInt(time[1]) >= currmin))) {

                                    setAlarm("IMSAAK", Integer.parseInt(time[0]), Integer.parseInt(time[1]), resp.getData().get(position).getTimings().getImsak(), "IMSAAK Prayer time reminder..", dataList.get(CommonStrings.REMINDER).getIftaar(), dataList.get(CommonStrings.MODE_CHANGE).getIftaar());
                                }
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Problem Occur..", Toast.LENGTH_SHORT).show();
                       }
                    }


                    @Override
                    public void onError(ANError anError) {
                        // Failures are only logged; nothing is retried here, but the next loop
                        // pass sends a fresh request.
                        Log.e("TagAPI", "err ---> " + anError.toString());
                    }
                });
    }

    /**
     * Promotes the service with the fixed notification id 10002. From Android O the notification
     * needs its channel created first, and from Tiramisu the special-use foreground service type
     * is passed as well.
     */
    private void startForeground() {
        String channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId =
                    createNotificationChannel(getApplicationContext().getPackageName(), getResources().getString(R.string.app_name) );
        } else {
            // Never read below O, where the builder without a channel is used.
            channelId = "";
        }

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId);
            Notification notification = notificationBuilder.setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Hijri Islamic Calendar is running in the background")
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build();
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                startForeground(10002, notification);
            } else {
                startForeground(10002, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            }
        } else {
            startForeground(10002, new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Running in background")
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build());
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName){
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager!=null) {
            notificationManager.createNotificationChannel(channel);
        }
        return channelId;
    }


    public int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1; // +1 because January is represented as 0
    }

    public int getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Zero-based so it can index the response's list of days directly: day 1 maps to index 0,
        // day 31 to index 30.
        return calendar.get(Calendar.DAY_OF_MONTH) -1;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        stopSelf();
        super.onDestroy();

    }

    /**
     * Schedules one exact broadcast to AlarmReceiver at the prayer time minus the stored reminder
     * lead. title carries the raw timing text; isReminder travels as the "alarm" extra and isSilent
     * as "audio".
     */
    private void setAlarm(String prayer, int hour, int minute, String title, String subtitle, boolean isReminder, boolean isSilent) {
        try {
            Log.e("SetAlarm", "Received: " + prayer + " " + hour + ":" + minute );
            sharedPreferences = getSharedPreferences("PrayerReminderPrefs", Context.MODE_PRIVATE);
            // Lead time in minutes, 0 when unset. A Fajr at 05:12 with a lead of 10 rings at
            // 05:02, and a 00:05 time with the same lead moves to 23:55 of the previous day, since
            // Calendar.add rolls the date.
            int reminder_minutes = sharedPreferences.getInt("reminder_minutes", 0);
            Log.d("SetAlarm", "Fetched reminder_minutes: " + reminder_minutes);
            // Starts from now so the alarm lands on today's date; only the hour, minute and second
            // are replaced, and the milliseconds of now are kept.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);  // Use HOUR_OF_DAY for 24-hour format
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);

            // Subtract the reminder lead time
            calendar.add(Calendar.MINUTE, -reminder_minutes);

            // Debugging: Log the time for the alarm
            Log.d("SetAlarm", "Alarm set for: " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) {
                Log.e("SetAlarm", "AlarmManager is null");
                return;
            }

            Intent intent = new Intent(this, AlarmReceiver.class);
            intent.putExtra("title", title);
            intent.putExtra("subtitle", subtitle);
            intent.putExtra("alarm", isReminder);
            intent.putExtra("audio", isSilent);

            // Each prayer uses its own request code so alarms don't replace each other
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, pendingCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Without exact-alarm access nothing is scheduled on this pass. The settings
                // screen opens only while StartActivity holds an activity, and a later pass tries
                // again.
                if (alarmManager.canScheduleExactAlarms()) {
                    // Permission granted, safe to set the alarm
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else {
                    // Request permission to schedule exact alarms using the stored activity instance
                    if (StartActivity.start_activity != null) {
                        Intent permissionIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        StartActivity.start_activity.startActivity(permissionIntent);
                    } else {
                        Log.e("SetAlarm", "StartActivity.start_activity is null, cannot request alarm permission.");
                    }
                }
            } else {
                // Before Android S, exact alarms need no runtime check.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
            Log.e("SetAlarm", "Exception occurred: " + e.getMessage(), e);
        }
    }

    /**
     * Rebuilds the broadcast intent under pendingCode. PendingIntent matching ignores extras, so
     * cancel finds the alarm set earlier under that code for AlarmReceiver whatever time text it
     * carried. It relies on the alarmManager field set in onStartCommand.
     */
    private void deleteAlarm(String time, String subtitle, boolean isReminder, boolean isSilent) {

        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.putExtra("title", time);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("alarm", isReminder);
        intent.putExtra("audio", isSilent);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, pendingCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);

    }
}
