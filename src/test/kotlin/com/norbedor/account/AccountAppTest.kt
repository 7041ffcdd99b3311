package com.norbedor.account

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.domain.interactor.PostProfile
import com.domain.model.LoginModel
import com.norbedor.AppTest
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuFragment
import com.google.android.material.navigation.NavigationView
import com.utils.SharedPref
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The account screens' tests: a signed-in user at the menu, the drawer, the dialog shown last. */
abstract class AccountAppTest : AppTest() {

    protected lateinit var login: LoginModel

    /** Starts the app as a user whose login is stored (a new account, or [email]'s). */
    protected fun start(email: String? = null, profiled: Boolean = true, located: Boolean = true): MainActivity {
        if (located) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        login = if (email == null) signIn() else signIn(email)
        if (profiled) PostProfile().run(PostProfile.Params("female", 2, "1990-01-01T00:00:00", 0.0, 0.0, null, null, null, "en", null, null, null, null))
        keepLogin(login.username)
        return launch()
    }

    /** [start], at the menu. */
    protected fun menu(email: String? = null, located: Boolean = true): Pair<MainActivity, MenuFragment> {
        val activity = start(email, located = located)
        activity.waitForScreen<MenuFragment>()
        idle(1000)
        return activity to activity.waitForScreen<MenuFragment>()
    }

    /** Taps the drawer's item [id]. */
    protected fun MenuFragment.drawer(id: Int) {
        requireView().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle()
    }

    /** Lets the main thread run for [millis] of its clock, so that frames (and what waits for them) come. */
    protected fun frames(millis: Long = 1000) = repeat((millis / 50).toInt()) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
    }

    /** Runs [block] with System.exit refused; returns the status the app asked to exit with, or null. */
    @Suppress("DEPRECATION")
    protected fun exitStatus(block: () -> Unit): Int? {
        var status: Int? = null
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit $code") }
        })
        try { block() } finally { System.setSecurityManager(before) }
        return status
    }

    /** Taps the choice reading [text] in the list R.id.rvChoice under [root]. */
    protected fun pick(root: View, text: String) {
        val list = root.findViewById<RecyclerView>(R.id.rvChoice)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvItem).text.toString() == text }.findViewById<View>(R.id.llChoice).click()
    }

    /** Accepts the app's location-permission explanation and grants what it then asks for. */
    protected fun MainActivity.grantAsked() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
        val request = shadowOf(this).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    protected fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    protected fun AlertDialog.message(): String = findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    protected fun View.click() { performClick(); idle() }
}
