package com.solvitra.islamic.calendar.vs.Reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.StartActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Receives the alarms PrayerTimeWidget sets for the next prayer. An alarm with trigger_time is a
 * reminder before the prayer and tells how many minutes are left; one without it fires at the
 * prayer time and starts the azan through MusicControl. Each prayer keeps one notification, which
 * opens StartActivity with add_or_update=UPDATE, and that stops the azan.
 */
public class PrayerReminderReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "prayer_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        String prayerName = intent.getStringExtra("prayer_name");
        long prayerTime = intent.getLongExtra("prayer_time", 0);
        long triggerTime = intent.getLongExtra("trigger_time", -1);
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(prayerTime));

        String text;
        if (triggerTime >= 0) {
            text = prayerName + " at " + time + ", in " + (prayerTime - triggerTime) / 60000 + " minutes";
        } else {
            text = "It is time for " + prayerName + " (" + time + ")";
            MusicControl.getInstance(context).playMusic();
        }

        Intent open = new Intent(context, StartActivity.class);
        open.putExtra("add_or_update", "UPDATE");
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Prayer reminders", NotificationManager.IMPORTANCE_HIGH));
        }
        notificationManager.notify(prayerName.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(prayerName)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
