/*
 * Checks point redemption from the drawer's redeem screen: picking an option in the Ding dialog,
 * the standard cash out, a top-up that fails, missing prerequisites and a country with no rates.
 * Each test seeds an account through account or signIn, adds profile and payment accounts through
 * interactors, and opens the redeem fragment kept in redeem. It then clicks the redeem button and
 * idles for the reply. Results are checked in the dialogs and then on the server through
 * GetProfile, GetRedeemSummary and GetPaymentSummary.
 */
package com.norbedor.rewards

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetPaymentSummary
import com.domain.interactor.GetProfile
import com.domain.interactor.GetRedeemSummary
import com.domain.interactor.PostPaymentAccounts
import com.domain.interactor.PostProfile
import com.norbedor.R
import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment
import com.norbedor.view.consumer.redeempoints.ding.DingDialog
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RedeemTest : RewardsTest() {

    /**
     * Set by redeemScreen; clickRedeem and option read it, so redeemScreen must run first.
     */
    private lateinit var redeem: RedeemPointsFragment

    private fun redeemScreen() {
        drawer(R.id.nav_redeem)
        redeem = activity.waitForScreen<RedeemPointsFragment>()
    }

    private fun clickRedeem() {
        redeem.requireView().findViewById<View>(R.id.btnRedeemPoints).performClick()
        idle(1500)
    }

    /** A user with the points of [referrals] and a mobile payment account asks to redeem them. */
    private fun redeemWithAMobileAccount(referrals: Int) {
        menu(account(referrals = referrals))
        PostPaymentAccounts().run(PostPaymentAccounts.Params(501, "712345678", null, null))
        redeemScreen()
        clickRedeem()
    }

    /** The row of the options dialog at [position]. */
    private fun option(position: Int): View {
        // The options dialog is the child fragment tagged "ding_dialog"; the cast fails if it is
        // not shown, and !! fails if the row is not laid out.
        val dialog = redeem.childFragmentManager.findFragmentByTag("ding_dialog") as DingDialog
        return dialog.requireView().findViewById<RecyclerView>(R.id.rvDing).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun confirmAndGetIt() {
        // The first positive click confirms the choice; after the idle the success dialog is
        // expected, and its positive click closes it.
        dialog().getButton(BUTTON_POSITIVE).performClick()
        idle(1500)
        assertEquals(activity.getString(R.string.redeem_points_success_title), dialog().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        dialog().getButton(BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun airtimeOptionIsRedeemedThenTheReviewIsAsked() {
        // 2 referrals give 100 points, at 50 per referral as with 10 for 500.
        redeemWithAMobileAccount(referrals = 2) // 100 points
        assertEquals("Airtime 50", option(0).findViewById<TextView>(R.id.tvDingName).text.toString())
        option(0).findViewById<View>(R.id.rlDing).performClick()
        confirmAndGetIt()
        assertEquals(activity.getString(R.string.please_rate_us), dialog().message())
        dialog().getButton(BUTTON_POSITIVE).performClick()
        idle()
        // Accepting the rating prompt sets the preference that keeps it from showing again.
        assertTrue(SharedPref.getBoolean("DO_NOT_SHOW_RATE_DIALOG_AGAIN"))
        assertNull(shadowOf(activity).nextStartedActivity) // the review flow, not the store page
        // All 100 points go into the airtime redemption, which leaves 0.
        assertEquals(0, GetProfile().run(Unit).points)
        assertEquals(listOf(100), GetRedeemSummary().run(Unit).map { it.points })
    }

    @Test
    fun cashOutOfAllPointsIsTheStandardRedemption() {
        redeemWithAMobileAccount(referrals = 10) // 500 points
        val cashOut = option(2)
        // Show more expands the cash out row, and option(2) is looked up again after the idle
        // before it is clicked.
        cashOut.findViewById<View>(R.id.tvShowMore).performClick()
        idle()
        option(2).findViewById<View>(R.id.rlDing).performClick()
        confirmAndGetIt()
        // 500 points pay out 5.0, so 100 points make one unit.
        assertEquals(listOf(5.0), GetPaymentSummary().run(Unit).map { it.amount })
        assertEquals(0, GetProfile().run(Unit).points)
    }

    @Test
    fun aTopUpWhoseProviderIsDownIsToldToTryLaterAndTheRetryOffersTheOptionsAgain() {
        redeemWithAMobileAccount(referrals = 20) // 1000 points
        assertEquals("Data 5 GB", option(2).findViewById<TextView>(R.id.tvDingName).text.toString())
        option(2).findViewById<View>(R.id.rlDing).performClick()
        dialog().getButton(BUTTON_POSITIVE).performClick()
        idle(1500)
        // The provider being down ends in the try-again message instead of the success dialog.
        assertEquals(activity.getString(R.string.try_again_ding), dialog().message())
        dialog().getButton(BUTTON_POSITIVE).performClick()
        idle(1500)
        assertEquals("Airtime 50", option(0).findViewById<TextView>(R.id.tvDingName).text.toString())
        // No points are taken when the top-up fails: all 1000 remain.
        assertEquals(1000, GetProfile().run(Unit).points)
    }

    @Test
    fun eachMissingStepIsToldInTurn() {
        SharedPref.put("PROFILE_OPENED" to true)
        menu(account(profile = false))
        redeemScreen()
        clickRedeem()
        // Each click reports only the first step still missing: profile, then payment account,
        // then points.
        assertEquals(activity.getString(R.string.profile_missing), dialog().message())
        PostProfile().run(PostProfile.Params("F", 2, "1990-05-04", -1.29, 36.82, "Ann Test", "712345678", "12345678", "en", null, null, null, null))
        clickRedeem()
        assertEquals(activity.getString(R.string.payment_accounts_missing), dialog().message())
        PostPaymentAccounts().run(PostPaymentAccounts.Params(501, "712345678", null, null))
        clickRedeem()
        assertEquals(activity.getString(R.string.you_need_at_least_5000_points), dialog().message())
    }

    @Test
    fun countryWithoutRatesIsTold() {
        val login = signIn("awa@example.org") // Côte d'Ivoire: no options
        // This payment account has no mobile number and uses the bank-style fields instead.
        PostPaymentAccounts().run(PostPaymentAccounts.Params(null, null, "CI0000000001", 403))
        menu(login)
        redeemScreen()
        clickRedeem()
        assertEquals(activity.getString(R.string.no_rates_in_your_country), dialog().message())
    }
}
