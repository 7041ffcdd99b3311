/*
 * Turns fused location fixes into server uploads: each fix passed to setCurrentLocation may
 * replace currentLocation, and while survey tracking is on it may be queued and posted.
 * startLocationUpdates registers a callback on the main looper for high-accuracy fixes every 5
 * seconds and removes it once a result arrives two hours or more after the start.
 * stopLocationReceiving ends the session at once or after a delay. All callbacks, the upload
 * coroutine and the stop handler run on the main thread, so the shared lists and fields are
 * touched from one thread only. Stopping can only remove updates after startLocationUpdates has
 * registered a callback.
 */
package com.domain.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.domain.interactor.PostLocations
import com.domain.model.SagaLocation
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.utils.GpsUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Tracks location updates and posts them to the server
class TradeLocationManager {
    /**
     * Each call that sends takes the points gathered so far out of this list. If that post fails
     * they are put back, so points from a failed post are sent again with the next one.
     */
    private val postLocations = PostLocations()
    private val locationArray = ArrayList<SagaLocation>()

    /**
     * The fix last queued for upload; while null, the next tracked fix is uploaded without any
     * distance or time check.
     */
    private var lastLocationSent: Location? = null

    /**
     * Kept so a stop can remove this callback; it is not cleared on stop, so a later start removes
     * it a second time before registering a new one.
     */
    private var mLocationCallback: LocationCallback? = null
    private var stopLocationsHandler: Handler? = null

    /**
     * Wall-clock milliseconds of the latest start; the two-hour limit in the callback is measured
     * from here.
     */
    private var firstCall: Long = 0

    init {
        locationArray.clear()
    }

    var currentLocation: Location? = null
        private set

    /**
     * True only for more than 1 meter; a move of exactly 1 meter counts as no move.
     */
    private fun checkDistanceDifferent(lastLocation: Location, currentLocation: Location): Boolean {
        val distance = lastLocation.distanceTo(currentLocation)
        return (distance > 1f)
    }

    private fun checkTimeStamp(
        lastLocation: Location,
        currentLocation: Location,
        remoteLocationPeriod: Long
    ): Boolean {
        // The period is in seconds and falls back to 30 when not positive. Example: with period 0,
        // fixes at 10,000 ms and 40,000 ms differ by 30,000, which is not greater than 30,000, so
        // false; at 40,001 ms it is true.
        val timePeriod = if (remoteLocationPeriod > 0.0) remoteLocationPeriod else 30
        val savedLocationTime: Long = lastLocation.time
        val currentLocationTime: Long = currentLocation.time
        return currentLocationTime - savedLocationTime > timePeriod * 1000
    }

