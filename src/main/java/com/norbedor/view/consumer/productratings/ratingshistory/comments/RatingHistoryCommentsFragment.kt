/*
 * Shows one rated product from the ratings history: its picture, the overall and personal scores,
 * the reply count, and an embedded chat for the product's barcode. The item arrives as a
 * Parcelable in the fragment arguments, set by newInstance, and is read in onAttach. It must be
 * present before onViewCreated and the chat setup use it, so the fragment has to be built through
 * newInstance.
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
import com.domain.model.ProductRatingHistoryItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsCommentFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.custom.FragmentUtils
import com.squareup.picasso.Picasso

class RatingHistoryCommentsFragment : Fragment() {


    companion object {
        /**
         * Stores the item under the same key that onAttach reads. A fragment created any other way
         * has no arguments, so requireArguments throws.
         */
        fun newInstance(productRatingsHistoryItem: ProductRatingHistoryItem): RatingHistoryCommentsFragment {
            val fragment = RatingHistoryCommentsFragment()
            val bundle = Bundle()
            bundle.putParcelable("PRODUCT_RATING_HISTORY_ITEM", productRatingsHistoryItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: ProductRatingsCommentFragmentBinding
    private lateinit var productRatingHistoryItem: ProductRatingHistoryItem

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33
        val item: ProductRatingHistoryItem? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("PRODUCT_RATING_HISTORY_ITEM", ProductRatingHistoryItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("PRODUCT_RATING_HISTORY_ITEM") as? ProductRatingHistoryItem
        }
        // Throws a NullPointerException if the key is missing or holds another type, so later
        // reads of the lateinit field never find it uninitialised.
        productRatingHistoryItem = item!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProductRatingsCommentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this,"Product Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (productRatingHistoryItem.photoUrl != null) {
            productRatingHistoryItem.photoUrl?.let { photoUrl ->
                Picasso.get().load(photoUrl).applyRoundCornersTransform().into(binding.ivItem)
            }
        } else {
            binding.ivItem.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_image))
        }
        // Both scores are converted to Float because setRating takes a Float.
        binding.rbOverallRating.setRating(productRatingHistoryItem.averageScore.toFloat())
        binding.rbYourRating.setRating(productRatingHistoryItem.myVote.toFloat())
        // A count of zero or less hides the replies label instead of showing 0.
        if (productRatingHistoryItem.countComments > 0) {
            binding.tvRepliesCount.text = productRatingHistoryItem.countComments.toString()
            binding.tvRepliesCount.visibility = View.VISIBLE
        } else {
            binding.tvRepliesCount.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener {
            val mainActivity = activity as MainActivity?
            mainActivity?.backOnApp()
        }

        addChatWidget()
    }

    private fun addChatWidget() {
        // Returns early when the fragment is detached, because the child fragment manager and
        // context are not usable then.
        if (context == null || !isAdded) {
            return
        }
        // Clears the container before the replace, so no earlier views remain inside it.
        binding.chatContainer.removeAllViews()
        binding.chatContainer.visibility = View.VISIBLE
        // The chat is keyed by the product barcode with the BARCODE type. commitAllowingStateLoss
        // lets the transaction run even after state has been saved, but the change may then be
        // lost if state is restored.
        childFragmentManager.beginTransaction().replace(
            binding.chatContainer.id,
            ChatFragment.newInstance(productRatingHistoryItem.barcode, "BARCODE", false, null, "Product Ratings"),
        ).commitAllowingStateLoss()
    }
}
