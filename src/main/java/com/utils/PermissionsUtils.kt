/*
 * Works out which runtime permissions are still missing and returns their names; neither method
 * asks the user for anything. The wider check covers storage read and write, fine location and,
 * when asked, background location. An empty list means nothing is missing.
 */
package com.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionsUtils {

    fun checkAndRequestPermissions(
        context: Context,
        checkBackGroundGranted: Boolean,
    ): List<String> {
        var deniedPermissions: MutableList<String> = mutableListOf()
        // From API 33 on, both storage permissions count as granted and are never reported.
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        val storageEditionPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        val locationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        // 1000 marks the background location permission as not checked
        val locationBackgroundPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && checkBackGroundGranted) {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            } else {
                1000
            }

        if (storagePermission != PERMISSION_GRANTED) {
            deniedPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (storageEditionPermission != PERMISSION_GRANTED) {
            deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (locationPermission != PERMISSION_GRANTED) {
            deniedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // The sentinel and the API check leave background location out when it was not asked for
        // or before API 29. On API 29 and up with the flag set, a denied result is reported.
        // Example: API 28 with the flag set reports at most read, write and fine location.
        if (locationBackgroundPermission != PERMISSION_GRANTED &&
            locationBackgroundPermission != 1000 &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            deniedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return deniedPermissions
    }

    /**
     * Checks fine location only: returns a one-item list when it is denied, otherwise an empty
     * list.
     */
    fun checkAndRequestLocationPermission(
        context: Context,
    ): List<String> {
        val locationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        val deniedPermissions: MutableList<String> = mutableListOf()

        if (locationPermission != PERMISSION_GRANTED)
            deniedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        return deniedPermissions
    }
}
