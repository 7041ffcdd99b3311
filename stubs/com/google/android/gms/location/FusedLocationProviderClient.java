/*
 * Stand-in for Play services' fused location client (com.google.android.gms:play-services-location),
 * which needs Google Play services. Here it is answered from Android's LocationManager (GPS, then
 * network provider), so the platform (or Robolectric's ShadowLocationManager) sets the position.
 * Only the members the app's code calls.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix the providers hold, or null when none has one (as the real client may answer). */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            return Tasks.forResult(best);
        } catch (SecurityException | IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (listeners) {
            LocationListener old = listeners.remove(callback);
            if (old != null) locationManager.removeUpdates(old);
            LocationListener listener = location ->
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            listeners.put(callback, listener);
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        request.getIntervalMillis(), 0f, listener, looper);
            } catch (SecurityException | IllegalArgumentException e) {
                listeners.remove(callback);
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (listeners) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
