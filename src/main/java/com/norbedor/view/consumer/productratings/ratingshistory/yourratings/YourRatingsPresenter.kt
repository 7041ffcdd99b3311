/*
 * Fetches rating history page by page for YourRatingsFragment and acts as the scroll listener's
 * load-more callback. getProductRatingsHistory resets the offset to 0 and starts the first
 * request. Each later loadMoreItems call requests from the offset left by the last successful
 * page. Every request first shows progress and marks loading, and clears both when it ends.
 */
package com.norbedor.view.consumer.productratings.ratingshistory.yourratings

import com.domain.interactor.GetProductsRatingsHistory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.consumer.paging.RvPagingScrollListener
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YourRatingsPresenter(private val yourRatingsFragment: YourRatingsFragment) :
    RvPagingScrollListener.LoadMoreItemsListener {
    private val getProductsRatingsHistory = GetProductsRatingsHistory()
    /**
     * Null until getProductRatingsHistory sets it to 0; it only advances after a successful
     * response.
     */
    private var currentOffset: Int? = null

    fun getProductRatingsHistory() {
        currentOffset = 0
        loadMoreItems()
    }

    override fun loadMoreItems() {
        yourRatingsFragment.setProgressBarVisibility(true)
        yourRatingsFragment.markRatingHistoryLoading(true)
        executeGetProductsRatingsHistoryAsync()
    }

    private fun executeGetProductsRatingsHistoryAsync() {
        // A new scope is created for each request and is not tied to the fragment's lifecycle; the
        // work resumes on the main thread, so the fragment's view calls run there.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val productRatingHistory = getProductsRatingsHistory.execute(
                    GetProductsRatingsHistory.Params(currentOffset)
                ).await()
                // For example, offset 0 with limit 20 makes the next request start at 20.
                currentOffset = productRatingHistory.offset + productRatingHistory.limit
                yourRatingsFragment.displayRatingsHistory(productRatingHistory)
                if (!productRatingHistory.hasMore) {
                    yourRatingsFragment.markRatingHistoryLastPage(true)
                }
            } catch (e: Throwable) {
                // Exceptions go to Crashlytics only in release mode, but they are logged in every
                // mode.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetProductsRatingsHistoryAsync()")
                yourRatingsFragment.displayGetRatingsHistoryError()
            } finally {
                yourRatingsFragment.setProgressBarVisibility(false)
                yourRatingsFragment.markRatingHistoryLoading(false)
            }
        }
    }
}
