/*
 * Starts MyServices under Robolectric and checks the exact alarms it sets through AlarmManager.
 * The prayer times come through the PrayerApi rule for a place near Makkah whose sun is at noon
 * now. The main test turns on reminders or silent mode for chosen prayers in DBHelperPrayer and
 * builds the expected alarms from the same day's timings. It compares them with the extras of the
 * scheduled PendingIntents, then fires Isha's alarm and reads the notification through
 * AlarmReceiverTest's helpers. The other tests check that repeated starts leave one pending loop
 * pass, and that the pass a day later sees a date change or a location permission granted after
 * start.
 */
package com.solvitra.islamic.calendar.vs.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.solvitra.islamic.calendar.vs.LocalNoon;
import com.solvitra.islamic.calendar.vs.PrayerApi;
import com.solvitra.islamic.calendar.vs.R;
import com.solvitra.islamic.calendar.vs.prayerTime.CommonStrings;
import com.solvitra.islamic.calendar.vs.prayerTime.PrayerTimesRespo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MyServicesTest {

    @Rule
    public final PrayerApi api = new PrayerApi();

    private final Application app = RuntimeEnvironment.getApplication();
    private Calendar now;

    /**
     * The alarm the service should set for a prayer from its timing and toggles: none when both are
     * off or the prayer has passed, else one the saved lead (10 minutes) before it.
     */
    private void expect(Map<String, String> alarms, String name, String timing, boolean reminder, boolean silent) {
        // A timing such as "05:12 (UTC)" splits on the space, then on the colon, giving hour "05"
        // and minute "12".
        String[] hhmm = timing.split(" ")[0].split(":");
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm[0]));
        at.set(Calendar.MINUTE, Integer.parseInt(hhmm[1]));
        at.set(Calendar.SECOND, 0);
        // The ten minutes match the reminder_minutes value the test saves in PrayerReminderPrefs.
        at.add(Calendar.MINUTE, -10);
        int minuteOfDay = Integer.parseInt(hhmm[0]) * 60 + Integer.parseInt(hhmm[1]);
        // Only hours and minutes are compared, so a prayer in the current minute still counts as
        // ahead. Example: with now at 12:00, Asr at 15:30 gives 930 >= 720 and expects an alarm,
        // while Fajr at 05:12 gives 312 and expects none.
        if ((reminder || silent) && minuteOfDay >= now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) {
            // Trigger seconds drop the milliseconds that the clone of now keeps, so they can match
            // the scheduled trigger divided by 1000; the value has the same shape the loop below
            // builds.
            alarms.put(name + " Prayer time reminder..", at.getTimeInMillis() / 1000 + " " + timing + " " + reminder + " " + silent);
        }
    }

    @Test
    public void setsAnExactAlarmForEachEnabledPrayerStillAheadToday() throws Exception {
        // The factor of 15 turns LocalNoon's hour offset into degrees of longitude, at 15 degrees
        // per hour, so the day's prayers fall on both sides of the current time.
        double lat = 21.4225, lng = LocalNoon.set() * 15;
        now = Calendar.getInstance();
        PrayerApi.place(lat, lng);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.getSharedPreferences("PrayerReminderPrefs", 0).edit().putInt("reminder_minutes", 10).commit();
        // Reminders for Fajr (past by now), Asr and Isha; silent mode for Maghrib and Isha.
        DBHelperPrayer db = new DBHelperPrayer(app);
        db.addPrayerData(new PrayerModel());
        db.addPrayerData(new PrayerModel());
        // Isha is updated twice, once with REMINDER and once with MODE_CHANGE, so it ends with
        // both reminder and silent mode on.
        db.updateFajr(true, CommonStrings.REMINDER + 1);
        db.updateAsr(true, CommonStrings.REMINDER + 1);
        db.updateIsha(true, CommonStrings.REMINDER + 1);
        db.updateMaghrib(true, CommonStrings.MODE_CHANGE + 1);
        db.updateIsha(true, CommonStrings.MODE_CHANGE + 1);

        // The service's next pass waits as StartActivity sets it: a day.
        CommonStrings.firstInterval = CommonStrings.interval = 24 * 60 * 60 * 1000;
        Robolectric.buildService(MyServices.class).create().startCommand(0, 1);
        ShadowAlarmManager alarmManager = shadowOf(app.getSystemService(AlarmManager.class));
        // Scheduling has not finished when startCommand returns, so the test polls until at least
        // one alarm exists before reading them.
        PrayerApi.await(() -> !alarmManager.getScheduledAlarms().isEmpty());

        PrayerTimesRespo.Timings today = api.today(lat, lng);
        Map<String, String> expected = new HashMap<>();
        expect(expected, "Fajr", today.getFajr(), true, false);
        // Sunrise, Dhuhr and IMSAAK have both flags off, so expect adds nothing for them and any
        // alarm set for them fails the comparison.
        expect(expected, "Sunrise", today.getSunrise(), false, false);
        expect(expected, "Dhuhr", today.getDhuhr(), false, false);
        expect(expected, "Asr", today.getAsr(), true, false);
        expect(expected, "Maghrib", today.getMaghrib(), false, true);
        expect(expected, "Isha", today.getIsha(), true, true);
        expect(expected, "IMSAAK", today.getImsak(), false, false);
        Map<String, String> set = new HashMap<>();
        List<ScheduledAlarm> alarms = alarmManager.getScheduledAlarms();
        for (ScheduledAlarm alarm : alarms) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            set.put(intent.getStringExtra("subtitle"), alarm.getTriggerAtMs() / 1000 + " " + intent.getStringExtra("title")
                    + " " + intent.getBooleanExtra("alarm", false) + " " + intent.getBooleanExtra("audio", false));
        }
        // Comparing maps ignores the scheduling order but still fails on a missing or extra alarm.
        assertEquals(expected, set);

        // Isha's alarm reaches AlarmReceiver, which posts the timing and the message it was given.
        ScheduledAlarm isha = alarms.stream().filter(a -> shadowOf(a.operation).getSavedIntent()
                .getStringExtra("subtitle").startsWith("Isha")).findFirst().get();
        // send delivers the saved broadcast to AlarmReceiver; the notification is posted later,
        // hence the wait.
        isha.operation.send();
        PrayerApi.await(() -> shadowOf(app.getSystemService(NotificationManager.class)).getNotification(50000) != null);
        assertEquals(today.getIsha(), AlarmReceiverTest.text(AlarmReceiverTest.postedView(app), R.id.title_text));
        assertEquals("Isha Prayer time reminder..", AlarmReceiverTest.text(AlarmReceiverTest.postedView(app), R.id.subtitle_text));
    }

    /** A device near Makkah whose sun is at noon now, fresh rows, exact alarms allowed, a day between passes. */
    private DBHelperPrayer device() {
        PrayerApi.place(21.4225, LocalNoon.set() * 15);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        CommonStrings.firstInterval = CommonStrings.interval = 24 * 60 * 60 * 1000;
        DBHelperPrayer db = new DBHelperPrayer(app);
        db.addPrayerData(new PrayerModel());
        db.addPrayerData(new PrayerModel());
        return db;
    }

    private boolean anyAlarm() {
        return !shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty();
    }

    @Test
    public void aSecondStartKeepsOneLoop() {
        device();
        Robolectric.buildService(MyServices.class).create().startCommand(0, 1).startCommand(0, 2);
        StringBuilder queue = new StringBuilder();
        // Dumps the main looper's pending messages into one string.
        Looper.getMainLooper().dump(queue::append, "");
        // One pass of the loop waits in the main queue, not one for each start.
        assertEquals(queue.toString(), 1, queue.toString().split("MyServices\\$1", -1).length - 1);
    }

    @Test
    public void aPassAfterMidnightSetsTheNewDaysAlarms() throws Exception {
        device().updateFajr(true, CommonStrings.REMINDER + 1);
        // The zone moves the clock: started at 23:xx, the next pass comes at 00:xx with Fajr ahead.
        int offset = LocalNoon.set();
        // %+03d writes a sign and two digits. With an offset of 3, this gives GMT+14:00 here and
        // GMT-09:00 below. The first zone starts the service near 23:xx; the second makes the pass
        // a day later read 00:xx on a new date, with Fajr still ahead.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset + 11)));
        Robolectric.buildService(MyServices.class).create().startCommand(0, 1);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+03d:00", offset - 12)));
        // Idling the main looper for a day runs the pass that was queued a day out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        PrayerApi.await(this::anyAlarm);
    }

    @Test
    public void aLocationGrantAfterStartReachesTheNextPass() throws Exception {
        device().updateIsha(true, CommonStrings.REMINDER + 1);
        String[] location = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        // Location is denied at start and granted before the next pass, so an alarm can only come
        // from a pass that rechecks the permission.
        shadowOf(app).denyPermissions(location);
        Robolectric.buildService(MyServices.class).create().startCommand(0, 1);
        shadowOf(app).grantPermissions(location);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        PrayerApi.await(this::anyAlarm);
    }
}
