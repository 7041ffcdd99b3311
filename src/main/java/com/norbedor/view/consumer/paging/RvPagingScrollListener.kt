/*
 * Asks for the next page once the watched RecyclerView stops scrolling and cannot scroll further
 * down. It does not ask while the caller has marked a load as running or has marked the last page
 * as reached.
 */
package com.norbedor.view.consumer.paging

import androidx.recyclerview.widget.RecyclerView

class RvPagingScrollListener(private val recyclerView: RecyclerView,
                                 private val loadMoreItemsListener: LoadMoreItemsListener) : RecyclerView.OnScrollListener() {

    private var isLoading = false

    private var isLastPage = false

    private fun isNotLastPage(): Boolean {
        return !isLastPage
    }

    private fun isNotLoadingInProgress(): Boolean {
        return !isLoading
    }

    private fun shouldLoadNextPage(): Boolean {
        return isNotLoadingInProgress() && userScrollsToNextPage()  && isNotLastPage()
    }

    /**
     * Direction 1 means downward. The result is false when the end of the list is visible or the
     * content fits inside the view, so a short page also qualifies, but only when an idle scroll
     * event arrives.
     */
    private fun userScrollsToNextPage(): Boolean {
        return !recyclerView.canScrollVertically(1)
    }

    fun markLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    fun markLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if(newState == RecyclerView.SCROLL_STATE_IDLE && shouldLoadNextPage()){
            loadMoreItemsListener.loadMoreItems()
        }
    }

    interface LoadMoreItemsListener {
        fun loadMoreItems()
    }

}
