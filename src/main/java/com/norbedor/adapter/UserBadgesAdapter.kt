/*
 * Shows badge images from a list of URLs and loads each one into its row with Picasso. addBadges
 * replaces the whole list rather than appending to it.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbedor.R
import com.norbedor.databinding.ItemBadgeBinding
import com.squareup.picasso.Picasso

class UserBadgesAdapter : RecyclerView.Adapter<UserBadgesAdapter.ViewHolder>() {
    private val badgesUrls: ArrayList<String> = ArrayList<String>()
    fun addBadges(badgesUrls: ArrayList<String>) {
        // Cleared first so that repeated calls never keep badges from an earlier call.
        this.badgesUrls.clear()
        this.badgesUrls.addAll(badgesUrls)
    }

    override fun getItemCount(): Int {
        return badgesUrls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_badge, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val url: String = badgesUrls[position]
        // Removes any tint on the image view so the downloaded badge shows in its own colors.
        holder.binding.ivBadge.imageTintList = null
        // Picasso loads the URL in the background and fills the view when done; a new load into
        // the same view replaces one still pending.
        Picasso.get().load(url).into(holder.binding.ivBadge)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemBadgeBinding

        init {
            binding = ItemBadgeBinding.bind(view)
        }
    }
}
