package com.solvitra.islamic.calendar.vs.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.Reminder.PrayerReminderReceiver;
import com.solvitra.islamic.calendar.vs.StartActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

/**
 * Home-screen widget that shows the six stored times, the city, today's Gregorian and Hijri dates
 * and the next prayer. Every refresh also reschedules that prayer's reminder alarms.
 */
public class PrayerTimeWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Update all widgets
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The custom action must match the string sent by onEnabled and by
        // PrayerWidgetUpdateWorker. Either action refreshes every placed instance, not only the
        // ids carried in the intent.
        if ("UPDATE_PRAYER_WIDGET".equals(intent.getAction()) || AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, PrayerTimeWidget.class));
            for (int appWidgetId : appWidgetIds) {
                updateWidget(context, appWidgetManager, appWidgetId);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Trigger an immediate widget update
        Intent intent = new Intent(context, PrayerTimeWidget.class);
        intent.setAction("UPDATE_PRAYER_WIDGET");
        // Explicit intent to this class, so it reaches onReceive and triggers a refresh as soon as
        // the first widget is added.
        context.sendBroadcast(intent);
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Initialize RemoteViews
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_prayer_time);

        // Retrieve stored prayer times and location
        SharedPreferences prefs = context.getSharedPreferences("PrayerData", Context.MODE_PRIVATE);
        // Prefs keys are the stored names ("Zuhr", not "Dhuhr"). The "Loading..." defaults cannot
        // be parsed as HH:mm, so until data exists the next prayer falls back to Fajr.
        String fajrTime = prefs.getString("Fajr", "Loading...");
        String sunriseTime = prefs.getString("Sunrise", "Loading...");
        String dhuhrTime = prefs.getString("Zuhr", "Loading...");
        String asrTime = prefs.getString("Asr", "Loading...");
        String maghribTime = prefs.getString("Maghrib", "Loading...");
        String ishaTime = prefs.getString("Isha", "Loading...");
        String cityName = prefs.getString("City", "Fetching Location...");

        // Determine the next prayer time
        Pair<String, String> nextPrayerInfo = getNextPrayerTime(fajrTime, sunriseTime, dhuhrTime, asrTime, maghribTime, ishaTime);

        // Update UI components (Prayer Times)
        views.setTextViewText(R.id.tv_fajr_time, fajrTime);
        views.setTextViewText(R.id.tv_sunrise_time, sunriseTime);
        views.setTextViewText(R.id.tv_dhuhr_time, dhuhrTime);
        views.setTextViewText(R.id.tv_asr_time, asrTime);
        views.setTextViewText(R.id.tv_maghrib_time, maghribTime);
        views.setTextViewText(R.id.tv_isha_time, ishaTime);
        views.setTextViewText(R.id.tv_city, cityName);
        // The first value is the prayer name that highlightNextPrayer matches. The second value is
        // the raw stored time string.
        views.setTextViewText(R.id.tv_next_prayer, nextPrayerInfo.first);
        views.setTextViewText(R.id.tv_next_prayer_time, nextPrayerInfo.second);

        // Update UI components (Gregorian Date)
        String greDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(new Date());
        views.setTextViewText(R.id.tv_date, greDate);

        // Update UI components (Hijri Date)
        String hijriDateStr;
        try {
            UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
            String hijriDay = String.valueOf(hijriCalendar.get(Calendar.DAY_OF_MONTH));
            String hijriMonth = hijriCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            String hijriYear = String.valueOf(hijriCalendar.get(Calendar.YEAR));
            // Day and year are numbers and the month is a long name in the device locale. The
            // Hijri suffix is appended regardless of locale.
            hijriDateStr = hijriDay + " " + hijriMonth + " " + hijriYear + " هـ";
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrayerTimeWidget", "Hijri date resource missing", e);
            hijriDateStr = "Hijri Date Unavailable";
        }
        views.setTextViewText(R.id.hijri_date_textview, hijriDateStr);

        // Highlight the next prayer
        highlightNextPrayer(views, context, nextPrayerInfo.first);

        // Set click listener to open app
        Intent intent = new Intent(context, StartActivity.class);
        // Request code 0 is shared by every instance, so all widgets open the same activity
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_container, pendingIntent);

        // Schedule reminders every 10 minutes from 1 hour before the next prayer, plus one at prayer time
        schedulePrayerReminder(context, nextPrayerInfo.second, nextPrayerInfo.first);

        // Update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Returns the first stored time strictly after now, checked in day order. The order of the
     * checks assumes the six times ascend within one day. At exactly 05:12 with Fajr 05:12, Fajr
     * is skipped and Sunrise is returned.
     */
    private Pair<String, String> getNextPrayerTime(String fajrTime, String sunriseTime, String dhuhrTime, String asrTime, String maghribTime, String ishaTime) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar currentTimeCal = Calendar.getInstance();

        try {
            // Formatting and then parsing drops the date and seconds, so now lands on the same
            // base day as the parsed prayer times and only hour and minute are compared.
            Date currentTime = timeFormat.parse(timeFormat.format(currentTimeCal.getTime()));
            Date fajr = timeFormat.parse(fajrTime);
            Date sunrise = timeFormat.parse(sunriseTime);
            Date dhuhr = timeFormat.parse(dhuhrTime);
            Date asr = timeFormat.parse(asrTime);
            Date maghrib = timeFormat.parse(maghribTime);
            Date isha = timeFormat.parse(ishaTime);

            if (currentTime.before(fajr)) return new Pair<>("Fajr", fajrTime);
            if (currentTime.before(sunrise)) return new Pair<>("Sunrise", sunriseTime);
            if (currentTime.before(dhuhr)) return new Pair<>("Dhuhr", dhuhrTime);
            if (currentTime.before(asr)) return new Pair<>("Asr", asrTime);
            if (currentTime.before(maghrib)) return new Pair<>("Maghrib", maghribTime);
            if (currentTime.before(isha)) return new Pair<>("Isha", ishaTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // After Isha (say 21:30 with Isha 20:15) or on any parse failure, the result is Fajr with
        // its stored string.
        return new Pair<>("Fajr", fajrTime); // Default to Fajr after Isha or on error
    }

    /**
     * The names must match those produced by getNextPrayerTime exactly, or no row gets the
     * highlight colour.
     */
    private void highlightNextPrayer(RemoteViews views, Context context, String nextPrayer) {
        int defaultColor = ContextCompat.getColor(context, R.color.white);
        int highlightColor = ContextCompat.getColor(context, R.color.notificationColor);

        views.setTextColor(R.id.tv_fajr_time, nextPrayer.equals("Fajr") ? highlightColor : defaultColor);
        views.setTextColor(R.id.tv_sunrise_time, nextPrayer.equals("Sunrise") ? highlightColor : defaultColor);
        views.setTextColor(R.id.tv_dhuhr_time, nextPrayer.equals("Dhuhr") ? highlightColor : defaultColor);
        views.setTextColor(R.id.tv_asr_time, nextPrayer.equals("Asr") ? highlightColor : defaultColor);
        views.setTextColor(R.id.tv_maghrib_time, nextPrayer.equals("Maghrib") ? highlightColor : defaultColor);
        views.setTextColor(R.id.tv_isha_time, nextPrayer.equals("Isha") ? highlightColor : defaultColor);
    }

    /**
     * The parsed time has no real date, so today's date is copied onto it. If the prayer has
     * already passed, both the alarm an hour before and the prayer move to tomorrow; reminders
     * already past are skipped. With prayer 13:00 and now 12:30, the alarms fall today from 12:40.
     * With Fajr 05:00 returned at 22:00, they fall tomorrow from 04:00.
     */
    private void schedulePrayerReminder(Context context, String nextPrayerTime, String nextPrayerName) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar now = Calendar.getInstance();

        // Target time for reminders
        Calendar prayerTime = Calendar.getInstance();
        try {
            Date parsedPrayerTime = timeFormat.parse(nextPrayerTime);

            if (parsedPrayerTime != null) {
                prayerTime.setTime(parsedPrayerTime);
                // Set today's date with the prayer time
                prayerTime.set(Calendar.YEAR, now.get(Calendar.YEAR));
                prayerTime.set(Calendar.MONTH, now.get(Calendar.MONTH));
                prayerTime.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));

                // Calculate times for reminders
                long prayerTimeMillis = prayerTime.getTimeInMillis();

                // Calculate first reminder time (1 hour before)
                Calendar firstReminderTime = (Calendar) prayerTime.clone();
                firstReminderTime.add(Calendar.MINUTE, -60); // 1 hour before
                long firstReminderMillis = firstReminderTime.getTimeInMillis();

                // If the prayer time has already passed, set for tomorrow
                if (prayerTimeMillis <= now.getTimeInMillis()) {
                    prayerTime.add(Calendar.DAY_OF_MONTH, 1);
                    prayerTimeMillis = prayerTime.getTimeInMillis();
                    firstReminderTime.add(Calendar.DAY_OF_MONTH, 1);
                    firstReminderMillis = firstReminderTime.getTimeInMillis();
                }
                // Reminders already past would fire at once: start from the first one still ahead
                while (firstReminderMillis <= now.getTimeInMillis()) {
                    firstReminderMillis += 10 * 60 * 1000;
                }

                Log.d("PrayerReminder", "Scheduling reminders for " + nextPrayerName);
                Log.d("PrayerReminder", "First reminder (1 hour before): " + new Date(firstReminderMillis));
                Log.d("PrayerReminder", "Prayer time trigger: " + new Date(prayerTimeMillis));

                // Schedule repeating reminders from 1 hour before until prayer time
                scheduleRepeatingReminder(context, nextPrayerName, firstReminderMillis, prayerTimeMillis);

                // Schedule the actual prayer time alert at exact prayer time
                scheduleExactPrayerReminder(context, nextPrayerName, prayerTimeMillis);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Start is inclusive and end is exclusive. For a 60-minute gap this gives six alarms at -60,
     * -50 ... -10 minutes, and the prayer-time alert comes from scheduleExactPrayerReminder.
     */
    private void scheduleRepeatingReminder(Context context, String prayerName, long startTimeMillis, long endTimeMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;

        // Schedule a reminder every 10 minutes from start time until prayer time
        long interval = 10 * 60 * 1000; // 10 minutes in milliseconds
        long currentTime = startTimeMillis;

        while (currentTime < endTimeMillis) {
            Intent reminderIntent = new Intent(context, PrayerReminderReceiver.class);
            reminderIntent.putExtra("prayer_name", prayerName);
            // prayer_time is the prayer instant, shared by all alarms in this series. trigger_time
            // is this alarm's own instant.
            reminderIntent.putExtra("prayer_time", endTimeMillis); // The actual prayer time
            reminderIntent.putExtra("trigger_time", currentTime); // When this reminder fires

            // Use unique PendingIntent ID based on prayer name and time
            PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(
                    context,
                    (prayerName + currentTime).hashCode(), // Unique ID for each reminder
                    reminderIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            alarmManager.setExact(AlarmManager.RTC_WAKEUP, currentTime, reminderPendingIntent);
            Log.d("PrayerReminder", "Scheduled reminder for " + prayerName + " at " + new Date(currentTime));

            currentTime += interval; // Next reminder in 10 minutes
        }
    }

    private void scheduleExactPrayerReminder(Context context, String prayerName, long prayerTimeMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;

        Intent prayerIntent = new Intent(context, PrayerReminderReceiver.class);
        prayerIntent.putExtra("prayer_name", prayerName);
        prayerIntent.putExtra("prayer_time", prayerTimeMillis);

        // Use a different PendingIntent ID for the exact prayer time
        PendingIntent prayerPendingIntent = PendingIntent.getBroadcast(
                context,
                (prayerName + "_exact").hashCode(), // Different ID for exact time
                prayerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        alarmManager.setExact(AlarmManager.RTC_WAKEUP, prayerTimeMillis, prayerPendingIntent);
        Log.d("PrayerReminder", "Scheduled exact prayer time alert for " + prayerName + " at " + new Date(prayerTimeMillis));
    }
}
