/*
 * Stand-in for a Google Maps polygon (play-services-maps), made by GoogleMap.addPolygon from its
 * options. Only the members the app's code calls.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final boolean clickable;

    public Polygon(PolygonOptions options) {
        points = new ArrayList<>(options.points);
        clickable = options.clickable;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public boolean isClickable() {
        return clickable;
    }
}
