/*
 * Loads the ratings ranking through GetProductRatingsRanking with the "overall" parameter and
 * hands the result or the error to the fragment. The progress bar is turned on before the load
 * starts and turned off in finally, on success and on failure alike. The coroutine runs on the
 * main dispatcher, so the fragment callbacks can touch views.
 */
package com.norbedor.view.consumer.productratings.ratingshistory.mostratedratings

import com.domain.interactor.GetProductRatingsRanking
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MostRatedRatingsPresenter(private val ratingsRankingFragment: MostRatedRatingsFragment) {

    private val getProductRatingsRanking = GetProductRatingsRanking()

    fun getProductRatingsRanking() {
        ratingsRankingFragment.setProgressBarVisibility(true)
        executeGetProductRatingsRankingAsync()
    }

    private fun executeGetProductRatingsRankingAsync() {
        // A new scope is made on each call and is not tied to the fragment's lifecycle, so the
        // fragment checks isAdded itself.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val deferred = getProductRatingsRanking.execute(
                    GetProductRatingsRanking.Params("overall"))
                val ratingsHistory = deferred.await()
                ratingsRankingFragment.displayProductRatingsRanking(ratingsHistory)
            } catch (throwable: Throwable) {
                // Crash reporting is limited to release mode, while every failure is still logged
                // and shown to the user.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $throwable in executeGetProductRatingsRankingAsync()")
                ratingsRankingFragment.displayGetProductRatingsRankingError()
            } finally {
                ratingsRankingFragment.setProgressBarVisibility(false)
            }
        }
    }

    private companion object {
    }
}
