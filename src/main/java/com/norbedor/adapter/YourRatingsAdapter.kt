/*
 * Shows the user's product rating history as a RecyclerView list that only grows, because entries
 * are appended by addRatingsHistory and never removed. Each bind fills a row from one
 * ProductRatingHistoryItem: a Picasso-loaded photo or a placeholder, the time since the last scan,
 * the average score as text and stars, and the user's own vote. The replies count and price appear
 * only when present. Tapping the replies icon passes that row's item back to the owning fragment's
 * openRatingHistoryChat.
 */
package com.norbedor.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.ProductRatingHistoryItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.norbedor.R
import com.norbedor.databinding.YourRatingsItemBinding
import com.norbedor.view.consumer.productratings.ratingshistory.yourratings.YourRatingsFragment
import com.norbedor.view.custom.DateUtils
import com.squareup.picasso.Picasso
import com.utils.DecimalUtils

class YourRatingsAdapter(private val yourRatingsFragment: YourRatingsFragment) :
    RecyclerView.Adapter<YourRatingsAdapter.ViewHolder>() {

    /**
     * Backing list for every row. Only addRatingsHistory changes it, and no method removes
     * entries.
     */
    private val ratingsHistory = ArrayList<ProductRatingHistoryItem>()

    /**
     * Appends a page and announces only the new range. With 10 rows held and 5 added, rows 10 to
     * 14 are reported inserted. An empty list reports a range of 0.
     */
    fun addRatingsHistory(ratingsHistory: List<ProductRatingHistoryItem>) {
        val initialSize = this.ratingsHistory.size
        this.ratingsHistory.addAll(ratingsHistory)
        notifyItemRangeInserted(initialSize, ratingsHistory.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: YourRatingsItemBinding =
            YourRatingsItemBinding.bind(view)
        /**
         * The placeholder is resolved once per holder and reused on every bind that has no photo
         * URL.
         */
        val noImageIc: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.ic_no_image)
        val context: Context = view.context
    }

    override fun getItemCount(): Int {
        return ratingsHistory.size
    }

    /**
     * The id equals the position, so an item's id depends only on where it sits in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.your_ratings_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ratingHistoryItem = ratingsHistory[position]
        if (ratingHistoryItem.photoUrl != null) {
            ratingHistoryItem.photoUrl?.let {
                Picasso
                    .get()
                    .load(it)
                    .applyRoundCornersTransform()
                    .into(holder.binding.ivItem)
            }
        } else {
            // Cancels any earlier Picasso load for this recycled view, so it cannot finish later
            // and replace the placeholder.
            Picasso.get().cancelRequest(holder.binding.ivItem)
            holder.binding.ivItem.setImageDrawable(holder.noImageIc)
        }
        holder.binding.tvLastScan.text = DateUtils.timeAgoShort(ratingHistoryItem.lastScan, holder.context)
        holder.binding.tvOverallRating.text = DecimalUtils.transformDoubleToUIString(ratingHistoryItem.averageScore)
        // The star bar takes a Float, so the Double average is converted directly, unrounded.
        holder.binding.rbOverallRating.rating = ratingHistoryItem.averageScore.toFloat()
        val yourRatingText = holder.context.getString(R.string.your_rating) +
            ": " +
            DecimalUtils.transformDoubleToUIString(ratingHistoryItem.myVote)
        holder.binding.tvYourRating.text = yourRatingText
        // Counts of zero or less hide the view. Setting visibility in both branches stops a
        // recycled row from keeping an old count.
        if (ratingHistoryItem.countComments > 0) {
            holder.binding.tvRepliesCount.text = ratingHistoryItem.countComments.toString()
            holder.binding.tvRepliesCount.visibility = View.VISIBLE
        } else {
            holder.binding.tvRepliesCount.visibility = View.GONE
        }
        // Builds "<typical_price text>: <formatted price>" and appends " <currency>" only when a
        // currency is set. Without a price, the whole view is hidden.
        if (ratingHistoryItem.price != null) {
            val typicalPriceText = holder.context.getString(R.string.typical_price) +
                ": " +
                DecimalUtils.transformDoubleToUIString(ratingHistoryItem.price!!)
            val stringBuilder = StringBuilder(typicalPriceText)
            ratingHistoryItem.currency?.let {
                stringBuilder.append(" $it")
            }
            holder.binding.tvPrice.text = stringBuilder.toString()
            holder.binding.tvPrice.visibility = View.VISIBLE
        } else {
            holder.binding.tvPrice.visibility = View.GONE
        }
        // The listener is replaced on each bind, so it always captures the item now shown in this
        // row.
        holder.binding.ivReplies.setOnClickListener {
            yourRatingsFragment.openRatingHistoryChat(ratingHistoryItem)
        }
    }
}
