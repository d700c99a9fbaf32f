// Stand-in for Google Play services' LocationRequest: the priority the app asks for.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
