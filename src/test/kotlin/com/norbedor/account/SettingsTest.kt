/*
 * Checks three drawer settings from the menu: language, launcher icon and dark mode. Each test
 * taps the drawer item and acts on the dialog it shows, or simply taps the item for dark mode. It
 * then reads the result from shared preferences, from the package manager's component states or
 * from AppCompatDelegate's default night mode.
 */
package com.norbedor.account

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.navigation.NavigationView
import com.norbedor.R
import com.norbedor.view.launcher.FirstLauncherAlias
import com.norbedor.view.launcher.SecondLauncherAlias
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AccountAppTest() {

    @Test
    fun aLanguageChosenInTheDrawerIsKeptAndClearsTheLogin() {
        val (_, menu) = menu()
        menu.drawer(R.id.nav_language)
        // Clicks the list's second entry, position 1, which must store fr and clear the stored
        // login.
        dialog().listView.performItemClick(null, 1, 1)
        idle()
        assertEquals("fr", SharedPref.getString("APP_LANGUAGE"))
        assertFalse(SharedPref.credentialsStored())
    }

    @Test
    fun theChosenIconSwitchesTheLauncherAlias() {
        val (activity, menu) = menu()
        assertTrue(menu.requireView().findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_icon).isVisible)
        menu.drawer(R.id.nav_icon)
        dialog().findViewById<View>(R.id.ivIconOrange)!!.click()
        val packages = activity.packageManager
        // Choosing the orange icon must enable SecondLauncherAlias and disable FirstLauncherAlias,
        // so only one of the two is on.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(ComponentName(activity, SecondLauncherAlias::class.java)))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(ComponentName(activity, FirstLauncherAlias::class.java)))
    }

    @Test
    fun theDarkModeSwitchIsKeptAndTheRecreatedScreenIsNight() {
        val (_, menu) = menu()
        assertTrue(menu.requireView().findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_dark).isVisible)
        menu.drawer(R.id.nav_dark)
        // Gives the switch and the screen's recreation time to run before the stored flag and the
        // night mode are read.
        idle(1000)
        assertTrue(SharedPref.getBoolean("DARK_MODE"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
