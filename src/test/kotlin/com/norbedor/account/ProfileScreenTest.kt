/*
 * Checks the profile form a new account meets on its first menu: a gender picked from a list,
 * income, birth date and nickname, saved after confirmation. The profile helper starts without a
 * stored profile and gives the shadowed GPS a fix before any filling. fill lays out the choice
 * list itself so a row exists at each adapter position, then fills the fields and taps save. Saved
 * values are read back through GetProfileData and GetProfile, and a refused save leaves genderId
 * null.
 */
package com.norbedor.account

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetProfile
import com.domain.interactor.GetProfileData
import com.domain.interactor.PostProfile
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class ProfileScreenTest : AccountAppTest() {

    /** A new account's first menu opens the profile; the device's GPS has a fix. */
    private fun profile(): Pair<MainActivity, View> {
        // profiled = false skips the PostProfile call in start, so the account has no profile when
        // the menu opens.
        val activity = start(profiled = false)
        val screen = activity.waitForScreen<ProfileFragment>().requireView()
        val gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The fix is simulated after the screen is up, and the idle that follows lets it be
        // delivered.
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -1.28; longitude = 36.82; accuracy = 8f })
        idle()
        return activity to screen
    }

    private fun View.fill(gender: Int?, income: String, birthdate: String, nickname: String) {
        val choices = findViewById<RecyclerView>(R.id.rvChoice)
        // Laying the list out creates its view holders; without them
        // findViewHolderForAdapterPosition returns null and the !! throws.
        choices.measure(0, 0); choices.layout(0, 0, 600, 600)
        // A null [gender] leaves the list untouched; 0 and 1 are adapter positions.
        gender?.let { choices.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.llChoice).click() }
        findViewById<EditText>(R.id.etIncome).setText(income)
        findViewById<EditText>(R.id.etDate).setText(birthdate)
        findViewById<EditText>(R.id.etNickname).setText(nickname)
        findViewById<View>(R.id.btnSave).click()
    }

    @Test
    fun aNewProfileIsConfirmedSavedAndLoadedBack() {
        val (activity, screen) = profile()
        val nickname = "n" + UUID.randomUUID().toString().take(10)
        screen.fill(1, "3", "05/03/1990", nickname)
        // There are two positive taps: the first confirms the form, the second closes the dialog
        // shown after saving.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
        idle(1000)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
        activity.waitForScreen<MenuFragment>()
        val stored = GetProfileData().run(Unit)
        // Position 1 and income "3" come back as genderId female and incomeLcu 3; the date typed
        // day-first as 05/03/1990 is stored as 1990-03-05.
        assertEquals(listOf("female", 3, nickname), listOf(stored.genderId, stored.incomeLcu, GetProfile().run(Unit).nickname))
        assertEquals("1990-03-05", stored.birthdate?.take(10))
    }

    @Test
    fun aNicknameTakenByAnotherAccountIsShown() {
        val taken = "t" + UUID.randomUUID().toString().take(10)
        signIn()
        // Another account, signed in first, takes the nickname; the profile helper then signs in a
        // new account, which tries to use the same one.
        PostProfile().run(PostProfile.Params("male", 1, "1990-01-01T00:00:00", 0.0, 0.0, null, null, null, "en", taken, null, null, null))
        val (activity, screen) = profile()
        screen.fill(0, "2", "01/01/1991", taken)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
        idle(1000)
        assertEquals(activity.getString(R.string.username_already_exists), dialog().message())
        // The refused nickname leaves the whole profile unsaved, so genderId stays null.
        assertNull(GetProfileData().run(Unit).genderId)
    }

    @Test
    fun anEmptyIncomeIsRefused() {
        val (activity, screen) = profile()
        // With income empty, save stops at the form: no confirmation is tapped, and the field
        // carries the missing error.
        screen.fill(0, "", "01/01/1991", "")
        assertEquals(activity.getString(R.string.missing), screen.findViewById<EditText>(R.id.etIncome).error)
        assertNull(GetProfileData().run(Unit).genderId)
    }

    @Test
    fun theDrawersProfileOpensTheProfileOnceLocationIsGranted() {
        // Location is not granted at start, so the drawer's profile item goes through grantAsked
        // before the profile is shown.
        val (activity, menu) = menu(located = false)
        menu.drawer(R.id.nav_profile)
        activity.grantAsked()
        activity.waitForScreen<ProfileFragment>()
    }
}
