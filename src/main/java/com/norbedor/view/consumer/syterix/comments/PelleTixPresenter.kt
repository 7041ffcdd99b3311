/*
 * Sends a store rating vote for an outlet and reports the outcome to the fragment.
 * postStoreRatingVote shows the progress bar. A coroutine on the main dispatcher then awaits the
 * interactor. It calls voteSent with the returned score, or, on any error, voteStoreError with the
 * same outletId and voteType.
 */
package com.norbedor.view.consumer.syterix.comments

import com.domain.interactor.PostStoreRatingVote
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PelleTixPresenter(
    private val pelleTixFragment: PelleTixFragment
) {

    private val postStoreRatingVote: PostStoreRatingVote = PostStoreRatingVote()

    private fun executePostStoreRatingVoteAsync(outletId: String, voteType: Int) {
        // Each call makes its own scope on the main thread, so the fragment callbacks below run on
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val direction = PostStoreRatingVote.Params(outletId, voteType)

                val score = postStoreRatingVote.execute(direction).await()
                pelleTixFragment.voteSent(score)

            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostStoreRatingVoteAsync()")

                pelleTixFragment.voteStoreError(outletId, voteType)

            } finally {
                // Runs after success or failure, matching the show in postStoreRatingVote.
                pelleTixFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun postStoreRatingVote(outletId: String, voteType: Int) {
        pelleTixFragment.setProgressBarVisibility(true)

        executePostStoreRatingVoteAsync(outletId, voteType)
    }
}
