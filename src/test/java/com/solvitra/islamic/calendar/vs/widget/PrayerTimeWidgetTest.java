/*
 * Saves six prayer times around the current minute in the PrayerData preferences, creates a
 * PrayerTimeWidget through Robolectric's AppWidgetManager shadow, and checks what it shows and
 * schedules. The @Before keeps the alarms the widget set, sorted by trigger time, and the Dhuhr
 * minute they are measured against. The tests read the inflated widget view, fire those alarms to
 * check the notifications and the azan from PrayerReminderReceiver, or resend UPDATE_PRAYER_WIDGET
 * after moving Zuhr. LocalNoon.set runs before each test and LocalNoon.restore after it.
 */
package com.solvitra.islamic.calendar.vs.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solvitra.islamic.calendar.vs.LocalNoon;
import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.StartActivity;
import com.solvitra.islamic.calendar.vs.Reminder.PrayerReminderReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimeWidgetTest {

    /**
     * The third key is the saved name "Zuhr", while the widget labels that prayer "Dhuhr".
     */
    private static final String[] KEYS = {"Fajr", "Sunrise", "Zuhr", "Asr", "Maghrib", "Isha"};
    /** Minutes from now: Fajr and Sunrise have passed, Dhuhr is next. */
    private static final int[] FROM_NOW = {-300, -240, 90, 180, 240, 300};

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences saved = app.getSharedPreferences("PrayerData", 0);
    private View widget;
    private List<ScheduledAlarm> alarms;
    private long dhuhr;

    @After
    public void restoreTheZone() {
        LocalNoon.restore();
    }

    @Before
    public void placeTheWidget() {
        LocalNoon.set();
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = saved.edit().putString("City", "Makkah");
        for (int i = 0; i < KEYS.length; i++) {
            editor.putString(KEYS[i], hhmm.format(now + FROM_NOW[i] * 60000L));
        }
        editor.commit();
        // The saved strings drop seconds, so dhuhr is cut to the whole minute. Example: now at
        // 10:17:42 plus 90 minutes gives 11:47:00.
        dhuhr = (now + FROM_NOW[2] * 60000L) / 60000 * 60000;

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(PrayerTimeWidget.class, R.layout.widget_prayer_time);
        widget = shadowOf(manager).getViewFor(id);
        // The list is copied before sorting, so index 0 is the earliest alarm and index 6 the one
        // at Dhuhr.
        alarms = new ArrayList<>(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms());
        Collections.sort(alarms);
    }

    private String text(int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        return ((TextView) widget.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void showsTheSavedTimesHighlightsTheNextPrayerAndSchedulesItsReminders() {
        assertEquals("Makkah", text(R.id.tv_city));
        assertTrue(text(R.id.hijri_date_textview), text(R.id.hijri_date_textview).endsWith(" هـ"));
        assertEquals(saved.getString("Fajr", null), text(R.id.tv_fajr_time));
        assertEquals(saved.getString("Isha", null), text(R.id.tv_isha_time));
        assertEquals("Dhuhr", text(R.id.tv_next_prayer));
        assertEquals(saved.getString("Zuhr", null), text(R.id.tv_next_prayer_time));
        assertEquals(app.getColor(R.color.notificationColor), color(R.id.tv_dhuhr_time));
        assertEquals(app.getColor(R.color.white), color(R.id.tv_asr_time));

        // Every ten minutes from an hour before Dhuhr, then one at Dhuhr itself, all today.
        assertEquals(7, alarms.size());
        for (int i = 0; i < 7; i++) {
            ScheduledAlarm alarm = alarms.get(i);
            assertEquals(PrayerReminderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            // For i from 0 to 6 the offset runs from -60 to 0 minutes in 10-minute steps: i=0 is
            // an hour before Dhuhr and i=6 is Dhuhr itself.
            assertEquals(dhuhr + (i - 6) * 600000L, alarm.getTriggerAtMs());
        }
    }

    @Test
    public void theReminderAndThePrayerTimeAlarmsPostTheirNotification() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The earliest alarm is the reminder an hour ahead, hence "in 60 minutes" below.
        alarms.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Dhuhr", shadowOf(posted).getContentTitle());
        assertEquals("Dhuhr at " + saved.getString("Zuhr", null) + ", in 60 minutes", shadowOf(posted).getContentText());

        // At the prayer time the azan plays: here the device has only its notification sound.
        DataSource sound = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // MediaInfo gives the shadow player a 60-second duration and no preparation delay, so the
        // default notification sound can be prepared and played.
        ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is recorded, and the last one is taken as the
        // azan.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        alarms.get(6).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("It is time for Dhuhr (" + saved.getString("Zuhr", null) + ")", shadowOf(posted).getContentText());
        ShadowMediaPlayer azan = players.get(players.size() - 1);
        assertEquals(sound, azan.getDataSource());
        assertTrue(azan.isReallyPlaying());

        // Tapping the notification opens the home screen with add_or_update=UPDATE, which stops it.
        Robolectric.buildActivity(StartActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup();
        // END is the state a MediaPlayer reaches once released.
        assertEquals(ShadowMediaPlayer.State.END, azan.getState());
    }

    @Test
    public void aRefreshLessThanAnHourBeforeThePrayerKeepsItsAlertTodayAndSetsNoPastReminder() {
        long now = System.currentTimeMillis();
        // Zuhr moves 20 minutes ahead, inside the hour in which reminders would fall.
        saved.edit().putString("Zuhr", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now + 20 * 60000L)).commit();
        app.sendBroadcast(new Intent("UPDATE_PRAYER_WIDGET").setClass(app, PrayerTimeWidget.class));
        shadowOf(Looper.getMainLooper()).idle();

        long at = (now + 20 * 60000L) / 60000 * 60000;
        List<ScheduledAlarm> set = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        // At the prayer minute there must be an alarm without the trigger_time extra, which is how
        // the test tells the prayer-time alert from a reminder.
        assertTrue(set.stream().anyMatch(a -> a.getTriggerAtMs() == at && !shadowOf(a.operation).getSavedIntent().hasExtra("trigger_time")));
        // Reminders at 60, 50, 40, 30 and 20 minutes before Zuhr fall at or before now, so they
        // must not be set; only the one 10 minutes before remains.
        assertTrue(set.stream().allMatch(a -> a.getTriggerAtMs() > now));
    }
}
