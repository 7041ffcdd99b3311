/*
 * Stand-in for Play services location's update callback (play-services-location); the
 * FusedLocationProviderClient stand-in calls it with each fix LocationManager reports.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
