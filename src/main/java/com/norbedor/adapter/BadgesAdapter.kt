/*
 * Shows badges as images in a RecyclerView and opens a dialog describing a badge when it is
 * tapped. For a completed badge the image is untinted, and its dialog offers OK, Share, and a
 * Download button that calls BadgesListener.downloadCertificate when the badge's
 * downloadCertificate flag is set. A locked badge keeps the tint its layout gives it, and its
 * dialog shows the locked name and description with a grey-tinted image. The dialog text and image
 * are filled only after show(), because the custom layout's views exist only from then on.
 */
package com.norbedor.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.Badge
import com.norbedor.R
import com.norbedor.databinding.ItemBadgeBinding
import com.norbedor.view.custom.ShareUtils
import com.squareup.picasso.Picasso

class BadgesAdapter(private val badgesListener: BadgesListener) :
    RecyclerView.Adapter<BadgesAdapter.ViewHolder>() {

    interface BadgesListener {
        fun downloadCertificate()
    }

    private val badges = ArrayList<Badge>()

    /**
     * Sets the buttons on the builder, then shows the dialog and looks up its views to fill in the
     * badge's name, description and picture.
     */
    private fun describeBadge(holder: ViewHolder, badge: Badge, certificateAvailable: Boolean) {
        holder.context?.let {
            AlertDialog.Builder(it).apply {
                setCancelable(false)
                setView(R.layout.custom_badge_dialog)
                setPositiveButton(it.getString(android.R.string.ok)) { di, _ ->
                    di.dismiss()
                }
                if (certificateAvailable) {
                    setNeutralButton(it.getString(R.string.download)) { di, _ ->
                        badgesListener.downloadCertificate()
                        di.dismiss()
                    }
                }
                var content: View? = null
                // The share handler reads `content`, which is assigned only after show() below. If
                // the layout has no llContent view, the `!!` throws when Share is tapped.
                setNegativeButton(it.getString(R.string.share)) { di, _ ->
                    ShareUtils.shareBitmap(
                        shareText = it.getString(R.string.text_share_badge),
                        context = it,
                        view = content!!,
                        it.getString(R.string.badge_reached)
                    )
                    di.dismiss()
                }
                val dialog = show()
                val tvTitle = dialog.findViewById<TextView?>(R.id.tvTitle)
                val tvMessage = dialog.findViewById<TextView?>(R.id.tvMessage)
                val ivInfo = dialog.findViewById<AppCompatImageView?>(R.id.ivCustomDialog)
                content = dialog.findViewById(R.id.llContent)
                tvMessage?.text = badge.description
                tvTitle?.text = badge.name
                Picasso.get().load(badge.pictureUrl).into(ivInfo)
            }
        }
    }

    private fun describeLockedBadge(holder: ViewHolder, badge: Badge) {
        holder.context?.let {
            AlertDialog.Builder(it).apply {
                setCancelable(false)
                setView(R.layout.custom_badge_dialog)
                setPositiveButton(it.getString(android.R.string.ok)) { di, _ ->
                    di.dismiss()
                }
                // The views are looked up after show() because setView takes a layout id that is
                // only inflated when the dialog is shown.
                val dialog = show()
                val tvTitle = dialog.findViewById<TextView?>(R.id.tvTitle)

                val tvMessage = dialog.findViewById<TextView?>(R.id.tvMessage)
                val ivInfo = dialog.findViewById<AppCompatImageView?>(R.id.ivCustomDialog)

                // The locked texts are applied only when present. Otherwise the views keep
                // whatever text the layout sets.
                badge.descriptionLocked?.let { description -> tvMessage?.text = description }
                badge.nameLocked?.let { badgeName -> tvTitle?.text = badgeName }
                // Overrides the image tint with the lock grey colour resolved in the ViewHolder.
                ivInfo?.let { iv ->
                    ImageViewCompat.setImageTintList(iv, ColorStateList.valueOf(holder.lockGrey))
                }
                Picasso.get().load(badge.pictureUrl).into(ivInfo)
            }
        }
    }

    /**
     * Replaces the contents without notifying, so the list changes on screen only after the caller
     * notifies the adapter or attaches it.
     */
    fun addBadges(badges: List<Badge>) {
        this.badges.clear()
        this.badges.addAll(badges)
    }

    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_badge, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = badges[position]
        // Loads the image again on every bind, including for recycled holders.
        Picasso.get().load(currentItem.pictureUrl).into(holder.binding.ivBadge)
        if (currentItem.completed) {
            // Completed badges are drawn with no tint. Locked ones get back the tint the layout
            // gave the view.
            holder.binding.ivBadge.imageTintList = null
            holder.binding.ivBadge.setOnClickListener {
                describeBadge(holder, currentItem, currentItem.downloadCertificate)
            }
        } else {
            // Holders are recycled between completed and locked badges. This restores the tint
            // saved at creation, which a completed bind may have set to null.
            holder.binding.ivBadge.imageTintList = holder.lockTint
            holder.binding.ivBadge.setOnClickListener {
                describeLockedBadge(holder, currentItem)
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemBadgeBinding.bind(view)
        /**
         * Read when the holder is created, before any bind clears it, so it holds the tint defined
         * in item_badge.
         */
        val lockTint: ColorStateList? = binding.ivBadge.imageTintList
        val context = view.context
        private val textColorSecondary =
            ContextCompat.getColor(view.context, R.color.textColorSecondary)
        val lockGrey = ContextCompat.getColor(view.context, R.color.lock_grey)
    }
}
