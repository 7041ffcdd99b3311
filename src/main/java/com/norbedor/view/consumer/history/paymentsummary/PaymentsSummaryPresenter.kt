/*
 * Loads the payment summary on a main-thread coroutine and hands the outcome to the fragment it
 * was built with. getPaymentSummary is the entry point: it shows the progress bar before the load
 * starts, and the load hides it again whatever the result.
 */
package com.norbedor.view.consumer.history.paymentsummary

import com.domain.interactor.GetPaymentSummary
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentsSummaryPresenter(private val paymentsSummaryFragment: PaymentsSummaryFragment) {
    private val getPaymentSummary = GetPaymentSummary()

    private fun executeGetPaymentSummaryAsync() {
        // Uses the main dispatcher so the fragment callbacks touch views on the UI thread; await
        // suspends without blocking that thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val paymentsSummary = getPaymentSummary.execute(Unit).await()
                // An empty result counts as success with nothing to show: zero items gives the
                // empty-state text, not an empty list.
                if (paymentsSummary.isEmpty()) {
                    paymentsSummaryFragment.noSummaryAvailable()
                } else {
                    paymentsSummaryFragment.displayPaymentsSummary(paymentsSummary)
                }
            } catch (exception: Exception) {
                // Exceptions go to Crashlytics only in release mode; otherwise they are only
                // logged.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                SagaLog.log(TAG, "error $exception in executeGetPaymentSummaryAsync()")
                // Every caught exception, not only network failures, leads to the connection-error
                // dialog.
                paymentsSummaryFragment.displayNetworkError()
            } finally {
                // Runs after success, empty result and failure alike, matching the show in
                // getPaymentSummary.
                paymentsSummaryFragment.setProgressBarVisible(false)
            }
        }
    }

    fun getPaymentSummary() {
        SagaLog.log(TAG, "getPaymentSummary()")
        paymentsSummaryFragment.setProgressBarVisible(true)
        executeGetPaymentSummaryAsync()
    }
}
