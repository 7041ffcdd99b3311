package com.norbedor.rewards

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.domain.interactor.PostProfile
import com.domain.model.LoginModel
import com.google.android.material.navigation.NavigationView
import com.norbedor.AppTest
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuFragment
import com.utils.SharedPref
import java.util.UUID
import org.robolectric.shadows.ShadowDialog

/** Opens the menu as a user with stored credentials, as the rewards and help screens are reached from it. */
abstract class RewardsTest : AppTest() {

    protected lateinit var activity: MainActivity

    /** A new account with a completed profile that has earned [referrals] referral bonuses (50 points each). */
    protected fun account(referrals: Int = 0, profile: Boolean = true, email: String = "${UUID.randomUUID()}@example.org"): LoginModel {
        val login = signIn(email)
        repeat(referrals) { signIn(referral = login.code) }
        signIn(email)
        if (profile) PostProfile().run(PostProfile.Params("F", 2, "1990-05-04", -1.29, 36.82, "Ann Test", "712345678", "12345678", "en", null, null, null, null))
        return login
    }

    protected fun menu(login: LoginModel = account(), intent: Intent? = null): MenuFragment {
        keepLogin(login.username)
        activity = launch(intent)
        return activity.waitForScreen<MenuFragment>().also { idle(1500) }
    }

    protected fun drawer(item: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    protected fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    protected fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)!!.text.toString()
}
