/*
 * Displays chat comments with the author, relative time, vote buttons, reply count and country
 * flag, and forwards user actions to the chat view. Rows are appended with addComments and dropped
 * with clearList. onBindViewHolder fills each row and wires its listeners to companion functions,
 * which receive the adapter and call its private helpers. Votes are kept on the comment object
 * itself: the handlers change userLike and likesCount and update the row's views directly. They
 * then send feedbackComment with 1 for a like, 0 for a dislike and null to clear. Reporting sends
 * -1 and also removes the comment from the list.
 */
package com.norbedor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.ChatComment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norbedor.R
import com.norbedor.databinding.ItemChatCommentBinding
import com.norbedor.view.consumer.chat.ChatView
import com.norbedor.view.custom.CountryFlags
import com.norbedor.view.custom.DateUtils

class ChatCommentsAdapter(
    private val chatView: ChatView,
    private val answerAllowed: Boolean
) : RecyclerView.Adapter<ChatCommentsAdapter.ViewHolder>() {

    /**
     * Backing list in display order. The positions given to the notify calls and captured by the
     * click listeners index into it.
     */
    private val commentsList = ArrayList<ChatComment>()

    companion object {
        // Opens a bottom sheet and wires its report entry so that a tap reports this comment and
        // closes the sheet. It returns early when the holder has no context, because the dialog
        // can't be built without one.
        private fun onMoreClick(
            holder: ViewHolder,
            adapter: ChatCommentsAdapter,
            comment: ChatComment,
            position: Int,
            view: View
        ) {

            val context = holder.context
            if (context == null) {
                return
            }
            val dialogSheet = BottomSheetDialog(context)
            dialogSheet.setContentView(R.layout.bottom_sheet_dialog)
            // The safe call attaches the listener only when the layout actually contains the
            // report view.
            val reportView = dialogSheet.findViewById<RelativeLayout>(R.id.rlReport)
            reportView?.setOnClickListener { v -> onReportConfirmed(adapter, comment, position, dialogSheet, v) }
            dialogSheet.show()
        }

        // Three-way vote toggle. From liked, it takes one off likesCount, hides the count if it
        // reaches zero and switches to disliked. From disliked, it clears the vote. From no vote,
        // it marks the comment disliked without touching the count, which here changes only with
        // likes.
        private fun onDislikeClick(comment: ChatComment, holder: ViewHolder, adapter: ChatCommentsAdapter, view: View) {

            if (comment.userLike == true) {
                comment.likesCount = comment.likesCount - 1
                // The clamp keeps the shown count from going negative. Example: likesCount 0 with
                // userLike true gives -1, which is reset to 0.
                if (comment.likesCount < 0) {
                    comment.likesCount = 0
                }
                holder.binding.tvLikesCount.text = comment.likesCount.toString()

                if (comment.likesCount == 0) {
                    // make text transparent
                    holder.binding.tvLikesCount.visibility = View.INVISIBLE
                }
                comment.userLike = false
                holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote_selected)
                holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
                adapter.dislikeComment(comment)
            } else {

                if (comment.userLike == false) {
                    holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
                    holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
                    comment.userLike = null
                    adapter.clearLike(comment)
                } else {
                    holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
                    holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote_selected)
                    comment.userLike = false
                    adapter.dislikeComment(comment)
                }
            }
        }

        // Toggles a like. Removing a like works like the liked branch of the dislike handler: the
        // count drops by one, is floored at zero and is hidden at zero. Adding a like raises the
        // count by one and makes it visible.
        private fun onLikeClick(comment: ChatComment, holder: ViewHolder, adapter: ChatCommentsAdapter, view: View) {

            if (comment.userLike == true) {

                comment.userLike = null
                holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
                holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
                comment.likesCount = comment.likesCount - 1
                if (comment.likesCount < 0) {
                    comment.likesCount = 0
                }
                holder.binding.tvLikesCount.text = comment.likesCount.toString()

                if (comment.likesCount == 0) {
                    // make text transparent
                    holder.binding.tvLikesCount.visibility = View.INVISIBLE
                }
                adapter.clearLike(comment)
            } else {
                comment.userLike = true
                comment.likesCount = comment.likesCount + 1
                holder.binding.ivLike.setImageResource(R.drawable.ic_upvote_selected)
                holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
                holder.binding.tvLikesCount.text = comment.likesCount.toString()
                holder.binding.tvLikesCount.visibility = View.VISIBLE
                adapter.likeComment(comment)
            }
        }

        // Sends the report and closes the sheet. The row itself is removed inside reportComment.
        private fun onReportConfirmed(adapter: ChatCommentsAdapter, comment: ChatComment, position: Int, dialogSheet: BottomSheetDialog, view: View) {

            adapter.reportComment(comment, position)
            dialogSheet.dismiss()
        }

        // Passes the comment's userId to getUserDetails.
        private fun onUserDetailsClick(adapter: ChatCommentsAdapter, comment: ChatComment, view: View) {
            adapter.getUserDetails(comment.userId)
        }

        private fun onReplyClick(adapter: ChatCommentsAdapter, comment: ChatComment, view: View) {
            adapter.replyComment(comment)
        }

        // Does the same as a tap on the user name.
        private fun onUserFlagClick(adapter: ChatCommentsAdapter, comment: ChatComment, view: View) {
            adapter.getUserDetails(comment.userId)
        }
    }

    private fun clearLike(comment: ChatComment) {
        chatView.feedbackComment(comment.commentId, null)
    }

    private fun dislikeComment(comment: ChatComment) {
        chatView.feedbackComment(comment.commentId, 0)
    }

    private fun getUserDetails(position: Int) {
        chatView.getUserDetails(position)
    }

    private fun likeComment(comment: ChatComment) {
        chatView.feedbackComment(comment.commentId, 1)
    }

    private fun replyComment(comment: ChatComment) {
        chatView.replyComment(comment)
    }

    /**
     * Sends -1 as feedback, then removes the comment locally. notifyItemRangeChanged rebinds the
     * rows from the removed position onward, so their listeners capture their new, shifted
     * positions. Example: removing position 2 of 6 rebinds the rows that move from 3–5 to 2–4.
     */
    private fun reportComment(comment: ChatComment, position: Int) {
        chatView.feedbackComment(comment.commentId, -1)
        commentsList.remove(comment)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, commentsList.size)
    }

    fun addComments(comments: List<ChatComment>) {
        // New comments go at the end, so the inserted range starts at the old size. Example: with
        // 10 existing and 5 new comments, positions 10 to 14 are reported as inserted.
        val startPos = commentsList.size
        commentsList.addAll(comments)
        notifyItemRangeInserted(startPos, comments.size)
    }

    fun clearList() {
        // The size is read before clearing because notifyItemRangeRemoved needs the old count. On
        // an empty list it reports a range of zero.
        val size = commentsList.size
        commentsList.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_comment, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = commentsList[position]

        // The date is filled in only when the holder has a context, which DateUtils.timeAgoShort
        // takes as an argument.
        val context = holder.context
        if (context != null) {
            holder.binding.tvCommentDate.text = DateUtils.timeAgoShort(comment.timestamp, context)
        }
        holder.binding.tvComment.text = comment.comment
        // Shows the nickname unless it is null or blank, and falls back to name otherwise.
        // Example: a nickname of "  " shows the name.
        holder.binding.tvUser.text = comment.nickname?.let {
            it.ifBlank { comment.name } ?: comment.name
        } ?: comment.name


        // Both vote icons are set in every branch so a recycled row never shows another comment's
        // vote.
        if (comment.userLike != null) {
            if (comment.userLike == true) {
                holder.binding.ivLike.setImageResource(R.drawable.ic_upvote_selected)
                holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
            } else {
                holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote_selected)
                holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
            }
        } else {
            holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
            holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
        }
        val likesCount = comment.likesCount
        // A zero count is hidden with INVISIBLE rather than GONE, so it keeps its space in the
        // row.
        if (likesCount > 0) {
            holder.binding.tvLikesCount.visibility = View.VISIBLE
            holder.binding.tvLikesCount.text = likesCount.toString()
        } else {
            holder.binding.tvLikesCount.visibility = View.INVISIBLE
        }
        // These listeners capture this comment and holder, so they are replaced on every bind.
        holder.binding.ivLike.setOnClickListener { view -> onLikeClick(comment, holder, this, view) }
        holder.binding.ivDislike.setOnClickListener { view -> onDislikeClick(comment, holder, this, view) }

        // Show the replies button based on the answerAllowed flag
        if (answerAllowed) {
            holder.binding.ivReplies.visibility = View.VISIBLE
            holder.binding.tvRepliesCount.visibility = View.VISIBLE
            // The reply count shows only when parentComments is above zero. Otherwise it is
            // blanked and made invisible, overriding the VISIBLE set just above.
            if (comment.parentComments > 0) {
                holder.binding.tvRepliesCount.visibility = View.VISIBLE
                holder.binding.tvRepliesCount.text = comment.parentComments.toString()
            } else {
                holder.binding.tvRepliesCount.visibility = View.INVISIBLE
                holder.binding.tvRepliesCount.text = ""
            }
            holder.binding.ivReplies.setOnClickListener { view -> onReplyClick(this, comment, view) }
        } else {
            // When answers aren't allowed, both reply views are GONE, so they take no space in the
            // row.
            holder.binding.ivReplies.visibility = View.GONE
            holder.binding.tvRepliesCount.visibility = View.GONE
        }

        // position is captured at bind time and later used by the report path to remove the row.
        holder.binding.ivMore.setOnClickListener { view -> onMoreClick(holder, this, comment, position, view) }
        holder.binding.tvUser.setOnClickListener { view -> onUserDetailsClick(this, comment, view) }

        holder.binding.ivUserFlag.setOnClickListener { view ->
            onUserFlagClick(this, comment, view)
        }

        if (holder.context != null) {
            // Comments without a countryId get the ww drawable as their flag.
            if (comment.countryId != null) {
                holder.binding.ivUserFlag.setImageResource(
                    CountryFlags.getResourceForCountryId(comment.countryId!!)
                )
            } else {
                holder.binding.ivUserFlag.setImageResource(
                    R.drawable.ww
                )
            }
        }

        // The verified badge is GONE rather than INVISIBLE for unverified users, so it takes no
        // space.
        holder.binding.ivUserVerified.visibility = if (comment.verifiedUser)
            View.VISIBLE else View.GONE
    }

    /**
     * Holds the generated view binding and the item view's context, which the dialog, the date
     * formatting and the flag code check before use.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemChatCommentBinding.bind(view)
        val context: Context? = view.context
    }
}
