/*
 * Stand-in for Google Maps' ready callback (play-services-maps); SupportMapFragment calls it.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
