/*
 * Shows one ranked product rating in detail and embeds a chat about that product under it.
 * newInstance packs the item and its list position into the arguments bundle, and onAttach unpacks
 * them before any view exists. onViewCreated then fills the header views and calls addChatWidget,
 * which puts a ChatFragment keyed by the item's barcode into the chat container. The non-null
 * assertion in onAttach throws if the item is missing from the arguments.
 */
package com.norbedor.view.consumer.productratings.ratingshistory.comments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.domain.model.ProductRatingsRankingItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.norbedor.R
import com.norbedor.databinding.RatingRankingCommentsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.custom.FragmentUtils
import com.squareup.picasso.Picasso
import com.utils.DecimalUtils

class RatingRankingCommentsFragment: Fragment() {

    private lateinit var binding: RatingRankingCommentsFragmentBinding
    /**
     * Set in onAttach, so it must not be read before the fragment is attached, as lateinit throws
     * on an unset read.
     */
    private lateinit var productRatingRankingItem: ProductRatingsRankingItem
    /**
     * Zero-based index of the item in the ranking list; the badge shows it one higher.
     */
    private var position: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(requireArguments()) {
            // The typed getParcelable overload only exists from API 33 on
            productRatingRankingItem = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("PRODUCT_RATING_HISTORY_ITEM", ProductRatingsRankingItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("PRODUCT_RATING_HISTORY_ITEM") as? ProductRatingsRankingItem
            }!!
            // getInt returns 0 when the key is absent, so the badge would then read 1.
            position = getInt("POSITION")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RatingRankingCommentsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Product Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvRatingCategory.text = productRatingRankingItem.category

            val size = productRatingRankingItem.size
            // A missing size hides the whole size-and-unit label rather than showing only the
            // unit.
            if (size == null) {
                tvRatingSizeUnit.visibility = View.GONE
            } else {
                tvRatingSizeUnit.visibility = View.VISIBLE
                // The unit follows the formatted size after a single space.
                tvRatingSizeUnit.text =
                    "${DecimalUtils.transformDoubleToUIString(size)} ${productRatingRankingItem.unit}"
            }

            // With no flavour only the brand shows; otherwise the text reads "brand, flavour".
            tvRatingNameFlavour.text = if (productRatingRankingItem.flavour == null) {
                productRatingRankingItem.brand
            } else {
                "${productRatingRankingItem.brand}, ${productRatingRankingItem.flavour}"
            }

            val imageUrl = productRatingRankingItem.photo
            // A null, empty or whitespace-only URL shows the placeholder drawable instead of
            // starting a Picasso load.
            if(imageUrl.isNullOrBlank()) {
                ivItem.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_image))
            } else {
                Picasso.get()
                    .load(imageUrl)
                    .applyRoundCornersTransform()
                    .into(ivItem)
            }

            // The rank is one-based for display, so position 0 shows "1" and position 4 shows "5".
            tvRanking.text = (position + 1).toString()
            cvRanking.visibility = View.VISIBLE
            rbOverallRating.rating = productRatingRankingItem.overall.toFloat()

            // The replies badge appears only for a positive count; zero hides it entirely instead
            // of showing "0".
            if (productRatingRankingItem.countComments > 0) {
                tvRepliesCount.text = productRatingRankingItem.countComments.toString()
                tvRepliesCount.visibility = View.VISIBLE
            } else {
                tvRepliesCount.visibility = View.GONE
            }

            // When the fragment is detached, activity is null and the click does nothing.
            ivBack.setOnClickListener { (activity as MainActivity?)?.backOnApp() }

            addChatWidget()
        }

    }

    private fun addChatWidget() {
        // Guards the child fragment manager and the binding, which need the fragment to be
        // attached.
        if (context != null && isAdded) {
            // Any views left in the container are cleared before the new chat fragment goes in.
            binding.chatContainer.removeAllViews()
            binding.chatContainer.setVisibility(View.VISIBLE)
            val fragment = ChatFragment.newInstance(productRatingRankingItem.barcode, "BARCODE",
                false, null, "Product Ratings")
            val transaction = childFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the transaction run even after the state is saved, but
            // that transaction may then be missing when the state is restored.
            transaction.replace(binding.chatContainer.id, fragment).commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones onAttach reads, or the item lookup there fails.
         */
        fun newInstance(productRatingsRankingItem: ProductRatingsRankingItem, position: Int) =
            RatingRankingCommentsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("PRODUCT_RATING_HISTORY_ITEM", productRatingsRankingItem)
                        putInt("POSITION", position)
                    }
                }
    }
}
