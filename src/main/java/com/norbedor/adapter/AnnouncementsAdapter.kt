/*
 * Shows announcements as cards in a RecyclerView: an HTML title, a WebView body wrapped in inline
 * styling that switches to right-to-left for RTL locales, vote icons, and like and comment counts.
 * Vote taps change the Announcement objects held in the list in place and report the new vote
 * through feedbackComment, so a later rebind shows the changed state. Comment taps and
 * selectAnnouncementById open comments through the view. Sharing shows a progress bar, posts to
 * the main thread and hands the llSharable layout to ShareUtils.
 */
package com.norbedor.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup

import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.RecyclerView

import com.domain.manager.LocaleManager
import com.domain.model.Announcement
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.AnnouncementItemBinding
import com.norbedor.view.consumer.announcements.AnnouncementsView
import com.norbedor.view.custom.ShareUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.StringBuilderUtils
import com.utils.TagUtils

class AnnouncementsAdapter(private val announcementsView: AnnouncementsView) :
    RecyclerView.Adapter<AnnouncementsAdapter.ViewHolder>() {
    // variables
    private val announcementsList = ArrayList<Announcement>()

    /**
     * Binds once per created item view; context is kept for the string lookup when sharing.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AnnouncementItemBinding = AnnouncementItemBinding.bind(view)

        val context: Context = view.context
    }

    fun addAnnouncements(announcements: List<Announcement>) {
        for (announcement in announcements) {
            announcementsList.add(announcement)
            // After the add, itemCount - 1 is the new item's index: adding three to a list of two
            // notifies 2, 3 and 4. Nothing is deduplicated, so an announcement passed twice shows
            // twice.
            notifyItemInserted(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return announcementsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = d_2.inflate(parent, "parent", R.layout.announcement_item, parent, false)
        return ViewHolder(v)
    }

    fun selectAnnouncementById(announcementId: Int) {
        // Takes the first match, so with duplicate ids the earlier entry wins.
        val announcement: Announcement? = announcementsList.firstOrNull { it.id == announcementId }

        if (announcement != null) {
            announcementsView.openAnnouncementComments(announcement)
        } else {
            // When no loaded announcement has this id, no comments open and the notification
            // preferences are cleared instead.
            SharedPref.clearNotificationPrefs()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val announcement = announcementsList[position]

        holder.binding.tvAnnouncementTitle.text = StringBuilderUtils.toHtml(announcement.title)

        val content: String
        // The locale's layout direction picks the body markup; both branches use the same styling,
        // and only the RTL one adds dir="rtl".
        if (TextUtilsCompat.getLayoutDirectionFromLocale(LocaleManager.getLocale()) == View.LAYOUT_DIRECTION_RTL) {
            content =
                "<html><body dir=\"rtl\" style=\"color:rgb(56, 71, 91);font-size:16px;margin:0;padding:0;\"> " +
                    announcement.content + " </body></html>"
        } else {
            content =
                "<html><body style=\"color:rgb(56, 71, 91);font-size:16px;margin:0;padding:0;\"> " +
                    announcement.content + " </body></html>"
        }

        holder.binding.wvContent.settings.javaScriptEnabled = true
        holder.binding.wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The content is Base64-encoded and the encoding is passed as "base64", so characters such
        // as '#' or '%' in the HTML are not read as URL syntax; toByteArray uses UTF-8, matching
        // the declared charset.
        holder.binding.wvContent.loadData(Base64.encodeToString(content.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")

        val feedback = announcement.feedback
        // feedback 1 means upvoted, 0 means downvoted, and null or any other value means no vote;
        // both icons are set in every branch because recycled views keep the previous item's
        // images.
        if (feedback != null && feedback == 1) {
            holder.binding.ivUpVote.setImageResource(R.drawable.ic_upvote_selected)
            holder.binding.ivDownVote.setImageResource(R.drawable.ic_downvote)
        } else if (feedback != null && feedback == 0) {
            holder.binding.ivDownVote.setImageResource(R.drawable.ic_downvote_selected)
            holder.binding.ivUpVote.setImageResource(R.drawable.ic_upvote)
        } else {
            holder.binding.ivDownVote.setImageResource(R.drawable.ic_downvote)
            holder.binding.ivUpVote.setImageResource(R.drawable.ic_upvote)
        }

        // INVISIBLE rather than GONE keeps the count's space, so the row does not shift when the
        // count reaches zero.
        if (announcement.totalLikes > 0) {
            holder.binding.tvLikesCount.visibility = View.VISIBLE
            holder.binding.tvLikesCount.text = announcement.totalLikes.toString()
        } else {
            holder.binding.tvLikesCount.visibility = View.INVISIBLE
        }

        if (announcement.deactivateComments) {
            holder.binding.tvCommentsCount.visibility = View.INVISIBLE
            holder.binding.ivComment.visibility = View.INVISIBLE

        } else {
            holder.binding.ivComment.visibility = View.VISIBLE
            if (announcement.totalComments > 0) {
                holder.binding.tvCommentsCount.visibility = View.VISIBLE
                holder.binding.tvCommentsCount.text = announcement.totalComments.toString()

            } else {
                holder.binding.tvCommentsCount.visibility = View.INVISIBLE
            }
        }

        // The listener captures this bind's announcement; each rebind replaces it, so a recycled
        // view never acts on its old item.
        holder.binding.ivShare.setOnClickListener {
            holder.binding.pbAnnouncement.visibility = View.VISIBLE
            // The share runs in a later main-thread message, after this click returns;
            // shareAnnouncementPost shows the progress bar again and posts once more.
            Handler(Looper.getMainLooper()).post {
                SagaLog.log(TagUtils.getTAG(this@AnnouncementsAdapter), "share_announcement")
                shareAnnouncementPost(holder, announcement)
            }
        }

        holder.binding.ivUpVote.setOnClickListener {
            holder.binding.ivUpVote.isEnabled = false
            // The button stays disabled for 300 ms to absorb repeated taps before the vote state
            // is read again.
            Handler(Looper.getMainLooper()).postDelayed({ holder.binding.ivUpVote.isEnabled = true }, 300)

            val feedback = announcement.feedback
            // Tapping an active upvote cancels it: the server is sent null and the likes drop by
            // one, clamped at zero and hidden there, so 1 becomes 0 and the count disappears.
            if (feedback != null && feedback == 1) {
                //annul vote
                announcement.feedback = null
                holder.binding.ivUpVote.setImageResource(R.drawable.ic_upvote)
                announcementsView.feedbackComment(announcement.id, null)

                announcement.totalLikes = announcement.totalLikes - 1
                if (announcement.totalLikes < 0) {
                    announcement.totalLikes = 0
                }
                holder.binding.tvLikesCount.text = announcement.totalLikes.toString()
                if (announcement.totalLikes == 0) {
                    holder.binding.tvLikesCount.visibility = View.INVISIBLE
                }
            } else {
                //upvote comment
                announcement.feedback = 1
                holder.binding.ivUpVote.setImageResource(R.drawable.ic_upvote_selected)
                holder.binding.ivDownVote.setImageResource(R.drawable.ic_downvote)
                announcementsView.feedbackComment(announcement.id, 1)

                // From no vote or a downvote, an upvote adds one like; downvotes never change
                // totalLikes, so no correction is needed.
                announcement.totalLikes = announcement.totalLikes + 1
                holder.binding.tvLikesCount.text = announcement.totalLikes.toString()
                holder.binding.tvLikesCount.visibility = View.VISIBLE
            }
        }

        holder.binding.ivDownVote.setOnClickListener {
            holder.binding.ivDownVote.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ holder.binding.ivDownVote.isEnabled = true }, 300)

            val feedback = announcement.feedback
            // Tapping an active downvote cancels it without touching the likes.
            if (feedback != null && feedback == 0) {
                //annoul vote
                announcement.feedback = null
                holder.binding.ivDownVote.setImageResource(R.drawable.ic_downvote)
                announcementsView.feedbackComment(announcement.id, null)
            } else {
                // Switching from an upvote takes its like back first: 5 likes with an upvote
                // become 4 after the downvote.
                if (feedback != null && feedback == 1) {
                    announcement.totalLikes = announcement.totalLikes - 1
                    if (announcement.totalLikes < 0) {
                        announcement.totalLikes = 0
                    }
                    holder.binding.tvLikesCount.text = announcement.totalLikes.toString()
                    if (announcement.totalLikes == 0) {
                        holder.binding.tvLikesCount.visibility = View.INVISIBLE
                    }
                }
                //downvote comment
                announcement.feedback = 0
                holder.binding.ivDownVote.setImageResource(R.drawable.ic_downvote_selected)
                holder.binding.ivUpVote.setImageResource(R.drawable.ic_upvote)
                announcementsView.feedbackComment(announcement.id, 0)
            }
        }

        holder.binding.ivComment.setOnClickListener {
            openCommentsClick(announcement)
        }
    }

    private fun openCommentsClick(announcement: Announcement) {
        announcementsView.openAnnouncementComments(announcement)
    }

    private fun shareAnnouncementPost(holder: ViewHolder, announcement: Announcement) {
        holder.binding.pbAnnouncement.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).post {
            shareBitmapAction(holder, announcement)
        }
    }

    private fun shareBitmapAction(holder: ViewHolder, announcement: Announcement) {
        // Shares the llSharable layout with the check_out_information text and the title, then
        // hides the progress bar shown by the share click.
        ShareUtils.shareBitmap(
            holder.context.getString(R.string.check_out_information),
            holder.context,
            holder.binding.llSharable,
            announcement.title
        )
        holder.binding.pbAnnouncement.visibility = View.GONE
    }

    private companion object
}
