/*
 * Loads the ratings ranking for the fragment and reports the outcome back to it. The progress bar
 * is shown before the request and hidden in a finally block, whether the request succeeds or
 * fails. On success the list goes to displayProductRatingsRanking. Any thrown failure is logged
 * and shown through the fragment's error dialog instead.
 */
package com.norbedor.view.consumer.productratings.ratingshistory.mostscannedratings

import com.domain.interactor.GetProductRatingsRanking
import com.domain.model.ProductRatingsRankingItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MostScannedRatingsPresenter(private val mostScannedRatingsFragment: MostScannedRatingsFragment) {
    private val getProductRatingsRankingUseCase: GetProductRatingsRanking = GetProductRatingsRanking()

    fun getProductRatingsRanking() {
        mostScannedRatingsFragment.setProgressBarVisibility(true)
        executeGetProductRatingsRankingAsync()
    }

    private fun executeGetProductRatingsRankingAsync() {
        // A fresh scope is created for each call and is not stored, so nothing here cancels it
        // when the fragment goes away.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val deferredProductRatingsRanking: Deferred<List<ProductRatingsRankingItem>> =
                    getProductRatingsRankingUseCase.execute(
                        GetProductRatingsRanking.Params("votes"))
                // Suspends without blocking the main thread, and a failure from execute or await
                // lands in the catch below.
                val productRatingsRanking = deferredProductRatingsRanking.await()
                mostScannedRatingsFragment.displayProductRatingsRanking(productRatingsRanking)
            } catch (e: Throwable) {
                // Failures are sent to Crashlytics only in release mode, but they are written to
                // the local log in every build.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetProductRatingsRankingAsync()")
                mostScannedRatingsFragment.displayGetProductRatingsRankingError()
            } finally {
                // Runs after the success path and after the error path, so the progress bar never
                // stays visible after a request finishes.
                mostScannedRatingsFragment.setProgressBarVisibility(false)
            }
        }
    }
}
