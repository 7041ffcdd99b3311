/*
 * Lists top-ranked rating categories in a list that grows by appending batches. addRatingTopList
 * adds items at the end and reports only the inserted range. clearList empties the list and
 * reports the removal. onBindViewHolder shows each item's top value, its name and its photo.
 */
package com.norbedor.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.RatingCategoryTop
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.ItemRatingTopBinding
import com.squareup.picasso.Picasso

class RatingTopAdapter : RecyclerView.Adapter<RatingTopAdapter.ViewHolder>() {

    /**
     * Only addRatingTopList appends to this list, and only clearList empties it.
     */
    private val ratingCategoryTopRanking = ArrayList<RatingCategoryTop>()

    /**
     * The start index is read before addAll. The parameter shadows the field, so the count passed
     * on is the size of the new batch. For example, 10 existing items and 5 new ones report an
     * insert at index 10 with a count of 5.
     */
    fun addRatingTopList(ratingCategoryTopRanking: List<RatingCategoryTop>){
        val start = this.ratingCategoryTopRanking.size
        this.ratingCategoryTopRanking.addAll(ratingCategoryTopRanking)
        notifyItemRangeInserted(start, ratingCategoryTopRanking.size)
    }

    fun clearList(){
        // The size is read before clear(), because afterwards it would be 0 and the reported
        // removal would be empty.
        val size = ratingCategoryTopRanking.size
        ratingCategoryTopRanking.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int {
        return ratingCategoryTopRanking.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            d_2.inflate(
                parent,
                "parent",
                R.layout.item_rating_top,
                parent,
                false
            )
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemRatingTopBinding.bind(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(ratingCategoryTopRanking[position]){
            // The rank shown comes from the item's top field, not from the row position.
            holder.binding.tvRanking.text = top.toString()
            holder.binding.tvRatingItemName.text = name
            Picasso.get().load(photoUrl).into(holder.binding.ivRatingItem)
        }
    }

}
