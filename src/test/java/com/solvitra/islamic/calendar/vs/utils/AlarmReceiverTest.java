/*
 * Calls AlarmReceiver directly with an Intent carrying a title, a subtitle and the alarm and audio
 * flags, then reads what Robolectric's shadows recorded. It checks the notification posted under
 * id 50000, the ringer mode and how long the vibrator ran. The static helpers postedView and text
 * are shared with MyServicesTest, which uses them after firing a scheduled alarm.
 */
package com.solvitra.islamic.calendar.vs.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvitra.islamic.calendar.vs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
    private final AudioManager audioManager = app.getSystemService(AudioManager.class);

    /** Shows the notification AlarmReceiver posted: its custom view with the title and subtitle. */
    static View postedView(Application app) {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // apply inflates the notification's RemoteViews into a throwaway FrameLayout parent so
        // findViewById can reach the two text views; if nothing was posted under 50000,
        // getNotification gives null and this line throws.
        return shadowOf(nm).getNotification(50000).contentView.apply(app, new FrameLayout(app));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void receive(boolean alarm, boolean audio) {
        // The extras use the same keys MyServicesTest reads back from the service's scheduled
        // intents.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class)
                .putExtra("title", "05:12 (UTC)").putExtra("subtitle", "Fajr Prayer time reminder..")
                .putExtra("alarm", alarm).putExtra("audio", audio));
    }

    @Test
    public void postsTheTitleAndSubtitleItWasGivenAndLeavesTheRingerWhenNotFlagged() {
        receive(false, false);

        View view = postedView(app);
        assertEquals("05:12 (UTC)", text(view, R.id.title_text));
        assertEquals("Fajr Prayer time reminder..", text(view, R.id.subtitle_text));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager.getRingerMode());
        // Zero milliseconds means the vibrator never ran, since alarm was false.
        assertEquals(0, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void flagsVibrateAndSilenceOnlyWithPolicyAccess() {
        receive(true, true);
        // With alarm true the vibrator runs for 3000 ms, but without notification policy access
        // the ringer stays normal even though audio is true.
        assertEquals(3000, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager.getRingerMode());

        // Once access is granted, audio alone switches the ringer to vibrate.
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true);
        receive(false, true);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audioManager.getRingerMode());
    }
}
