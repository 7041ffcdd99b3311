/*
 * Checks work the app does without a tap: position posts for a tracked task, the installed-apps
 * report and the forced-update check. The location tests turn on the GPS provider of the shadow
 * LocationManager, feed it fixes, then poll the test backend's tracked list for the signed-in
 * USERNAME. The apps test installs a package on the shadow package manager before the home opens.
 * Remote config values set here are reset to null after every test.
 */
package com.norbedor.collect

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.backend.BackendServer
import com.norbedor.view.collect.single.SingleQuestionFragment
import com.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The parts that run by themselves: task tracking, the installed-apps report, the update check. */
class BackgroundTest : SurveyAppTest() {

    @After
    fun noUpdate() = listOf("force_update_required", "force_update_current_version").forEach { FirebaseRemoteConfig.setRemoteValue(it, null) }

    @Test
    fun aTrackedTaskPostsThePhonesPositions() {
        openSurvey("Shelf check", R.id.rvTasks)
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -1.2921; longitude = 36.8219; accuracy = 8f; time = System.currentTimeMillis() })
        // waitFor keeps polling while the list is empty, since takeIf turns an empty list into
        // null. The first point must carry the latitude fed above.
        val points = waitFor { BackendServer.tracked(SharedPref.getString("USERNAME")).takeIf { it.isNotEmpty() } }
        assertEquals(-1.2921, points[0]["latitude"].asDouble, 1e-9)
    }

    @Test
    fun twoPositionsComingTogetherAreEachPostedOnce() {
        openSurvey("Shelf check", R.id.rvTasks)
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val first = Location(LocationManager.GPS_PROVIDER).apply { latitude = -1.2921; longitude = 36.8219; accuracy = 8f; time = System.currentTimeMillis() }
        // A minute later and some way off, so it is sent too; both come before the app has posted the first.
        gps.simulateLocation(first)
        // The copy of the first fix moves both its wall time (60_000 ms) and its elapsed time
        // (60_000_000_000 ns) by one minute, and its latitude by 0.001 degree.
        gps.simulateLocation(Location(first).apply { latitude = -1.2931; time += 60_000; elapsedRealtimeNanos += 60_000_000_000 })
        // The wait ends at two points. The extra second of idling gives any third post time to
        // arrive, and the exact two-item comparison below would then fail.
        waitFor { BackendServer.tracked(SharedPref.getString("USERNAME")).takeIf { it.size >= 2 } }
        idle(1000)
        // The two posts may arrive in either order.
        assertEquals(listOf(-1.2931, -1.2921), BackendServer.tracked(SharedPref.getString("USERNAME")).map { it["latitude"].asDouble }.sorted())
    }

    @Test
    fun theInstalledAppsAreReportedOnce() {
        val whatsApp = ApplicationInfo().apply { packageName = "com.whatsapp"; nonLocalizedLabel = "WhatsApp" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = whatsApp })
        openHome()
        // The account's apps field is compared as JSON text: exactly one label, the one set on the
        // installed package.
        assertEquals("[\"WhatsApp\"]", waitFor { BackendServer.account(SharedPref.getString("USERNAME"))["apps"] }.toString())
    }

    @Test
    fun aRequiredUpdateFindsNoneInTheStoreAndTheAppGoesOn() {
        FirebaseRemoteConfig.setRemoteValue("force_update_required", true)
        // With the update required and a current version of 9.0, the survey must still open, and
        // no activity may have been started for a result.
        FirebaseRemoteConfig.setRemoteValue("force_update_current_version", "9.0")
        openSurvey("Morning drinks")
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
