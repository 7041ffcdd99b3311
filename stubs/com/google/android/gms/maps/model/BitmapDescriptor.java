/*
 * Stand-in for Google Maps' marker image handle (play-services-maps): the drawable resource id it
 * was made from.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
