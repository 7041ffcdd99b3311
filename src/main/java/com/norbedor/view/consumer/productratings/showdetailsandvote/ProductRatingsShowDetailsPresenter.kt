/*
 * Sends a user's vote on a product rating and reports the outcome to the fragment.
 * postProductRatingVote shows the progress bar first, then a coroutine on the main dispatcher
 * awaits the vote request and hands the returned score to the fragment's displayResults. Any
 * failure is logged, recorded to Crashlytics in release builds only, and reported through
 * voteRatingError.
 */
package com.norbedor.view.consumer.productratings.showdetailsandvote

import com.domain.interactor.PostProductRatingVote
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductRatingsShowDetailsPresenter internal constructor(private val productRatingsShowDetailsFragment: ProductRatingsShowDetailsFragment) {

    private val postProductRatingVote: PostProductRatingVote = PostProductRatingVote()

    private fun executePostProductRatingVoteAsync(barcode: String, vote: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postProductRatingVoteDeferred = postProductRatingVote.execute(PostProductRatingVote.Params(barcode,vote)).await()
                val ratingScore = postProductRatingVoteDeferred
                productRatingsShowDetailsFragment.displayResults(ratingScore)
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $t in executePostProductRatingVoteAsync()")
                productRatingsShowDetailsFragment.voteRatingError()
            } finally {
                // Runs after either success or failure, so the bar that postProductRatingVote
                // turned on is always turned off again.
                productRatingsShowDetailsFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun postProductRatingVote(barcode: String, vote: Int){
        // The bar is shown before the coroutine is launched, so it is already visible while the
        // request is pending.
        productRatingsShowDetailsFragment.setProgressBarVisibility(true)
        executePostProductRatingVoteAsync(barcode,vote)
    }

}
