/*
 * Shows the outcome of a product rating vote. onAttach reads a RatingScore from the arguments, and
 * onViewCreated logs a vote-sent event to SagaLog and Firebase Analytics. About 100 ms later,
 * fillChart fills a five-bar chart, a median text and a rating bar from that score. The fragment
 * must be built by newInstance, because onAttach throws without the parcelable.
 */
package com.norbedor.view.consumer.productratings.result

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.domain.model.RatingScore
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsResultFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment
import com.norbedor.view.custom.FragmentUtils
import com.taufiqrahman.reviewratings.BarLabels
import com.utils.SagaLog
import com.utils.ScoreUtils
import com.utils.TagUtils

class ProductRatingsResultFragment : MenuChildFragment() {

    private lateinit var binding: ProductRatingsResultFragmentBinding
    /**
     * Set in onAttach, which runs before onViewCreated, so the delayed fillChart can always read
     * it.
     */
    private lateinit var ratingScore: RatingScore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ProductRatingsResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = requireArguments()
        // API 33 added the type-safe getParcelable overload
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(PARAM_RATING_SCORE, RatingScore::class.java)
        } else {
            // Before API 33 the untyped overload is used, and a value of another type becomes null
            // through the safe cast.
            bundle.getParcelable<Parcelable>(PARAM_RATING_SCORE) as? RatingScore
        }
        // Throws if the argument is missing or is not a RatingScore.
        ratingScore = parcelable!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SagaLog.log(TagUtils.getTAG(this), "product_rating_vote_sent")
        context?.let {
            val analytics = FirebaseAnalytics.getInstance(it)
            analytics.logEvent("product_rating_vote_sent", null)
        }

        binding.btnNext.setOnClickListener {
            (activity as MainActivity?)?.openFragment(RatingsHistoryFragment.newInstance(true))
        }

        // The lambda reads context when it runs, 100 ms later, so a fragment detached by then
        // passes null and fillChart does nothing.
        Handler(Looper.getMainLooper()).postDelayed( { fillChart(context) }, 100)
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, FIREBASE_SCREEN)
    }

    private fun fillChart(context: Context?) {

        if (context == null) return

        val color = ContextCompat.getColor(context, R.color.colorAccent)

        // The counts go in from very high to very low, and data keeps that order, so index 0 of
        // dataArray is the very high bar.
        val data = ScoreUtils.convertToMax100(
            listOf(
                ratingScore.veryHighScore,
                ratingScore.highScore,
                ratingScore.middleScore,
                ratingScore.lowScore,
                ratingScore.veryLowScore
            )
        )

        // Each value is converted with toInt because createRatingBars takes an IntArray.
        val dataArray = intArrayOf(
            data[0].toInt(),
            data[1].toInt(),
            data[2].toInt(),
            data[3].toInt(),
            data[4].toInt()
        )

        val median = ScoreUtils.getMedium(listOf(
            ratingScore.veryHighScore,
            ratingScore.highScore,
            ratingScore.middleScore,
            ratingScore.lowScore,
            ratingScore.veryLowScore
        ))

        binding.tvRatingResultMedian.text = median.toString()
        binding.rbScore.rating = median.toFloat()
        // The bars are drawn against a maximum of 100, in the accent color, with the
        // BarLabels.STYPE3 labels.
        binding.rrProductRatingsResult.createRatingBars(100, BarLabels.STYPE3, color, dataArray)
    }

    companion object {
        private const val PARAM_RATING_SCORE = "PRODUCT_INSIGHT_SCORE"
        private const val FIREBASE_SCREEN = "Product Ratings"

        /**
         * Stores the score under PARAM_RATING_SCORE, the key that onAttach reads back.
         */
        fun newInstance(ratingScore: RatingScore) = ProductRatingsResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_RATING_SCORE, ratingScore)
            }
        }
    }
}
