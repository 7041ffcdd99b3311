/*
 * Holds device details that setupDeviceProperties fills in. It must run before deviceId or
 * sagaPollVersion are read, because both start empty. Screen size, manufacturer, model and SDK
 * level go into private fields.
 */
package com.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceProperties {

    var deviceId: String = ""
        private set

    private var screenWidth: Int? = null
    private var screenHeight: Int? = null
    private var manufacturer: String = ""
    private var model: String = ""
    private var androidVersion: Int? = null

    @JvmStatic
    var sagaPollVersion = ""
        private set

    fun setupDeviceProperties(context: Context, versionName: String) {
        deviceId = android.provider.Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val displayMetrics = context.resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels

        manufacturer = Build.MANUFACTURER
        model = Build.MODEL

        androidVersion = Build.VERSION.SDK_INT

        sagaPollVersion = versionName
    }

}
