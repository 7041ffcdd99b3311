/*
 * Fetches the others summary for the fragment and routes the outcome back to it. getOthersSummary
 * shows the progress bar, then a coroutine awaits GetOthersSummary and picks the empty text, the
 * list or the error dialog.
 */
package com.norbedor.view.consumer.history.otherssummary

import com.domain.interactor.GetOthersSummary
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OthersSummaryPresenter(private val othersSummaryFragment: OthersSummaryFragment) {
    private val getOthersSummary: GetOthersSummary = GetOthersSummary()

    private fun executeGetOthersSummaryAsync() {
        // On Dispatchers.Main the body is queued, so it begins after getOthersSummary returns and
        // touches views only on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resultDeferred = getOthersSummary.execute(Unit)
                val result = resultDeferred.await()
                // An empty result shows the no-summary text, while any items fill the list.
                if (result.isEmpty()) {
                    othersSummaryFragment.noSummaryAvailable()
                } else {
                    othersSummaryFragment.displayOthersSummary(result)
                }
            } catch (e: Exception) {
                // This catches failures from both the request and the display calls; Crashlytics
                // only sees them in release mode.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in executeGetOthersSummaryAsync()"
                )
                othersSummaryFragment.displayNetworkError()
            } finally {
                // Always runs, so the bar shown before the load is hidden whatever the outcome.
                othersSummaryFragment.setProgressBarVisible(false)
            }
        }
    }

    fun getOthersSummary() {
        SagaLog.log(TagUtils.getTAG(this), "getOthersSummary()")
        othersSummaryFragment.setProgressBarVisible(true)

        executeGetOthersSummaryAsync()
    }
}
