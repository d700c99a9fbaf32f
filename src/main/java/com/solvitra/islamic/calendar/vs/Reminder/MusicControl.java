package com.solvitra.islamic.calendar.vs.Reminder;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.util.Log;

/**
 * Plays the azan at a prayer's time and stops it. The app ships no recording, so the device's own
 * default alarm sound is played, or its notification sound when the alarm sound cannot be played.
 * One player serves the whole app, so StartActivity can stop what PrayerReminderReceiver started.
 */
public class MusicControl {

    private static MusicControl instance;
    private final Context context;
    private MediaPlayer mediaPlayer;

    private MusicControl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MusicControl getInstance(Context context) {
        if (instance == null) {
            instance = new MusicControl(context);
        }
        return instance;
    }

    /** Starts the azan once, replacing any that is still playing. */
    public void playMusic() {
        stopMusic();
        for (int type : new int[]{RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION}) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
                player.setDataSource(context, RingtoneManager.getDefaultUri(type));
                player.setOnCompletionListener(mp -> stopMusic());
                player.prepare();
                player.start();
                mediaPlayer = player;
                return;
            } catch (Exception e) {
                Log.e("MusicControl", "Cannot play sound type " + type + ": " + e.getMessage());
                player.release();
            }
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
