/*
 * Stand-in for Play services location's factory (play-services-location): hands out the
 * LocationManager-backed FusedLocationProviderClient stand-in. Only the members the app calls.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }
}
