/*
 * Drives the app from a cold launch through its start-up branches: a fresh install, a kept login,
 * a login recorded under an older version, remote maintenance and a missing network. Each test
 * sets up shared preferences, the remote value or the shadowed connectivity before it calls
 * launch, because the first screen depends on what is present at that moment. It then waits for
 * the fragment or the latest dialog it expects.
 */
package com.norbedor

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.domain.interactor.GetProfile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.view.consumer.login.LoginFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.walkthrough.WalkThroughFragment
import com.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    /**
     * Clears the maintenance value after every test, so the true set in
     * maintenanceShowsItsDialogAndCloses cannot reach the next test's launch.
     */
    @After
    fun serverBack() = FirebaseRemoteConfig.setRemoteValue("server_maintenance", null)

    @Test
    fun freshInstallShowsTheWalkthrough() {
        val activity = launch()
        val walkthrough = activity.waitForScreen<WalkThroughFragment>()
        assertTrue(texts(walkthrough.requireView()).contains("Get started"))
    }

    @Test
    fun storedLoginOpensTheMenuWithTheServersPoints() {
        val login = signIn(referral = "AMINA1")
        keepLogin(login.username)
        val menu = launch().waitForScreen<MenuFragment>()
        // Waits 1500 ms of idle time before tvCount is read, so the text compared is the one set
        // after the menu's points have loaded.
        idle(1500)
        val points = menu.requireView().findViewById<TextView>(R.id.tvCount).text.toString().trim()
        // The expected value is the points the server reports for the same login through
        // GetProfile, so the test holds whatever the account's count is.
        assertEquals(GetProfile().run(Unit).points.toString(), points)
    }

    @Test
    fun loginOfAnOlderVersionIsAskedAgain() {
        val login = signIn()
        // Keeps a login together with a recorded LAST_LOGIN_VERSION and marks the walkthrough
        // done, so start-up decides on the login alone and must ask for it again.
        SharedPref.put("AGENT_NAME" to login.username)
        SharedPref.put("LAST_LOGIN_VERSION" to 2537)
        SharedPref.put("WALK_THROUGH_DONE" to true)
        launch().waitForScreen<LoginFragment>()
        // An emptied USERNAME shows that the old login was discarded, not only that the login
        // screen appeared.
        assertEquals("", SharedPref.getString("USERNAME"))
    }

    @Test
    fun maintenanceShowsItsDialogAndCloses() {
        FirebaseRemoteConfig.setRemoteValue("server_maintenance", true)
        val activity = launch()
        // The maintenance dialog is shown during launch, so it is the latest dialog as soon as
        // launch returns.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.sagapoll_in_maintenance), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        // Tapping the neutral button must finish the activity instead of letting start-up go on.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noNetworkOffersARetry() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Keeps the current network info so it can be put back before the retry, after launch has
        // seen no network.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Retrying with the network restored lets start-up go on to the walkthrough, because no
        // login is stored.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.waitForScreen<WalkThroughFragment>()
    }
}
