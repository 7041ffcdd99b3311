/*
 * Lists the product ratings ranking and opens a detail screen for an entry that is tapped.
 * onViewCreated gives the RecyclerView a ProductRatingsRankingAdapter that reports taps back to
 * this fragment, then asks the presenter to load. The presenter reports back through
 * setProgressBarVisibility, displayProductRatingsRanking and displayGetProductRatingsRankingError.
 * A tap pushes a RatingRankingCommentsFragment onto the back stack through MainActivity, passing
 * the item and its position.
 */
package com.norbedor.view.consumer.productratings.ratingshistory.mostratedratings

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

class MostRatedRatingsFragment : Fragment(),
    ProductRatingsRankingAdapter.ProductRatingsRankingListener {

    private lateinit var binding: RatingsRankingFragmentBinding
    /**
     * The presenter keeps a reference to this fragment and calls its public display methods.
     */
    private val mostRatedRatingsPresenter = MostRatedRatingsPresenter(this)
    private var extId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RatingsRankingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extId = SharedPref.getString("ext_id")
        SharedPref.clearNotificationPrefs()
        binding.rvRatingsRanking.layoutManager = LinearLayoutManager(context)
        // The adapter has to be in place before loading starts, because
        // displayProductRatingsRanking casts it back to add the results.
        binding.rvRatingsRanking.adapter = ProductRatingsRankingAdapter(this)
        mostRatedRatingsPresenter.getProductRatingsRanking()
    }

    //Region Error Box
    /**
     * Display the reload box if an error is produced
     */
    fun displayGetProductRatingsRankingError() {
        // With no context the error is dropped and no dialog appears.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(R.string.check_your_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    mostRatedRatingsPresenter.getProductRatingsRanking()
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }
    //endregion

    fun displayProductRatingsRanking(ratingsRanking: List<ProductRatingsRankingItem>) {
        // Results can arrive after the fragment is removed, so the adapter is only updated while
        // it is still added.
        if(isAdded) {
            (binding.rvRatingsRanking.adapter as ProductRatingsRankingAdapter).run {
                addRatingTopList(ratingsRanking)
                binding.rvRatingsRanking.visibility = View.VISIBLE
            }
        }
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        // The same guard stops a late result from touching the binding of a fragment that has been
        // removed.
        if(isAdded) {
            binding.pbRatingsRanking.run {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The position comes from the adapter and becomes the rank shown on the detail screen.
     */
    override fun openRatingRankingChat(ratingRankingItem: ProductRatingsRankingItem, position: Int) {
        (activity as MainActivity?)?.openFragmentAddBackStack(
            RatingRankingCommentsFragment.newInstance(ratingRankingItem,position))
    }

    companion object {
        fun newInstance() = MostRatedRatingsFragment()
    }
}
