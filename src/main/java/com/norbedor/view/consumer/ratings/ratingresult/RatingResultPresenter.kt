/*
 * Sends a rating through PostRating and reports the outcome to RatingResultFragment. sendRating
 * shows the progress bar, then starts a coroutine that awaits the request. A response that is not
 * successful is turned into an exception carrying its status code, so it takes the same path as
 * network errors: it is logged, recorded in Crashlytics in release builds, and reported as a
 * failure. The finally block hides the progress bar whatever the result.
 */
package com.norbedor.view.consumer.ratings.ratingresult

import com.domain.interactor.PostRating
import com.domain.model.RatingItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingResultPresenter(private val ratingResultView: RatingResultFragment) {
    private val postRating = PostRating()

    private fun executePostRatingAsync(itemId: Int, ratingValue: Int?, comments: String?) {
        // Runs on the main dispatcher, so the view callbacks below touch views on the main thread.
        // await suspends without blocking it.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                postRating.execute(PostRating.Params(itemId, ratingValue, comments)).await().also {
                    if (it.isSuccessful)
                        ratingResultView.postRatingSuccess()
                    else
                        throw Exception(it.code().toString())
                }
            } catch (e: Exception) {
                // Crash reports are sent only in release mode. Every build writes the local log.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostRatingAsync()")

                ratingResultView.postRatingFailure()
            } finally {
                ratingResultView.setProgressBarVisibility(false)
            }
        }
    }

    fun sendRating(ratingItem: RatingItem, ratingValue: Int?, comments: String?) {
        ratingResultView.setProgressBarVisibility(true)
        // itemId must be non-null; the !! throws before any coroutine starts.
        executePostRatingAsync(ratingItem.itemId!!, ratingValue, comments)
    }
}