    /**
     * Posts a copy and empties the shared list first, so fixes arriving while the post is pending
     * go into a fresh list. On failure the copy is put back at index 0, ahead of those newer
     * points.
     */
    private fun executePostLocationsAsync(locationArray: ArrayList<SagaLocation>) {
        val sentLocations = ArrayList(locationArray)
        locationArray.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response =
                    postLocations
                        .execute(PostLocations.Params(sentLocations))
                        .await()

                if (response.isSuccessful) {
                    sentLocations.clear()
                } else {
                    SagaLog.log(TAG, response.message())
                    // A non-success response is turned into an exception so it takes the same path
                    // that restores the points.
                    throw Exception("Code ${response.code()}")
                }
            } catch (e: Exception) {
                val errorMessage = "error $e in executePostLocationsAsync()"
                SagaLog.log(TAG, errorMessage)
                locationArray.addAll(0, sentLocations)
            }
        }
    }

    /**
     * Both checks must pass: the fix must have moved more than 1 meter and be more than the period
     * newer than the last sent fix.
     */
    private fun locationReceived(currentLocation: Location, remoteLocationPeriod: Long) {
        val savedLocation = lastLocationSent
        if (savedLocation == null) {
            uploadLocations(currentLocation)
            return
        }
        if (checkDistanceDifferent(savedLocation, currentLocation)) {
            if (checkTimeStamp(savedLocation, currentLocation, remoteLocationPeriod)) {
                uploadLocations(currentLocation)
            }
        }
    }

    /**
     * The post starts right after this point is queued, so the list usually holds this point plus
     * any restored after failed posts.
     */
    private fun uploadLocations(currentLocation: Location) {
        lastLocationSent = currentLocation
        val sagaLocation = SagaLocation(
            currentLocation.latitude,
            currentLocation.longitude,
            currentLocation.accuracy.toDouble(),
            currentLocation.time,
            "backgroundLocation"
        )
        locationArray.add(sagaLocation)
        executePostLocationsAsync(locationArray)
    }

    fun setCurrentLocation(location: Location, remoteLocationPeriod: Long) {
        // Accuracy is a radius in meters, so lower is better. A fix is kept if it meets the survey
        // threshold, if none is held yet, or if it is no worse than the held one. Example: held 8
        // m, new 15 m, threshold 10 m gives no replacement.
        if (location.accuracy <= SurveyPresenter.surveyAccuracy
            || currentLocation == null
            || location.accuracy <= currentLocation!!.accuracy
        ) {
            currentLocation = location
        }

        // currentLocation is updated even when tracking is off; only the upload path needs
        // tracking.
        if (!SurveyPresenter.surveyTracking) {
            return
        }

        locationReceived(location, remoteLocationPeriod)
    }

    fun startLocationUpdates(
        context: Context,
        mFusedLocationClient: FusedLocationProviderClient,
        remoteLocationPeriod: Long
    ) {
        val currentTime = System.currentTimeMillis()
        firstCall = currentTime

        // Cancels any pending delayed stop and removes the old callback, so neither can affect the
        // session started here.
        if (stopLocationsHandler != null || mLocationCallback != null) {
            stopLocationReceiving(mFusedLocationClient)
            stopLocationsHandler?.removeCallbacksAndMessages(null)
            stopLocationsHandler = null
        }

        val hasLocationPermissions = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Without the permission it returns after any old session was stopped, leaving nothing
        // registered.
        val missingLocationPermission = (hasLocationPermissions != PackageManager.PERMISSION_GRANTED)
        if (missingLocationPermission) {
            return
        }
        val locationRequest =
            LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 5000L).build()
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val locations = locationResult.locations
                for (index in locations.indices) {
                    val currentLocation = locations[index]
                    // In release mode a fix flagged by GpsUtils gets accuracy 9999, so it loses
                    // the best-accuracy test against any held fix better than that; it is still
                    // passed on and may be queued with that accuracy.
                    if (GpsUtils.usingFakeGps(currentLocation) && ReleaseUtils.isReleaseMode()) {
                        currentLocation.accuracy = 9999f
                    }
                    setCurrentLocation(currentLocation, remoteLocationPeriod)
                }

                val nowTime = System.currentTimeMillis()
                val timeSinceFirstCall = nowTime - firstCall
                // 7,200,000 ms is two hours; the check runs only when a result arrives, so the
                // stop happens on the first batch after that.
                val maxTimeToTrack = 7200000L
                val hasExceededMaxTrackTime = timeSinceFirstCall >= maxTimeToTrack
                if (hasExceededMaxTrackTime) {
                    stopLocationReceiving(mFusedLocationClient)
                }
            }
        }
        mLocationCallback = locationCallback
        mFusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    fun stopLocationReceiving(
        delayed: Boolean,
        mFusedLocationClient: FusedLocationProviderClient,
        remoteLocationPeriod: Long
    ) {
        // The delay is in seconds, 600 when the period is not positive; example: period 120 stops
        // after 120,000 ms. Any earlier pending stop is cancelled, so only the latest delayed stop
        // runs.
        if (delayed) {
            val timeOut = if (remoteLocationPeriod > 0.0) remoteLocationPeriod else 600
            stopLocationsHandler?.removeCallbacksAndMessages(null)
            stopLocationsHandler = null
            stopLocationsHandler = Handler(Looper.getMainLooper())
            stopLocationsHandler?.postDelayed(
                { stopLocationReceiving(mFusedLocationClient) },
                timeOut * 1000
            )
        } else {
            stopLocationReceiving(mFusedLocationClient)
        }
    }

    /**
     * Cancels any pending delayed stop, then removes updates for the stored callback if one was
     * ever registered.
     */
    private fun stopLocationReceiving(mFusedLocationClient: FusedLocationProviderClient) {
        stopLocationsHandler?.removeCallbacksAndMessages(null)
        stopLocationsHandler = null
        mLocationCallback?.let { mFusedLocationClient.removeLocationUpdates(it) }
    }

    companion object
}
