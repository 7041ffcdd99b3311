/*
 * Shows a rated item's name, type and photo with a five-bar score chart, an average and a star
 * bar, and lets the user send their rating with a comment. newInstance stores the item and value
 * in the arguments, and onAttach reads them back. onViewCreated fills the text and image, then
 * posts a delayed call that draws the chart and wires the send button. Sending goes through
 * RatingResultPresenter, which calls back setProgressBarVisibility, postRatingSuccess or
 * postRatingFailure.
 */
package com.norbedor.view.consumer.ratings.ratingresult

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
import androidx.fragment.app.Fragment
import com.domain.model.RatingItem
import com.norbedor.R
import com.norbedor.databinding.RatingResultFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.custom.FragmentUtils
import com.squareup.picasso.Picasso
import com.taufiqrahman.reviewratings.BarLabels
import com.utils.SagaLog
import com.utils.ScoreUtils
import com.utils.TagUtils
import app.util.helpers.CommonHelpers

class RatingResultFragment : Fragment() {
    /**
     * Built with the fragment itself, so the presenter can call its public methods back when a
     * request ends.
     */
    private val ratingResultPresenter = RatingResultPresenter(this)
    private lateinit var binding: RatingResultFragmentBinding

    private lateinit var ratingItem: RatingItem
    private var ratingValue: Int = 0

    companion object {
        fun newInstance(ratingItem: RatingItem, ratingValue: Int): RatingResultFragment = RatingResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable("RATING_ITEM", ratingItem)
                putInt("RATING_VALUE", ratingValue)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireArguments().apply {
            // From API 33 the typed getParcelable is used; older versions fetch an untyped
            // Parcelable and cast it. The trailing !! throws if the key is missing or holds some
            // other type.
            ratingItem = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("RATING_ITEM", RatingItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("RATING_ITEM") as? RatingItem
            }!!
            // getInt returns 0 when the key is absent.
            ratingValue = getInt("RATING_VALUE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RatingResultFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvRatingResultItemName.text = ratingItem.itemName
        binding.tvRatingResultItemType.text = ratingItem.itemType

        Picasso.get().load(ratingItem.photoUrl)
            .placeholder(R.drawable.ic_no_image)
            .into(binding.ivRatingResultItem)

        // The chart is filled shortly after the view is laid out
        Handler(Looper.getMainLooper()).postDelayed({ fillChart(context) }, 100)
    }

    private fun fillChart(context: Context?) {
        // With no context, the chart and score texts stay empty, but the send button is still
        // wired below.
        context?.let {
            val barColor = ContextCompat.getColor(it, R.color.colorAccent)
            // Counts go in from very high to very low. Only the first five entries of the result
            // are copied, so the result must hold at least five values.
            val barValues = ScoreUtils.convertToMax100(
                listOf(
                    ratingItem.veryHighScore,
                    ratingItem.highScore,
                    ratingItem.middleScore,
                    ratingItem.lowScore,
                    ratingItem.veryLowScore
                )
            ).let { scores -> intArrayOf(scores[0], scores[1], scores[2], scores[3], scores[4]) }

            // The same value is shown twice: as text and as the star bar's rating.
            val medium = ScoreUtils.getMedium(
                listOf(
                    ratingItem.veryHighScore,
                    ratingItem.highScore,
                    ratingItem.middleScore,
                    ratingItem.lowScore,
                    ratingItem.veryLowScore
                )
            )
            binding.tvRatingResultMedian.text = medium.toString()
            binding.rbScore.rating = medium.toFloat()
            // A bar maximum of 100 matches the values already passed through convertToMax100.
            binding.rrRatingsResult.createRatingBars(100, BarLabels.STYPE3, barColor, barValues)
        }

        binding.btnSend.setOnClickListener {
            SagaLog.log(TagUtils.getTAG(this), "send_rating")

            // Disabled so that repeated taps send nothing more while the request runs. Only the
            // failure dialog turns it back on; on success the screen is left.
            binding.btnSend.isEnabled = false
            ratingResultPresenter.sendRating(ratingItem, ratingValue, binding.etInput.text.toString())
        }
    }

    fun postRatingFailure() {
        activity?.let {
            // No dialog is shown if the activity is closing or the fragment is no longer attached.
            if (!it.isFinishing && isAdded) {
                CommonHelpers.titledDialogBuilder(it, R.string.error)
                    .setMessage(getString(R.string.error_submitting_rating))
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                        binding.btnSend.isEnabled = true
                        dialogInterface.dismiss()
                    }
                    .show()
            }
        }
    }

    fun postRatingSuccess() {
        SagaLog.log(TagUtils.getTAG(this), "post_rating_success")

        // If there is no activity, no navigation happens.
        val activity = activity as MainActivity?
        activity?.backOnApp()
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // INVISIBLE keeps the bar's layout space. The isAdded check covers calls from the
        // presenter that arrive after the fragment is detached.
        if (isAdded) binding.pbRatingResult.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
