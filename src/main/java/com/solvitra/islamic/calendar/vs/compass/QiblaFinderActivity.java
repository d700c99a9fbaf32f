package com.solvitra.islamic.calendar.vs.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitra.islamic.calendar.vs.databinding.ActivityQiblaFinderBinding;

import java.util.Locale;

/**
 * Qibla finder. The dial turns with the compass heading from the accelerometer and magnetic field
 * sensors; the qibla needle turns to the great-circle bearing from the device's location to the
 * Kaaba, relative to that heading. The sensors are listened to only while the screen is resumed.
 */
public class QiblaFinderActivity extends AppCompatActivity implements SensorEventListener {

    private static final double KAABA_LATITUDE = 21.4225;
    private static final double KAABA_LONGITUDE = 39.8262;

    ActivityQiblaFinderBinding binding;
    SensorManager sensor_manager;
    Sensor accelerometer, magnetometer;
    float[] gravity, geomagnetic;
    float qibla_bearing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQiblaFinderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        sensor_manager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensor_manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensor_manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        GPSTracker gps = new GPSTracker(this);
        if (gps.canGetLocation()) {
            binding.txtLatitude.setText(String.format(Locale.US, "%.4f", gps.getLatitude()));
            binding.txtLongittude.setText(String.format(Locale.US, "%.4f", gps.getLongitude()));
            qibla_bearing = (float) QiblaBearing(gps.getLatitude(), gps.getLongitude());
            binding.textUp.setText(String.format(Locale.US, "Qibla: %.1f° from North", qibla_bearing));
        } else {
            // Without a location there is no bearing: the needle is hidden, the dial still turns.
            binding.textUp.setText("Location not available. Turn on location to find the Qibla.");
            binding.mainImageQibla.setVisibility(View.INVISIBLE);
        }
    }

    /** Initial great-circle bearing from the given point to the Kaaba, in degrees from north (0-360). */
    static double QiblaBearing(double latitude, double longitude) {
        double from = Math.toRadians(latitude);
        double to = Math.toRadians(KAABA_LATITUDE);
        double delta = Math.toRadians(KAABA_LONGITUDE - longitude);
        double y = Math.sin(delta) * Math.cos(to);
        double x = Math.cos(from) * Math.sin(to) - Math.sin(from) * Math.cos(to) * Math.cos(delta);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensor_manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensor_manager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensor_manager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        // False while the device is in free fall or the readings are degenerate: keep the last heading.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        SensorManager.getOrientation(rotation, orientation);
        float heading = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        binding.mainImageDial.setRotation(-heading);
        binding.mainImageQibla.setRotation(qibla_bearing - heading);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
