// Stand-in for Google Play services' fused location client: hands on to Android's
// LocationManager, answering the newest last known fix of the enabled providers (null when there
// is none). Without location permission the task fails with the SecurityException.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
        return new Task<>(newest, null);
    }

    /** No fresh fix is taken here: the newest last known one answers. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        return getLastLocation();
    }
}
