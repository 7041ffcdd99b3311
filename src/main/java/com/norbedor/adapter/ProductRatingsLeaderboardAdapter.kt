/*
 * Shows a paged ranking of users by scan count. The top three positions get trophy images, and
 * every other position shows its number. The current user's row is tinted except in dark mode, and
 * a tap on any row asks the owning fragment for that user's details. addLeaderboard appends and
 * clearList empties. Each ViewHolder keeps the ranking badge's layout params and backgrounds from
 * when its view was inflated. A recycled view that showed a trophy or a tint is put back to those
 * defaults before it is reused for an ordinary row.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.manager.PollUserManager
import com.domain.model.UserScansRanking
import com.norbedor.R
import com.norbedor.databinding.ProductRatingsLeaderboardItemBinding
import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment
import java.util.ArrayList

class ProductRatingsLeaderboardAdapter(
    private val productRatingsLeaderboardFragment: ProductRatingsLeaderboardFragment
) : RecyclerView.Adapter<ProductRatingsLeaderboardAdapter.ViewHolder>() {

    /**
     * Rows in the order they were appended; positions come from each item, not from the list
     * index.
     */
    private val leaderboard: ArrayList<UserScansRanking> = ArrayList()

    private companion object

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ProductRatingsLeaderboardItemBinding.bind(view)
        /**
         * Left margin applied to trophy badges.
         */
        val smallMargin = view.context.resources.getDimensionPixelSize(R.dimen.spacing_standard_new_half)
        /**
         * Tint for the current user's row.
         */
        val greyColor = ContextCompat.getColor(view.context,R.color.colorNonRead)
        /**
         * Captured at creation, before any bind replaces them, so non-trophy rows can restore the
         * inflated layout.
         */
        val defaultRankingParams: ViewGroup.LayoutParams? = binding.tvRanking.layoutParams
        val defaultRankingBackground = binding.tvRanking.background
        val defaultItemBackground = binding.llItem.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_ratings_leaderboard_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return leaderboard.size
    }

    fun addLeaderboard(leaderboard: List<UserScansRanking>) {
        // The existing size is the first new position, so with 50 rows and 25 added, positions 50
        // to 74 are announced.
        val startIndex = this.leaderboard.size
        this.leaderboard.addAll(leaderboard)
        notifyItemRangeInserted(startIndex,leaderboard.size)
    }

    fun clearList() {
        // Read before clearing so the removal notice spans every old row.
        val previousSize: Int = leaderboard.size
        leaderboard.clear()
        notifyItemRangeRemoved(0, previousSize)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ranking = leaderboard[position]
        // A fresh wrap-content params object each bind, used only by trophy rows.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // Arguments are left, top, right and bottom, so only a left margin is added.
        params.setMargins(holder.smallMargin,  0,  0,  0);

        // Positions 1 to 3 clear the text so only the trophy image shows; any other value,
        // including 0 or negative, falls through to the numeric badge.
        when (ranking.position) {
            1 -> {
                holder.binding.tvRanking.text = ""
                holder.binding.tvRanking.setBackgroundResource(R.drawable.ic_trophy_gold)
                holder.binding.tvRanking.layoutParams = params
            }
            2 -> {
                holder.binding.tvRanking.text = ""
                holder.binding.tvRanking.setBackgroundResource(R.drawable.ic_trophy_silver)
                holder.binding.tvRanking.layoutParams = params
            }
            3 -> {
                holder.binding.tvRanking.text = ""
                holder.binding.tvRanking.setBackgroundResource(R.drawable.ic_trophy_bronze)
                holder.binding.tvRanking.layoutParams = params
            }
            else -> {
                // A holder that showed position 2 and is reused for position 15 gets the text
                // "15", the default background and, when captured, the original params.
                holder.binding.tvRanking.text = ranking.position.toString()
                holder.binding.tvRanking.background = holder.defaultRankingBackground
                holder.defaultRankingParams?.let { holder.binding.tvRanking.layoutParams = it }
            }
        }
        holder.binding.tvUsername.text = ranking.userName
        holder.binding.tvScansNumber.text = ranking.scans.toString()

        // Highlight the current user's own row outside dark mode
        val userIdMyself = ranking.userId
        val userId = PollUserManager.getUserId()
        // The background is reset first so a recycled row that was tinted does not stay grey for
        // another user.
        holder.binding.llItem.background = holder.defaultItemBackground
        // With no known user id, no row is tinted.
        if (userId != null) {
            if (userIdMyself == userId && !PollUserManager.isDarkMode()){
                holder.binding.llItem.setBackgroundColor(holder.greyColor)
            }
        }
        // The ranked user's id is passed on, not the current user's.
        holder.binding.llItem.setOnClickListener {
            getUserDetails(ranking.userId)
        }
    }

    private fun getUserDetails(userId: Int) {
        // Delegates to the fragment that created this adapter.
        productRatingsLeaderboardFragment.getUserDetails(userId)
    }
}
