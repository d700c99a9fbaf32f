/*
 * Handles an alarm broadcast that carries a title, a subtitle and two boolean flags. When the
 * "alarm" flag is set, it vibrates for three seconds and plays the default notification sound.
 * When the "audio" flag is set, it tries to switch the ringer to vibrate. It then posts a
 * notification showing the title and subtitle in a custom collapsed layout. All of this runs in
 * order within one onReceive call, and the audioManager field is filled again at the start of each
 * call before it is used.
 */
package com.solvitra.islamic.calendar.vs.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.solvitra.islamic.calendar.vs.R;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String CODE = "11204";
    private AudioManager audioManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String subtitle = intent.getStringExtra("subtitle");
        // Both flags default to false, so an intent with neither extra skips vibration, sound and
        // the ringer change, and only posts the notification.
        boolean isReminder = intent.getBooleanExtra("alarm", false);
        boolean isSilent = intent.getBooleanExtra("audio", false);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (isReminder) {
            Vibrator vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibratorService != null && vibratorService.hasVibrator()) {
                // The duration is 3000 ms; the null and hasVibrator checks let devices without a
                // vibrator skip this step.
                vibratorService.vibrate(3000);
            }

            // Play default notification sound
            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context, defaultRingtoneUri);

            // Playback errors are caught and printed here so the ringer change and notification
            // below still happen.
            try {
                if (ringtone != null) {
                    ringtone.play();
                } else {
                    Log.e("AlarmReceiver", "Failed to retrieve ringtone, skipping playback.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (isSilent) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // On Android M and later, the ringer change is only tried when notification-policy
            // access has been granted; otherwise it logs a warning and leaves the ringer alone.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                //noinspection ConstantConditions
                if (notificationManager != null && notificationManager.isNotificationPolicyAccessGranted()) {
                    try {
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    } catch (SecurityException e) {
                        Log.e("AlarmReceiver", "Permission denied to change ringer mode: " + e.getMessage());
                    }
                } else {
                    Log.w("AlarmReceiver", "DND permission not granted, skipping ringer mode change.");
                }
            } else {
                try {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                } catch (SecurityException e) {
                    Log.e("AlarmReceiver", "Failed to change ringer mode: " + e.getMessage());
                }
            }
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_collapsed);
        remoteViews.setTextViewText(R.id.title_text, title);
        remoteViews.setTextViewText(R.id.subtitle_text, subtitle);

        Notification notification = new NotificationCompat.Builder(context, "com.solvitra.islamic.calendar.vs")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Voice Note")
                .setCustomContentView(remoteViews)
                .setOngoing(false)
                .setSound(null)  // Disabled default notification sound
                .setSilent(true) // Ensures notification doesn't play its own sound
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .build();

        if (notificationManager != null) {
            // The fixed id 50000 makes each new alarm replace the previous notification from this
            // receiver instead of adding another.
            notificationManager.notify(50000, notification);
        }
    }
}
