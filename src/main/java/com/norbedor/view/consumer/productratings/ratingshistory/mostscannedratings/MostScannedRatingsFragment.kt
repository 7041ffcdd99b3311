/*
 * Shows a ranked list of product ratings and opens the comments screen for a tapped entry. The
 * fragment builds its own presenter and sets up the list with an adapter. It then asks the
 * presenter to load the ranking. The presenter calls back into the fragment to toggle the progress
 * bar and to show either the list or an error dialog. Rows report taps through the adapter
 * listener, which this fragment implements.
 */
package com.norbedor.view.consumer.productratings.ratingshistory.mostscannedratings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.ProductRatingsRankingItem
import com.norbedor.R
import com.norbedor.adapter.ProductRatingsRankingAdapter
import com.norbedor.databinding.RatingsRankingFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.productratings.ratingshistory.comments.RatingRankingCommentsFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.SharedPref

/**
 * Implementing the adapter's listener lets each row call openRatingRankingChat on this fragment.
 */
class MostScannedRatingsFragment : Fragment(), ProductRatingsRankingAdapter.ProductRatingsRankingListener {
    private lateinit var binding: RatingsRankingFragmentBinding
    /**
     * Created with the fragment and given a reference to it, so results come back through the
     * public display methods below.
     */
    private val mostScannedRatingsPresenter: MostScannedRatingsPresenter = MostScannedRatingsPresenter(this)
    private var extId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RatingsRankingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
        // Re-measures the layout each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extId = SharedPref.getString("ext_id")
        SharedPref.clearNotificationPrefs()
        binding.rvRatingsRanking.setLayoutManager(LinearLayoutManager(context))
        // The adapter must be attached before the load starts, because
        // displayProductRatingsRanking reads it back and dereferences it with a non-null
        // assertion.
        binding.rvRatingsRanking.setAdapter(ProductRatingsRankingAdapter(this))
        // Starts the load only after the list and adapter are ready.
        mostScannedRatingsPresenter.getProductRatingsRanking()
    }

    fun displayProductRatingsRanking(ratingsRanking: List<ProductRatingsRankingItem>) {
        // The result arrives asynchronously and can come after the fragment is detached; touching
        // the binding then is skipped.
        if (!isAdded) {
            return
        }
        val rvAdapter = binding.rvRatingsRanking.getAdapter() as ProductRatingsRankingAdapter?
        rvAdapter!!.addRatingTopList(ratingsRanking)
        // The list is shown only once data has been handed to the adapter.
        binding.rvRatingsRanking.setVisibility(View.VISIBLE)
    }

    fun displayGetProductRatingsRankingError() {
        // A detached fragment has no context, so no dialog is shown in that case.
        val context: Context? = context
        if (context != null) {
            // The dialog cannot be dismissed by tapping outside, so the user must choose retry or
            // cancel.
            AlertDialog.Builder(context)
                .setTitle(R.string.error)
                    .setMessage(R.string.check_your_connection)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry) { dialog, _ ->
                        // retry loading the ranking
                        mostScannedRatingsPresenter.getProductRatingsRanking()
                        // Retrying goes back through the presenter, which shows the progress bar
                        // again before reloading.
                        dialog.dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    override fun openRatingRankingChat(ratingRankingItem: ProductRatingsRankingItem, searchTerm: Int) {
        // If no activity is attached, the call is skipped.
        val mainActivity: MainActivity? = getActivity() as MainActivity?
        mainActivity?.openFragmentAddBackStack(RatingRankingCommentsFragment.newInstance(ratingRankingItem, searchTerm))
    }

    fun setProgressBarVisibility(visibility: Boolean) {
        // Called from the presenter's finally block after the async load, so it must cope with a
        // detached fragment.
        if (isAdded) {
            binding.pbRatingsRanking.setVisibility(if(visibility) View.VISIBLE else View.GONE)
        }
    }

    companion object {
        fun newInstance(): MostScannedRatingsFragment {
            return MostScannedRatingsFragment()
        }
    }
}
