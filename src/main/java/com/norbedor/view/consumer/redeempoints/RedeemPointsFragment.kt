/*
 * Shows the user's point totals with a redeem button and turns each redeem outcome into a dialog.
 * A tap disables the button and asks RedeemPointsPresenter to redeem. The public methods below
 * update the view or open dialogs, and several of them (the retry buttons, redeemPointsDing and
 * standardRedeem) start another presenter call. The button stays disabled until
 * enableRedeemFinished runs. After a successful redeem, a success dialog leads to a rating prompt,
 * and the shared preference flag DO_NOT_SHOW_RATE_DIALOG_AGAIN, set by that prompt, decides
 * whether the prompt is offered again.
 */
package com.norbedor.view.consumer.redeempoints

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.text.LineBreaker
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.domain.manager.PollUserManager
import com.domain.model.DingPaymentOption
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.RedeemPointsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.redeempoints.ding.DingDialog
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import app.util.helpers.CommonHelpers.titledDialogBuilder
import java.util.ArrayList

class RedeemPointsFragment : MenuChildFragment() {
    private lateinit var binding: RedeemPointsFragmentBinding
    /**
     * Built when the fragment is constructed, so it exists before any view does; every redeem
     * request in this file goes through it.
     */
    private val redeemPointsPresenter = RedeemPointsPresenter(this)

    companion object {
        fun newInstance(): RedeemPointsFragment {
            return RedeemPointsFragment()
        }
    }

    /**
     * Looks up the user's country id in R.array.country_codes, ignoring case, and returns the
     * entry at the same index of R.array.currencies_amounts, so the two arrays must be parallel
     * and of equal length. For example, a match at index 3 returns currencies_amounts[3]. A blank
     * id or no match gives null. If a code appears twice the later index wins, because the loop
     * does not stop at the first hit.
     */
    private fun getCountryMoney(context: Context): String? {
        val countryId = PollUserManager.getCountryId(context)
        var currencyAmount: String? = null
        if (countryId.isNotBlank()) {
            val countryCodesArr = context.resources.getStringArray(R.array.country_codes)
            countryCodesArr.forEachIndexed { i, code ->
                if (code.equals(countryId, true)) {
                    currencyAmount = context.resources.getStringArray(R.array.currencies_amounts)[i]
                }
            }
        }
        return currencyAmount
    }

