/*
 * Stand-in for Play services location's result (play-services-location): the fixes of one
 * update, oldest first. Only the members the app's code calls.
 */
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
