package com.solvitra.islamic.calendar.vs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.solvitra.islamic.calendar.vs.prayerTime.PrayerTimesRespo;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import prayerapi.PrayerApiServer;

/**
 * Test rule: starts the local prayer-time API replacement and points the app's https and http
 * requests to the API at it (androidnetworking.rewrite). Also sets the device location and waits
 * for answers that come back on the main looper.
 */
public class PrayerApi extends ExternalResource {

    public static final String PROPERTY = "androidnetworking.rewrite";

    private PrayerApiServer server;

    @Override
    protected void before() throws Throwable {
        // "Today" is read apart by the screen and by the test: keep it clear of midnight.
        LocalNoon.set();
        server = new PrayerApiServer().start();
        System.setProperty(PROPERTY, "https://api.aladhan.com=" + server.baseUrl()
                + ",http://api.aladhan.com=" + server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(PROPERTY);
        server.stop();
        LocalNoon.restore();
    }

    /** The replacement's base, e.g. http://127.0.0.1:PORT. */
    public String baseUrl() {
        return server.baseUrl();
    }

    /** Today's timings as the replacement computes them for that place. */
    public PrayerTimesRespo.Timings today(double lat, double lng) throws Exception {
        Calendar now = Calendar.getInstance();
        URL url = new URL(baseUrl() + "/v1/calendar/" + now.get(Calendar.YEAR) + "/"
                + (now.get(Calendar.MONTH) + 1) + "?latitude=" + lat + "&longitude=" + lng + "&method=2");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, PrayerTimesRespo.class).getData()
                    .get(now.get(Calendar.DAY_OF_MONTH) - 1).getTimings();
        }
    }

    /** Grants location permission and makes (lat, lng) the GPS provider's last known fix. */
    public static void place(double lat, double lng) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager manager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds: requests run on their
     * own threads and post their answers to the main looper.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting on the main looper");
            }
            Thread.sleep(10);
        }
    }
}
