/*
 * Fragment that shows one rating item's name, type, photo and a question, and passes the user's
 * star rating or a skip on to a RatingListener. newInstance puts the item in the arguments bundle
 * and sets the listener directly. onAttach reads the item back before onViewCreated binds it to
 * the views. Both callbacks are dropped silently when no listener was set or found.
 */
package com.norbedor.view.consumer.ratings.ratingwidget

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import com.domain.model.RatingItem
import com.norbedor.R
import com.norbedor.databinding.RatingWidgetBinding
import com.squareup.picasso.Picasso
import com.utils.SagaLog.log
import com.utils.TagUtils.TAG

class RatingWidget: Fragment() {

    private lateinit var binding : RatingWidgetBinding
    private lateinit var ratingItem: RatingItem
    private lateinit var ratingListener: RatingListener

    private fun discardRating () {
        // Skip stops taking clicks after the first tap, so ratingDiscard fires at most once per
        // view, and nothing here turns it back on.
        binding.tvSkip.isClickable = false
        log(TAG, "rating_discard")
        if (::ratingListener.isInitialized) ratingListener.ratingDiscard(ratingItem)
    }

    private fun selectRating (ratingSelected: Int) {
        log(TAG, "rating_selected: $ratingSelected")
        if (::ratingListener.isInitialized) ratingListener.ratingSelected(ratingItem, ratingSelected)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(RATING_ITEM, RatingItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(RATING_ITEM) as? RatingItem
        }
        // The item is required: if it is missing or of the wrong type, this line throws, so the
        // fragment must be built through newInstance.
        ratingItem = parcelable!!
        // After the system recreates the fragment the listener is taken from the host, if it is one.
        if (!::ratingListener.isInitialized) {
            (parentFragment as? RatingListener ?: context as? RatingListener)?.let { ratingListener = it }
        }
    }

    override fun onCreateView (inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RatingWidgetBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvRatingItemName.text = ratingItem.itemName
        binding.tvRatingItemType.text = ratingItem.itemType
        val ratingQuestion = "${getString(R.string.what_do_you_think_about)} ${ratingItem.itemName}?"
        binding.tvRatingQuestion.text = ratingQuestion

        // Picasso shows ic_no_image while photoUrl loads.
        Picasso.get().load(ratingItem.photoUrl).placeholder(R.drawable.ic_no_image).into(binding.ivRatingItem)

        binding.rbProductRatingsVote.also { ratingBar ->
            ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                    if (fromUser) this@RatingWidget.selectRating(rating.toInt())
                }
        }

        binding.tvSkip.setOnClickListener { this@RatingWidget.discardRating() }
    }

    companion object {

        private const val RATING_ITEM = "RATING_ITEM"

        fun newInstance (ratingItem: RatingItem, ratingListener: RatingListener): RatingWidget {
            return RatingWidget().also { fragment ->
                fragment.ratingListener = ratingListener
                fragment.arguments = Bundle().also { args -> args.putParcelable(RATING_ITEM, ratingItem) }
            }
        }
    }
}
