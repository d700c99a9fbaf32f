/*
 * Drives PrayerTimeActivity under Robolectric against the PrayerApi rule, whose today(lat, lng)
 * gives the timings the screen is expected to show for a placed location. Setup seeds two
 * PrayerModel rows, places the device, launches the activity and waits until Fajr and Isha appear,
 * so each test starts from a filled screen. The tests then check four things: the shown and saved
 * times, what the Imsak switches write to the database along with the service restart, that an
 * error response changes nothing, and the map flow. In that flow, AppHelper's static place is set
 * before a pause and resume reload the times for it.
 */
package com.solvitra.islamic.calendar.vs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.solvitra.islamic.calendar.vs.prayerTime.CommonStrings;
import com.solvitra.islamic.calendar.vs.prayerTime.PrayerTimesRespo;
import com.solvitra.islamic.calendar.vs.utils.DBHelperPrayer;
import com.solvitra.islamic.calendar.vs.utils.MyServices;
import com.solvitra.islamic.calendar.vs.utils.PrayerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimeActivityTest {

    /**
     * The device location placed in setup, and the key passed to api.today for the timings the
     * screen must match.
     */
    private static final double LAT = 30.0444, LNG = 31.2357;

    @Rule
    public PrayerApi api = new PrayerApi();

    private Context app;
    private ActivityController<PrayerTimeActivity> controller;
    private PrayerTimeActivity activity;

    @Before
    public void launchWithTodaysTimes() throws Exception {
        // AppStart.withProviders yields the application context used below for the database and
        // for the PrayerData preferences read in the tests.
        app = AppStart.withProviders();
        // Cleared before launch so a map choice left by another test does not replace the device
        // location.
        AppHelper.click = false;
        // The Imsak test reads rows at indices CommonStrings.REMINDER and
        // CommonStrings.MODE_CHANGE, so two rows must exist before the switches write to them.
        DBHelperPrayer db = new DBHelperPrayer(app);
        db.addPrayerData(new PrayerModel());
        db.addPrayerData(new PrayerModel());
        // Placed before the activity is built so the fetch started during setup asks for this
        // location.
        PrayerApi.place(LAT, LNG);
        // setup() runs the activity through create, start, resume and visible, so the first fetch
        // begins here.
        controller = Robolectric.buildActivity(PrayerTimeActivity.class).setup();
        activity = controller.get();
        // The fetch finishes asynchronously; waiting on the shown text keeps every test from
        // reading a half-filled screen.
        awaitTimes(api.today(LAT, LNG));
    }

    /** AppHelper is static: a place chosen on the map would stay for the next test's screens. */
    @After
    public void forgetTheChosenPlace() {
        AppHelper.click = false;
    }

    @Test
    public void showsAndSavesTodaysTimesForTheDeviceLocation() throws Exception {
        PrayerTimesRespo.Timings today = api.today(LAT, LNG);
        SharedPreferences saved = app.getSharedPreferences("PrayerData", Context.MODE_PRIVATE);
        // Every field must show the rule's string verbatim, sunrise and Imsak included, so no
        // reformatting happens between response and view.
        assertEquals(today.getFajr(), text(R.id.txt_fajr));
        assertEquals(today.getSunrise(), text(R.id.sunrise_time_tv));
        assertEquals(today.getDhuhr(), text(R.id.txt_zuhr));
        assertEquals(today.getAsr(), text(R.id.txt_asr));
        assertEquals(today.getMaghrib(), text(R.id.txt_maghrib));
        assertEquals(today.getIsha(), text(R.id.txt_isha));
        assertEquals(today.getImsak(), text(R.id.txt_imsak));
        // The times are also saved to the PrayerData preferences; Dhuhr is stored under the key
        // Zuhr, not Dhuhr.
        assertEquals(today.getFajr(), saved.getString("Fajr", null));
        assertEquals(today.getDhuhr(), saved.getString("Zuhr", null));
        assertEquals(today.getIsha(), saved.getString("Isha", null));
        assertEquals(today.getImsak(), saved.getString("Imsak", null));
    }

    @Test
    public void imsakSwitchesWriteTheIftaarColumnOfTheirRowAndRestartTheService() {
        ((SwitchCompat) activity.findViewById(R.id.imsak_reminder)).setChecked(true);
        ((SwitchCompat) activity.findViewById(R.id.imsak_silent)).setChecked(true);

        // Read back from a new DBHelperPrayer, so the assertions see what the switches wrote to
        // storage, not just the switch state.
        List<PrayerModel> rows = new DBHelperPrayer(app).getAllPrayerList();
        // Both Imsak switches write the iftaar column, each in its own row: reminder in the
        // REMINDER row, silent in the MODE_CHANGE row.
        assertTrue(rows.get(CommonStrings.REMINDER).getIftaar());
        assertTrue(rows.get(CommonStrings.MODE_CHANGE).getIftaar());
        // Isha in the reminder row stays false, so only the iftaar column was set.
        assertFalse(rows.get(CommonStrings.REMINDER).getIsha());
        // A toggle restarts MyServices; Robolectric records the start instead of running it, and
        // the recorded intent's class is checked.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(MyServices.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anErrorStatusLeavesTheTimesAsTheyWere() throws Exception {
        // Captures setup's Fajr so it can be compared after the failed refresh.
        String fajr = text(R.id.txt_fajr);
        // Points the API host at a /gone path on the rule's server, the path that makes the
        // refresh fail.
        System.setProperty(PrayerApi.PROPERTY, "https://api.aladhan.com=" + api.baseUrl() + "/gone");
        // Cleared so the wait below only matches an error logged by this refresh.
        ShadowLog.clear();

        // Pausing and resuming triggers a new fetch.
        controller.pause().resume();
        // An "err" message under the TagAPI tag marks that the failed response has been handled,
        // so the checks after it are not premature.
        PrayerApi.await(() -> ShadowLog.getLogsForTag("TagAPI").stream().anyMatch(l -> l.msg.startsWith("err")));

        // Neither the screen nor the saved Fajr changed after the error.
        assertEquals(fajr, text(R.id.txt_fajr));
        assertEquals(fajr, app.getSharedPreferences("PrayerData", Context.MODE_PRIVATE).getString("Fajr", null));
    }

    /** A geocoder that places every point in London (Robolectric's own answers nothing by default). */
    @Implements(Geocoder.class)
    public static class LondonGeocoder {
        /** Set when a lookup, which blocks on a device, runs on the main thread. */
        static volatile boolean onMainThread;

        /**
         * Returns the same single UK address for any coordinates and any max.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // OR-assigned so one main-thread call stays recorded even if later calls run on other
            // threads.
            onMainThread |= Looper.getMainLooper().isCurrentThread();
            Address london = new Address(Locale.UK);
            london.setLocality("London");
            london.setAddressLine(0, "London");
            return Collections.singletonList(london);
        }
    }

    @Test
    @Config(shadows = LondonGeocoder.class)
    public void doneOnTheMapDialogMovesTheScreenToThatPlace() throws Exception {
        // The point the map camera is moved to; AppHelper must hold exactly these values after
        // Done.
        double lat = 51.5072, lng = -0.1276;
        // The location row starts MapActivity by intent; Robolectric only records it, so the map
        // screen is built by hand from that intent.
        activity.findViewById(R.id.rl_chooselocation).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Counted before the map is built so the wait below sees only the map screen's two toasts.
        int toasts = ShadowToast.shownToastCount();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        // Its two fixes (create, resume) each toast and then set the map up.
        PrayerApi.await(() -> ShadowToast.shownToastCount() == toasts + 2);
        SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        GoogleMap[] google = new GoogleMap[1];
        // getMapAsync may call back later; the one-element array lets the lambda hand the map out.
        fragment.getMapAsync(m -> google[0] = m);
        PrayerApi.await(() -> google[0] != null);
        // Moves the camera to the chosen point, where the tap below is taken.
        google[0].moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
        // A tap puts a marker there once its address is found; a tap on the marker opens the dialog.
        PrayerApi.await(() -> {
            // Clicked on every poll because the marker appears only once its address is found;
            // polling ends when the dialog is showing.
            fragment.getView().performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Done in the dialog stores the point in AppHelper and finishes MapActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_done).performClick();

        assertTrue(map.isFinishing());
        assertEquals(lat, AppHelper.lat, 0);
        assertEquals(lng, AppHelper.lng, 0);
        // Reset just before the refresh so only geocoder calls made by that refresh are checked
        // for main-thread use.
        LondonGeocoder.onMainThread = false;
        controller.pause().resume();
        // The times now match the chosen point, not the one from setup.
        awaitTimes(api.today(lat, lng));
        // startsWith because the saved City may carry more text after the geocoded locality.
        assertTrue(app.getSharedPreferences("PrayerData", Context.MODE_PRIVATE).getString("City", "").startsWith("London"));
        assertFalse(LondonGeocoder.onMainThread);
    }

    private void awaitTimes(PrayerTimesRespo.Timings expected) throws InterruptedException {
        // Polls PrayerApi.await until both Fajr and Isha equal the expected strings; checking two
        // fields catches a screen that has only partly updated.
        PrayerApi.await(() -> expected.getFajr().equals(text(R.id.txt_fajr))
                && expected.getIsha().equals(text(R.id.txt_isha)));
    }

    /**
     * Reads a TextView's text on the current activity by id.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
