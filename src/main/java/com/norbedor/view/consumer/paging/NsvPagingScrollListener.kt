/*
 * Requests the next page when a RecyclerView's scrolling comes to rest while the enclosing
 * NestedScrollView cannot scroll any further down. Two flags, set only by the caller through
 * markLastPage and markLoading, hold back the request while a load is running or once the final
 * page has arrived.
 */
package com.norbedor.view.consumer.paging

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class NsvPagingScrollListener(private val nestedScrollView: NestedScrollView,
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
        return isNotLoadingInProgress() && userScrollsToNextPage() && isNotLastPage()
    }

    private fun userScrollsToNextPage(): Boolean {
        return !nestedScrollView.canScrollVertically(1)
    }

    fun markLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    /**
     * Nothing in this class sets the flag, so the caller should set it before each load and clear
     * it afterwards, or every idle event at the bottom fires another request.
     */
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
