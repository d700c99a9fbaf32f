/*
 * Tests QiblaFinderActivity with shadow sensors. Setup registers an accelerometer and a
 * magnetometer and grants fine location; a known last GPS fix drives the coordinate and bearing
 * texts, and sensor events sent to listeners turn the dial and needle. The activity must be a
 * sensor listener while resumed and stop being one on pause; with no last fix it shows a message
 * and hides the needle.
 */
package com.solvitra.islamic.calendar.vs.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitra.islamic.calendar.vs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class QiblaFinderActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    private Sensor accelerometer, magnetometer;

    @Before
    public void setUp() {
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // Added before each activity is built so it finds both sensors when it registers.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        // Both tests grant location; the second differs only in having no last known fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void showsBearingFromTheLocationAndTurnsDialAndNeedleWithTheHeading() {
        Location newYork = new Location(LocationManager.GPS_PROVIDER);
        newYork.setLatitude(40.7128);
        newYork.setLongitude(-74.0060);
        newYork.setTime(System.currentTimeMillis());
        // The fix is set as the GPS provider's last known location before launch, so the screen
        // reads it during setup.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, newYork);

        ActivityController<QiblaFinderActivity> controller =
                Robolectric.buildActivity(QiblaFinderActivity.class).setup();
        QiblaFinderActivity activity = controller.get();
        // Coordinates print with four decimals, so -74.0060 keeps its trailing zero.
        assertEquals("40.7128", text(activity, R.id.txt_latitude));
        assertEquals("-74.0060", text(activity, R.id.txt_longittude));
        // The bearing from this point, printed to one decimal.
        assertEquals("Qibla: 58.5° from North", text(activity, R.id.text_up));

        // Lying flat, magnetic north along the device's -x axis: its top points east (heading 90).
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {-30f, 0f, -40f}).build());

        ImageView dial = activity.findViewById(R.id.main_image_dial);
        ImageView needle = activity.findViewById(R.id.main_image_qibla);
        // The dial turns by minus the heading: heading 90 gives -90.
        assertEquals(-90f, dial.getRotation(), 0.1f);
        // The needle sits at bearing minus heading: 58.48 - 90 = -31.52, within 0.1.
        assertEquals(58.48f - 90f, needle.getRotation(), 0.1f);

        // Pausing removes the activity as a sensor listener.
        assertTrue(sensors.hasListener(activity));
        controller.pause();
        assertFalse(sensors.hasListener(activity));
    }

    @Test
    public void withoutALocationItSaysSoAndHidesTheNeedle() {
        // No last known location is set in this test.
        QiblaFinderActivity activity = Robolectric.buildActivity(QiblaFinderActivity.class).setup().get();

        assertEquals("Location not available. Turn on location to find the Qibla.", text(activity, R.id.text_up));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.main_image_qibla).getVisibility());
    }

    private static String text(QiblaFinderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
