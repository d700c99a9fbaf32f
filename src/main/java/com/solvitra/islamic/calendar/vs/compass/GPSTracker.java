package com.solvitra.islamic.calendar.vs.compass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location from LocationManager, read once when constructed: the newest
 * fix of the enabled providers. Without location permission or any fix, canGetLocation is false
 * and the coordinates are 0.
 */
public class GPSTracker {

    private Location location;

    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (String provider : manager.getProviders(true)) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            } catch (SecurityException e) {
                return;
            }
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }
}
