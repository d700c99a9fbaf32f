/*
 * Covers StartActivity, the launcher screen. Each tile must open its screen once the permission
 * gates pass, and the gates ask for exact alarms, location and notification-policy access. First
 * launch seeds prayer rows and starts MyServices. The ad-free icon and the exit dialog on back
 * depend on the recorded installer name and the REMOVE_ADS flag. Every test starts from
 * AppStart.withProviders; grantAll opens all gates before launch, while the gate test opens them
 * one at a time on one home screen.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.solvitra.islamic.calendar.vs.Reminder.ReminderActivity;
import com.solvitra.islamic.calendar.vs.compass.QiblaFinderActivity;
import com.solvitra.islamic.calendar.vs.hijriCalendar.HijriCalendarActivity;
import com.solvitra.islamic.calendar.vs.utils.DBHelperPrayer;
import com.solvitra.islamic.calendar.vs.utils.MyServices;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Rule
    public PrayerApi api = new PrayerApi();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.withProviders();
    }

    /**
     * Launches with the package's launch intent, as the system launcher would.
     */
    private StartActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    /**
     * Opens every gate the tiles check: exact alarms, notification-policy access, a location
     * through PrayerApi.place, and the notification permission.
     */
    private void grantAll() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        PrayerApi.place(30.04, 31.24);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void eachTileOpensItsScreenOnceItsGatesPass() {
        grantAll();
        StartActivity home = launch();
        // LinkedHashMap keeps the clicks in insertion order, so a failure always points to the
        // same tile.
        Map<Integer, Class<? extends Activity>> tiles = new LinkedHashMap<>();
        tiles.put(R.id.ll_tabeeh, CounterActivity.class);
        tiles.put(R.id.ll_hirji, HijriCalendarActivity.class);
        tiles.put(R.id.ll_zakat, ZakatActivity.class);
        tiles.put(R.id.ll_holidays, HolidaysListActivity.class);
        tiles.put(R.id.ll_mosque, ListCityActivity.class);
        tiles.put(R.id.ll_compass, QiblaFinderActivity.class);
        tiles.put(R.id.ll_prayer, PrayerTimeActivity.class);
        tiles.put(R.id.ll_reminder, ReminderActivity.class);
        tiles.put(R.id.img_info, InfoActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> tile : tiles.entrySet()) {
            home.findViewById(tile.getKey()).performClick();
            // The click only records the intent; building the target from it checks that the
            // screen starts with what the tile sends.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(tile.getValue().getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(tile.getValue(), next).setup().get();
            // Fails if the opened screen finishes itself during setup.
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void theGatesAskFirst() {
        // With exact alarms refused, even the counter tile is stopped by the alarms dialog.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        StartActivity home = launch();

        home.findViewById(R.id.ll_tabeeh).performClick();
        Dialog alarms = ShadowDialog.getLatestDialog();
        assertEquals("Alarms & Reminders", ((TextView) alarms.findViewById(R.id.dialog_conform_txt_header)).getText().toString());
        // Yes sends the user to the exact-alarm settings page.
        alarms.findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(home).getNextStartedActivity().getAction());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        PrayerApi.place(30.04, 31.24); // location granted, notifications not
        // The compass tile still asks for fine location, seen both as the last requested
        // permission and as the started request-permissions activity.
        home.findViewById(R.id.ll_compass).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());

        // Without notification-policy access, the prayer tile shows a dialog whose OK opens that
        // settings page.
        home.findViewById(R.id.ll_prayer).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        policy.findViewById(R.id.ok_btn).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void theFirstRunSeedsThePrayerRowsOnceAndStartsTheService() {
        // First launch starts MyServices.
        launch();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyServices.class.getName(), service.getComponent().getClassName());
        // A second launch starts no service, and the table still has two rows, so seeding ran only
        // once.
        launch();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(2, new DBHelperPrayer(app).getAllPrayerList().size());
    }

    @Test
    public void theAdFreeIconFollowsItsRuleAndBackAsksToExit() {
        // The installer name set here decides whether the ad-free icon shows and, together with
        // REMOVE_ADS, which exit dialog back opens.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        StartActivity home = launch();
        View adFree = home.findViewById(R.id.img_ad_free);
        assertEquals(View.VISIBLE, adFree.getVisibility());

        // The purchase dialog goes to the billing stand-in, which has nothing on sale: still unpaid.
        adFree.performClick();
        // Confirms the purchase dialog; idling lets its result arrive, and since nothing was
        // bought REMOVE_ADS stays false.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FastSave.getInstance().getBoolean("REMOVE_ADS", false));

        // Setting the flag directly acts as a finished purchase; a fresh launch reads it and hides
        // the icon.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.img_ad_free).getVisibility());

        // With this installer and ads removed, back shows the custom exit dialog with its continue
        // row.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.dialog_exit_rel_continue));
    }

    @Test
    public void backOpensTheExitScreenForAPlayStoreInstallAndThePlainDialogOtherwise() {
        // With no installer name set, back shows the custom exit dialog.
        StartActivity home = launch();
        home.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_rel_continue));

        // The app starts again, installed from Google Play this time.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        // Reruns the application's onCreate so its startup code sees the new installer name before
        // the next launch.
        app.onCreate();
        home = launch();
        home.onBackPressed();
        // Now a plain AlertDialog without the continue row; its positive button finishes the home
        // screen once the main looper idles.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(exit.findViewById(R.id.dialog_exit_rel_continue));
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
