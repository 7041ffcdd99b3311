/*
 * Shows rating history items in a paged list and hands every request to YourRatingsPresenter. The
 * presenter calls back into this fragment to toggle the progress bar, append pages, flag the
 * paging state and show errors. onViewCreated must finish its setup before the first request,
 * because those callbacks use the binding and the scroll listener. When a loaded item's barcode
 * matches the stored ext_id value, the comments screen for that item opens.
 */
package com.norbedor.view.consumer.productratings.ratingshistory.yourratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.ProductRatingHistory
import com.domain.model.ProductRatingHistoryItem
import com.norbedor.R
import com.norbedor.adapter.YourRatingsAdapter
import com.norbedor.databinding.YourRatingsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.paging.RvPagingScrollListener
import com.norbedor.view.consumer.productratings.ratingshistory.comments.RatingHistoryCommentsFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.SharedPref

class YourRatingsFragment : Fragment() {

    /**
     * Built with this fragment as its callback target; it also serves as the scroll listener's
     * load-more callback.
     */
    private val ratingsHistoryPresenter =
        YourRatingsPresenter(this)
    private lateinit var ratingHistoryScrollListener: RvPagingScrollListener
    private lateinit var binding: YourRatingsFragmentBinding
    /**
     * Set in onViewCreated; displayRatingsHistory compares each loaded item's barcode against it.
     */
    private lateinit var extId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YourRatingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen label is sent again each time the fragment returns
        // to the foreground.
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the first request so the barcode match in displayRatingsHistory already sees
        // it; a blank value means no item opens automatically.
        extId = SharedPref.getString("ext_id")
        SharedPref.clearNotificationPrefs()
        binding.rvYourRatings.layoutManager = LinearLayoutManager(context)
        binding.rvYourRatings.adapter = YourRatingsAdapter(this)
        // Must be assigned before the request below, since loadMoreItems calls
        // markRatingHistoryLoading, which reads this lateinit field.
        ratingHistoryScrollListener = RvPagingScrollListener(binding.rvYourRatings, ratingsHistoryPresenter)
        binding.rvYourRatings.addOnScrollListener(ratingHistoryScrollListener)
        ratingsHistoryPresenter.getProductRatingsHistory()
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        // The presenter can call this after its coroutine ends and the fragment is gone; the
        // isAdded check skips the binding then.
        if (isAdded) {
            binding.pbYourRatings.isVisible = isVisible
        }
    }

    /**
     * For example, an empty first page with an empty adapter shows the no-ratings text. An empty
     * later page after 20 items keeps the list shown and adds nothing.
     */
    fun displayRatingsHistory(productRatingHistory: ProductRatingHistory) {
        if (isAdded) {
            // The empty state is chosen from the list as a whole, not from each page as it
            // arrives.
            if (productRatingHistory.productRatings.isEmpty() &&
                (binding.rvYourRatings.adapter?.itemCount ?: 0) == 0
            ) {
                binding.rvYourRatings.isVisible = false
                binding.tvNoRatingsAvailable.isVisible = true
            } else {
                binding.tvNoRatingsAvailable.isVisible = false
                (binding.rvYourRatings.adapter as YourRatingsAdapter?)?.addRatingsHistory(
                    productRatingHistory.productRatings
                )
                binding.rvYourRatings.isVisible = true
                // Every item in this page whose barcode equals extId opens its own comments
                // screen, one fragment per match.
                if (extId.isNotBlank()) {
                    for (ratingHistory in productRatingHistory.productRatings) {
                        if (ratingHistory.barcode == extId) {
                            openRatingHistoryChat(ratingHistory)
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter passes true before each request and false when it ends, whether it succeeded
     * or failed.
     */
    fun markRatingHistoryLoading(loading: Boolean) {
        ratingHistoryScrollListener.markLoading(loading)
    }

    /**
     * The presenter passes true once a page reports that no more items remain.
     */
    fun markRatingHistoryLastPage(loading: Boolean) {
        ratingHistoryScrollListener.markLastPage(loading)
    }

    fun openRatingHistoryChat(productRatingHistoryItem: ProductRatingHistoryItem) {
        (activity as MainActivity?)?.openFragmentAddBackStack(
            RatingHistoryCommentsFragment.newInstance(productRatingHistoryItem)
        )
    }

    /**
     * Retry calls loadMoreItems, which requests again from the presenter's current offset. That
     * offset only advances on success, so the failed page is asked for again. The dialog can't be
     * dismissed without choosing a button.
     */
    fun displayGetRatingsHistoryError() {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.error)
                .setMessage(R.string.check_your_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialogInterface, _ ->
                    ratingsHistoryPresenter.loadMoreItems()
                    dialogInterface.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    companion object {
        fun newInstance() = YourRatingsFragment()
    }
}
