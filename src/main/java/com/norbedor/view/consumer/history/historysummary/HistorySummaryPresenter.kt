/*
 * Fetches survey history for the fragment and routes the outcome back to it. getHistorySummary
 * shows the progress bar, then a coroutine awaits GetHistorySurveys and picks the empty text, the
 * list or the error dialog.
 */
package com.norbedor.view.consumer.history.historysummary

import com.domain.interactor.GetHistorySurveys
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistorySummaryPresenter(private val historySummaryFragment: HistorySummaryFragment) {
    private val getHistory: GetHistorySurveys = GetHistorySurveys()

    private fun executeGetHistorySummaryAsync() {
        // Dispatchers.Main queues the body, so it starts after getHistorySummary returns, and
        // every fragment call runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resultDeferred = getHistory.execute(Unit)
                val result = resultDeferred.await()

                // Zero items shows the no-summary text, while one or more fill the list.
                if (result.isEmpty()) {
                    historySummaryFragment.noSummaryAvailable()
                } else {
                    historySummaryFragment.displayHistorySummary(result)
                }
            } catch (e: Exception) {
                // Errors from the request or from the display calls land here; only release builds
                // report them to Crashlytics.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in executeGetHistorySummaryAsync()"
                )
                historySummaryFragment.displayNetworkError()
            } finally {
                // Runs on success and failure alike, hiding the bar shown by getHistorySummary.
                historySummaryFragment.setProgressBarVisible(false)
            }
        }
    }

    fun getHistorySummary() {
        SagaLog.log(TagUtils.getTAG(this), "getHistorySummary()")
        historySummaryFragment.setProgressBarVisible(true)

        executeGetHistorySummaryAsync()
    }
}
