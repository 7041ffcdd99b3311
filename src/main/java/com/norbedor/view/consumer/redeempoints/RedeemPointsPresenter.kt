/*
 * Sends redeem requests for a points screen and turns each numeric result into a call on
 * RedeemPointsFragment. The public methods log, show the progress bar, then call a private method
 * that launches a coroutine on the main dispatcher. That coroutine gets the use case result, maps
 * its status code to one view call, and treats any unmatched code as an exception. The shared
 * catch path reports to Crashlytics only in release mode and shows a redeem error. The finally
 * block calls enableRedeemFinished and hides the progress bar in every branch.
 */
package com.norbedor.view.consumer.redeempoints

import com.domain.interactor.PostRedeem
import com.domain.interactor.PostStandardRedeem
import com.domain.model.DingPaymentOption
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class RedeemPointsPresenter(private val redeemPointsView: RedeemPointsFragment) {
    private val postRedeem = PostRedeem()
    private val postStandardRedeem = PostStandardRedeem()

    private fun executeRedeemPointsAsync(dingOption: String?) {
        // Launching on the main dispatcher lets each branch below call the view directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val requestResult =
                        postRedeem.buildUseCase(PostRedeem.Params(dingOption)) as Pair<*, *>
                // The pair's first value is the status; its second value is read only for 202, as
                // the list of ding options.
                when ((requestResult.first as Number).toInt()) {
                    401 -> redeemPointsView.showNotEnoughPoints()
                    402 -> redeemPointsView.paymentAccountsMissing()
                    404 -> redeemPointsView.showProfileNotCompleted()
                    502 -> redeemPointsView.displayTryLater()
                    200 -> {
                        redeemPointsView.redeemSuccess()
                        // The event name depends only on dingOption: redeemPoints() logs
                        // standard_payment, and redeemPoints("x") logs ding_payment.
                        FirebaseAnalytics.getInstance(redeemPointsView.requireContext()).logEvent(
                                if (dingOption != null)
                                    "ding_payment"
                                else
                                    "standard_payment", null
                        )
                    }
                    202 -> {
                        // This branch shows the options without calling redeemSuccess and without
                        // logging an analytics event.
                        redeemPointsView.displayDingOptions(requestResult.second as ArrayList<DingPaymentOption>)
                    }
                    501 -> {
                        redeemPointsView.showNoRatesInYourCountry()
                    }
                    else -> throw Exception(requestResult.first.toString())
                }
            } catch (e: Exception) {

                // The log line and showRedeemError run in every build; only the Crashlytics report
                // is limited to release mode.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeRedeemPointsAsync()")
                redeemPointsView.showRedeemError()
            } finally {
                // This runs after success, a mapped code or an error alike, so the progress bar
                // set by the public methods is hidden.
                redeemPointsView.enableRedeemFinished()
                redeemPointsView.setProgressBarVisibility(false)
            }
        }
    }

    private fun executeStandardRedeemAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val localPostRedeem =
                        postStandardRedeem.buildUseCase(Unit) as Response<Void>
                // Only the status code of the Retrofit response is used, because the body type is
                // Void.
                val requestResult = localPostRedeem.code()
                when (requestResult) {
                    401 -> redeemPointsView.showNotEnoughPoints()
                    402 -> redeemPointsView.paymentAccountsMissing()
                    404 -> redeemPointsView.showProfileNotCompleted()
                    200 -> redeemPointsView.redeemSuccess()
                    501 -> {
                        redeemPointsView.showNoRatesInYourCountry()
                    }
                    else -> throw Exception(requestResult.toString())
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeStandardRedeemAsync()")
                redeemPointsView.showRedeemError()
            } finally {
                redeemPointsView.enableRedeemFinished()
                redeemPointsView.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * The progress bar is shown before launching so it is visible for the whole request.
     */
    fun redeemPoints(dingOption: String? = null) {
        SagaLog.log(TagUtils.getTAG(this), "redeemPoints()")
        redeemPointsView.setProgressBarVisibility(true)
        executeRedeemPointsAsync(dingOption)
    }

    fun standardRedeem() {
        SagaLog.log(TagUtils.getTAG(this), "standardRedeem()")
        redeemPointsView.setProgressBarVisibility(true)
        executeStandardRedeemAsync()
    }
}
