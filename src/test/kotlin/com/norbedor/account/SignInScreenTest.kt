/*
 * Checks the Google sign-in path from the login screen: the policy check, the sign-in result, the
 * referral-code dialog, and the server's answers for new, unknown-code, disabled and suspended
 * accounts. signInAs marks the walkthrough done, accepts the policy, taps the Google button and
 * answers the started activity with an email, so each test starts at the dialog that follows.
 * referral answers that dialog. Outcomes are read from the latest dialog's message and from
 * whether credentials ended up stored.
 */
package com.norbedor.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.domain.interactor.PostDeleteAccount
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.login.LoginFragment
import com.norbedor.view.consumer.profile.ProfileFragment
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class SignInScreenTest : AccountAppTest() {

    /**
     * A fresh address for each test instance gives a new account each time.
     */
    private val email = "${UUID.randomUUID()}@example.org"

    /** Opens the login screen, accepts the policy, taps Google and signs in [email] in the stand-in. */
    private fun signInAs(email: String): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        SharedPref.put("WALK_THROUGH_DONE" to true)
        val activity = launch()
        val login = activity.waitForScreen<LoginFragment>().requireView()
        login.findViewById<CheckBox>(R.id.cbReviewPolicy).isChecked = true
        login.findViewById<android.view.View>(R.id.rlGoogleSignIn).click()
        // The Google button must have started an activity for result; its intent is answered with
        // RESULT_OK and the email extra as the sign-in result.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email))
        idle(1000)
        return activity
    }

    private fun AlertDialog.referral(code: String?) {
        // A null code declines with the negative button; otherwise the code is typed and sent with
        // the positive one.
        if (code == null) getButton(AlertDialog.BUTTON_NEGATIVE).click()
        else {
            findViewById<EditText>(R.id.etReferralCode)!!.setText(code)
            getButton(AlertDialog.BUTTON_POSITIVE).click()
        }
        idle(1000)
    }

    @Test
    fun firstSignInTakesAReferralCodeStoresTheLoginAndOpensTheApp() {
        val activity = signInAs(email)
        assertEquals(activity.getString(R.string.add_here_the_code), dialog().message())
        dialog().referral("AMINA1")
        // A new account has no profile yet: the menu opens the profile screen.
        activity.waitForScreen<ProfileFragment>()
        assertTrue(SharedPref.credentialsStored())
        assertEquals(email, SharedPref.getString("AGENT_EMAIL"))
        // A non-blank REFERRAL_CODE shows that the account's own code was stored.
        assertTrue(SharedPref.getString("REFERRAL_CODE").isNotBlank())
    }

    @Test
    fun theGoogleButtonAsksForThePolicyFirst() {
        SharedPref.put("WALK_THROUGH_DONE" to true)
        val activity = launch()
        activity.waitForScreen<LoginFragment>().requireView().findViewById<android.view.View>(R.id.rlGoogleSignIn).click()
        assertEquals(activity.getString(R.string.read_and_accept_privacy_policy), dialog().message())
        // With the policy not ticked, no activity for result is started, so nothing is pending.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun anUnknownReferralCodeIsRefused() {
        val activity = signInAs(email)
        dialog().referral("NO-SUCH-CODE")
        assertEquals(activity.getString(R.string.invalid_referral_code), dialog().message())
        assertFalse(SharedPref.credentialsStored())
    }

    @Test
    fun aDisabledAccountIsReactivatedOnRequest() {
        signIn(email)
        PostDeleteAccount().run(PostDeleteAccount.Params("test"))
        // The account was created and then deleted; FIRST_LOGIN and an empty USERNAME make the
        // next sign-in run as a first login.
        SharedPref.put("FIRST_LOGIN" to true)
        SharedPref.put("USERNAME" to "")
        val activity = signInAs(email)
        assertEquals(activity.getString(R.string.account_disabled), dialog().message())
        // Accepting reactivation goes on as for a new account, to the profile screen.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
        activity.waitForScreen<ProfileFragment>()
        assertTrue(SharedPref.credentialsStored())
    }

    @Test
    fun aSuspendedAccountIsTurnedAway() {
        // FIRST_LOGIN makes the sign-in run as a first login; the address used is one the server
        // answers as suspended.
        SharedPref.put("FIRST_LOGIN" to true)
        val activity = signInAs("yao@example.org")
        assertEquals(activity.getString(R.string.account_suspended), dialog().message())
        assertFalse(SharedPref.credentialsStored())
    }
}
