package com.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager

object GpsUtils {

    /** True when the device's GPS provider is switched on; false without a context. */
    fun isGpsEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    /** True when the fix comes from a mock location provider (a fake-GPS app). */
    @Suppress("DEPRECATION")
    fun usingFakeGps(location: Location): Boolean = location.isFromMockProvider
}