    /**
     * Asks the user to rate the app, but only while the activity is alive and the fragment is
     * attached. Rate now and No thanks both set the flag that redeemSuccess checks, so the prompt
     * is not shown again. Maybe later leaves the flag unset, so the prompt returns after the next
     * successful redeem.
     */
    private fun displayRateSagaPollDialog() {
        activity?.also { activity ->
            if (!activity.isFinishing && isAdded) {
                AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.rate_sagapoll))
                    .setMessage(getString(R.string.please_rate_us))
                    .setPositiveButton(getString(R.string.rate_now)) { dialog: DialogInterface, _: Int ->
                        SagaLog.log(TAG, "rate_now_selected_in_rate_us()")
                        // Stored before the review request, so a failed or abandoned review still
                        // suppresses later prompts.
                        SharedPref.put("DO_NOT_SHOW_RATE_DIALOG_AGAIN" to true)

                        val manager = ReviewManagerFactory.create(activity)
                        // If the in-app review request succeeds, the review flow is launched;
                        // otherwise the store listing opens instead. Either way the dialog is
                        // dismissed once the request completes, and the failure listener only
                        // logs.
                        manager.requestReviewFlow().apply {
                            addOnCompleteListener { reviewTask ->
                                if (reviewTask.isSuccessful) {
                                    val reviewInfo = reviewTask.result
                                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                                    flow.addOnCompleteListener { _ ->
                                        SagaLog.log(this@RedeemPointsFragment.TAG, "rate_now_success")
                                    }
                                } else {
                                    openSagaPollPlayStore(dialog)
                                }
                                dialog.dismiss()
                            }
                            addOnFailureListener {
                                SagaLog.log(this@RedeemPointsFragment.TAG, "rate_now_failure")
                            }
                        }
                    }
                    .setNeutralButton(getString(R.string.maybe_later)) { dialog: DialogInterface, _: Int ->
                        SagaLog.log(TAG, "later_selected_in_rate_us")
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.no_thanks)) { dialog: DialogInterface, _: Int ->
                        SagaLog.log(TAG, "no_selected_in_rate_us")
                        SharedPref.put("DO_NOT_SHOW_RATE_DIALOG_AGAIN" to true)
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show().findViewById<AppCompatTextView>(android.R.id.message)?.apply {
                        if (SDK_INT >= Build.VERSION_CODES.O) {
                            this.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
                        }
                    }
            }
        }
    }

    /**
     * Opens the app's store page with an ACTION_VIEW intent, then closes the rating dialog that
     * led here.
     */
    private fun openSagaPollPlayStore(dialog: DialogInterface) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.norbedor")
        startActivity(i)
        dialog.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RedeemPointsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the screen name is set again
        // whenever this fragment comes back to the front.
        FragmentUtils.setFirebaseCurrentScreen(this, "Redeem Points")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currencyMoney: String? = getCountryMoney(requireContext())

        // With no amount for the user's country, the text says no rate exists; otherwise the
        // placeholder MMMM in earn_points is replaced with the amount.
        if (currencyMoney == null) {
            binding.tvEarnPointsText.text = getString(R.string.no_rate_for_your_country)
        } else {
            binding.tvEarnPointsText.text =
                getString(R.string.earn_points).replace("MMMM", currencyMoney)
        }
        binding.ivClose.setOnClickListener { onMenuClicked() }
        binding.btnRedeemPoints.setOnClickListener { onRedeemClicked() }
        // Fills the point labels from PollUserManager once the listeners are in place.
        restoreProfile()
    }

    private fun restoreProfile() {
        binding.tvTotalPoints.text =
            getString(R.string.total_points_obtained) + " " + PollUserManager.getTotalPoints()
        binding.tvPointsToRedeem.text =
            getString(R.string.points_to_redeem) + " " + PollUserManager.getCurrentPoints()

        // Explorers with at least half of the points needed get the accent colour
        if (PollUserManager.isExplorer() && PollUserManager.getCurrentPoints() in 2500..4999) {
            // The range is inclusive at both ends, so 2500 and 4999 get the tint and 5000 does
            // not. Nothing here resets the tint when the condition fails; redeemSuccess sets the
            // primary colour back for explorers.
            binding.btnRedeemPoints.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
        }
    }

    private fun onRedeemClicked() {
        SagaLog.log(TAG, "click_redeem_points")
        // Disabled before the request so repeated taps cannot start parallel redeems; only
        // enableRedeemFinished turns it back on.
        binding.btnRedeemPoints.isEnabled = false
        redeemPointsPresenter.redeemPoints()
    }

    fun displayDingOptions(dingPaymentOptions: ArrayList<DingPaymentOption>) {
        val dialogTag = "ding_dialog"
        // Any earlier dialog with the same tag is removed first, so this method keeps at most one
        // options dialog attached. commitAllowingStateLoss lets both transactions run even after
        // state has been saved, but then the change is not kept with that saved state.
        childFragmentManager.findFragmentByTag(dialogTag)?.apply {
            childFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        // The dialog gets the current points read at this moment, not the value shown in the
        // label.
        val dialog = DingDialog.newInstance(dingPaymentOptions, PollUserManager.getCurrentPoints())
        childFragmentManager.beginTransaction().add(dialog, dialogTag).commitAllowingStateLoss()
    }

    /**
     * Retry starts a new redeem without a payment option, the same call the redeem button makes.
     */
    fun displayTryLater() {
        activity?.also { activity ->
            if (!activity.isFinishing && isAdded) {
                titledDialogBuilder(activity, R.string.error)
                    .setMessage(getString(R.string.try_again_ding))
                    .setPositiveButton(R.string.retry) { dialog: DialogInterface, _: Int ->
                        redeemPointsPresenter.redeemPoints()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }.setCancelable(false)
                    .show()
            }
        }
    }

    fun enableRedeemFinished() {
        // Skipped when the fragment is not attached, so a late callback does not touch the views
        // of a detached fragment.
        if (isAdded) {
            binding.btnRedeemPoints.isEnabled = true
        }
    }

    fun paymentAccountsMissing() {
        context?.also {
            d_2.alertDialogWithTitle(it, R.string.error)
                .setMessage(getString(R.string.payment_accounts_missing))
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }.setCancelable(false)
                .show()
        }
    }

    fun redeemPointsDing(dingPaymentOption: String) {
        // Passes the given option to the one-argument redeemPoints overload, while the retry
        // buttons call it with no argument.
        redeemPointsPresenter.redeemPoints(dingPaymentOption)
    }

    /**
     * Clears both point labels instead of reloading them, so they stay empty until restoreProfile
     * runs again on a new view. Explorers get the primary tint back, undoing the accent colour set
     * in restoreProfile.
     */
    fun redeemSuccess() {
        if (PollUserManager.isExplorer()) {
            binding.btnRedeemPoints.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        }
        binding.tvTotalPoints.text = ""
        binding.tvPointsToRedeem.text = ""
        SagaLog.log(TAG, "redeemSuccess()")

        context?.also { context ->
            (activity)?.also { activity ->
                if (!activity.isFinishing && isAdded) {
                    SagaDialogs.showDialog(
                        context,
                        getString(R.string.redeem_points_success_title),
                        getString(R.string.redeem_points_success),
                        R.drawable.coins_animation,
                        getString(R.string.got_it),
                        false,
                    ) {
                        // Runs from the success dialog's callback; the rating prompt appears only
                        // if neither Rate now nor No thanks has been chosen before.
                        if (!SharedPref.getBoolean("DO_NOT_SHOW_RATE_DIALOG_AGAIN")) {
                            displayRateSagaPollDialog()
                        }
                    }
                }
            }
        }
    }

    fun setProgressBarVisibility(visible: Boolean) {
        if (isAdded) {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            binding.pbRedeem.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun showNoRatesInYourCountry() {
        context?.also {
            d_2.alertDialogWithTitle(it, R.string.error)
                .setMessage(getString(R.string.no_rates_in_your_country))
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }.setCancelable(false)
                .show()
        }
    }

    fun showNotEnoughPoints() {
        SagaLog.log(TAG, "show_not_enough_points")

        activity?.also { activity ->
            if (!activity.isFinishing && isAdded) {
                titledDialogBuilder(activity, R.string.warning)
                    .setMessage(getString(R.string.you_need_at_least_5000_points))
                    .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }.setCancelable(false)
                    .show()
            }
        }
    }

    fun showProfileNotCompleted() {
        SagaLog.log(TAG, "show_profile_not_completed")

        activity?.also { activity ->
            if (!activity.isFinishing && isAdded) {
                titledDialogBuilder(activity, R.string.warning)
                    .setMessage(getString(R.string.profile_missing))
                    .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }.setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Retry repeats the request without a payment option, like displayTryLater; Cancel only closes
     * the dialog.
     */
    fun showRedeemError() {
        activity?.also { activity ->
            if (!activity.isFinishing && isAdded) {
                titledDialogBuilder(activity, R.string.error)
                    .setMessage(getString(R.string.error_redeem))
                    .setPositiveButton(R.string.retry) { dialog: DialogInterface, _: Int ->
                        redeemPointsPresenter.redeemPoints()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }.setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Asks MainActivity to open the menu; nothing happens when the fragment has no activity.
     */
    private fun onMenuClicked() {
        (activity as MainActivity?)?.openMenu()
    }

    /**
     * Does no view work of its own; it only forwards to the presenter.
     */
    fun standardRedeem() {
        redeemPointsPresenter.standardRedeem()
    }

}
