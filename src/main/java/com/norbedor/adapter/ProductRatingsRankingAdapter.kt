/*
 * Shows a ranked list of rated products, with one row for each ProductRatingsRankingItem.
 * addRatingTopList replaces the backing list and redraws it. onCreateViewHolder builds a
 * ViewHolder that caches the row binding, a fallback image and the price label. onBindViewHolder
 * then fills every view of the row from its item. A tap on the replies icon goes through
 * onRepliesClicked to the listener given at construction, along with the item and the position it
 * was bound at.
 */
package com.norbedor.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.ProductRatingsRankingItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsRankingItemBinding
import com.squareup.picasso.Picasso
import com.utils.DecimalUtils
import app.util.helpers.CommonHelpers

class ProductRatingsRankingAdapter(private val productRatingsRankingListener: ProductRatingsRankingListener) : RecyclerView.Adapter<ProductRatingsRankingAdapter.ViewHolder>() {

    /**
     * Supplied by the host so that a tap on a row's replies icon can open that item's chat. It
     * receives the item and its bound position.
     */
    interface ProductRatingsRankingListener {
        fun openRatingRankingChat(productRatingsRankingItem: ProductRatingsRankingItem, position: Int)
    }

    /**
     * Backing list owned by the adapter. Only addRatingTopList changes it, and positions index it
     * directly.
     */
    private val ratingRanking = ArrayList<ProductRatingsRankingItem>()

    /**
     * Replaces the contents rather than appending, so calling it twice with the same list leaves
     * one copy. notifyDataSetChanged rebinds every row, because no range of changes is reported.
     */
    fun addRatingTopList(productRatingsRanking: List<ProductRatingsRankingItem>){
        ratingRanking.clear()
        ratingRanking.addAll(productRatingsRanking)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return ratingRanking.size
    }

    /**
     * Ids are the position itself, so an id stays with the slot and does not follow an item when
     * the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            d_2.inflate(
                parent,
                "parent",
                R.layout.product_ratings_ranking_item,
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * Resolves the placeholder drawable and the price label once per holder, so binding does not
     * look them up again for each row.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ProductRatingsRankingItemBinding.bind(view)
        val noImageIc: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.ic_no_image)
        val priceTxt = view.resources.getString(R.string.typical_price)
    }

    /**
     * Every view is set on each bind, including visibility and cleared text. Holders are reused,
     * so any view left unset would show the previous row's values.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ratingRankingItem = ratingRanking[position]
        with(holder.binding){
            with(ratingRankingItem) {
                category?.let {
                    // Text is the category, then ", <size> <unit>" when size is set. When category
                    // is null the text is cleared.
                    tvRatingCategorySizeUnit.text = StringBuilder().let {
                        it.append(category)
                        size?.let { _ -> it.append((", ${DecimalUtils.transformDoubleToUIString(size!!)} $unit")) }
                        it.toString()
                    }
                } ?: run { tvRatingCategorySizeUnit.text = null }
                // With a flavour the text is brand, comma, flavour, and a null brand becomes
                // empty. Without a flavour the text is just the brand, which may be null. For
                // example, brand "X" and flavour "Lemon" give "X, Lemon".
                tvRatingNameFlavour.text = flavour?.let { CommonHelpers.concatThreeStrings(brand.orEmpty(), ", ", flavour!!) }?:let{brand}
                if(photo.isNullOrBlank()){
                    // Cancelling first keeps an earlier load for this reused holder from landing
                    // on top of the placeholder.
                    Picasso.get().cancelRequest(holder.binding.ivItem)
                    holder.binding.ivItem.setImageDrawable(holder.noImageIc)
                }
                else{
                    Picasso.get().load(photo).applyRoundCornersTransform().into(holder.binding.ivItem)
                }
                // The rank comes from list order and is one-based, so position 0 shows "1". It is
                // not a field of the item.
                tvRanking.text = (position+1).toString()
                cvRanking.visibility = View.VISIBLE
                tvOverallRating.text = DecimalUtils.transformDoubleToUIString(overall)
                // The same overall value drives both the number text and the rating bar. The bar
                // needs a Float.
                rbOverallRating.rating = overall.toFloat()
                // The reply count shows only when it is positive. Zero or a negative count hides
                // it.
                if(countComments > 0) {
                    tvRepliesCount.text = countComments.toString()
                    tvRepliesCount.visibility = View.VISIBLE
                }
                else {
                    tvRepliesCount.visibility = View.GONE
                }
                // The text is the label, a colon, a line break and the formatted price, followed
                // by a space and the currency when one is set. For example, label "Price", price
                // 2.5 and currency "EUR" give "Price:", a new line, then the formatted 2.5 and "
                // EUR". A null price hides the view.
                price?.let {
                    tvPrice.text = StringBuilder()
                        .apply {
                            append(CommonHelpers.concatThreeStrings(holder.priceTxt, ":\n", DecimalUtils.transformDoubleToUIString(price!!)))
                            currency?.let { append(" $currency") }
                        }.toString()
                    tvPrice.visibility = View.VISIBLE
                }?:let{
                    tvPrice.visibility = View.GONE
                }
                // The lambda captures the position at bind time, so the listener gets that value
                // even if the row moves later.
                ivReplies.setOnClickListener { onRepliesClicked(ratingRankingItem, position, it) }
            }
        }
    }

    /**
     * Forwards the tap to the listener passed to the constructor.
     */
    private fun onRepliesClicked(productRatingsRankingItem: ProductRatingsRankingItem, position: Int, it: View) {
        productRatingsRankingListener.openRatingRankingChat(productRatingsRankingItem, position)
    }

}
