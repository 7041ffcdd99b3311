/*
 * Starts the program: launches BackendServer on a port, points the app's API and upload base URLs
 * at it through system properties, runs StartRun with JUnitCore, prints any failure traces and
 * exits 0 on success and 1 otherwise. StartRun launches MainActivity and walks through the
 * walkthrough, the login screen, the sign-in result and an optional referral dialog to the menu,
 * printing the visible texts of each screen.
 */
package com.norbedor

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.norbedor.backend.BackendServer
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.login.LoginFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.walkthrough.WalkThroughFragment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.system.exitProcess

/**
 * The program's start: runs the replacement backend on the given port (default 8080), then the app
 * from its launcher activity under Robolectric, which plays the device, and prints what each screen
 * shows: walkthrough, login, sign-in (as the e-mail given, default tester@example.com), menu.
 */
fun main(args: Array<String>) {
    // The first argument is the port and the second the sign-in e-mail; a port that is not a
    // number makes toInt throw before anything starts.
    val port = args.getOrNull(0)?.toInt() ?: 8080
    args.getOrNull(1)?.let { GoogleSignIn.setAccountEmail(it) }
    BackendServer.start(port)
    System.setProperty("sagapoll.api.base", "http://127.0.0.1:$port/ords/")
    System.setProperty("sagapoll.upload.base", "http://localhost:$port/")
    val result = JUnitCore.runClasses(StartRun::class.java)
    result.failures.forEach { println(it.trace) }
    // The exit code carries the result to whatever started the program.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

class StartRun : AppTest() {
    private fun show(activity: MainActivity, title: String) {
        println("== $title ==")
        texts(activity.findViewById<View>(R.id.flMainContainer)).forEach { println("  $it") }
    }

    @Test
    fun run() {
        val activity = launch()
        val walkthrough = activity.waitForScreen<WalkThroughFragment>()
        show(activity, "Walkthrough")
        val getStarted = walkthrough.requireView().findViewById<View>(R.id.btnGetStarted)
        // The right arrow is clicked until Get Started becomes visible, which happens on the
        // walkthrough's last page.
        while (getStarted.visibility != View.VISIBLE) {
            walkthrough.requireView().findViewById<View>(R.id.ibArrowRight).performClick()
            idle()
        }
        getStarted.performClick()
        val login = activity.waitForScreen<LoginFragment>()
        show(activity, "Login")
        // The policy box is ticked before the Google sign-in is clicked.
        login.requireView().findViewById<android.widget.CompoundButton>(R.id.cbReviewPolicy).isChecked = true
        login.requireView().findViewById<View>(R.id.rlGoogleSignIn).performClick()
        idle()
        // The sign-in screen (stand-in) answers with the signed-in account.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The activity receives RESULT_OK with an empty intent for the sign-in request it started.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        idle(1000)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let {
            println("== Referral code dialog: skipped ==")
            it.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        }
        activity.waitForScreen<MenuFragment>()
        // After the menu appears, the wait lets content that loads later be included in the
        // printed texts.
        idle(1500)
        show(activity, "Menu")
    }
}
