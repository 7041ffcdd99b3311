/*
 * Displays open questions as chat-style rows and turns taps into calls on an OpenQuestionsView.
 * Rows take one of two layouts: starred questions show a reply count and open a reply when tapped,
 * while the others show upvote and downvote controls and open the author's details. A vote tap
 * updates the OpenQuestion object and the row's views at once, sends the choice through
 * feedbackComment and then asks for a rebind of that position. Reporting from the bottom-sheet
 * menu sends feedback and drops the question from the list.
 */
package com.norbedor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.OpenQuestion
import com.domain.model.OpenQuestionsView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norbedor.R
import com.norbedor.databinding.ItemChatCommentBinding
import com.norbedor.view.custom.CountryFlags
import com.norbedor.view.custom.DateUtils

class OpenQuestionsAdapter(private val openQuestionsView: OpenQuestionsView) :
    RecyclerView.Adapter<OpenQuestionsAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemChatCommentBinding = ItemChatCommentBinding.bind(view)
        val context: Context? = view.context
    }

    /**
     * The backing list changes only through addOpenQuestions, clearList and reportComment, and
     * each of these notifies the matching range.
     */
    private val openQuestionsList: MutableList<OpenQuestion> = ArrayList()
    fun addOpenQuestions(comments: List<OpenQuestion>) {
        val initialCount = openQuestionsList.size
        openQuestionsList.addAll(comments)
        notifyItemRangeInserted(initialCount, comments.size)
    }

    /**
     * Reports the old count as removed starting at position 0; an already empty list yields a
     * zero-length range.
     */
    fun clearList() {
        val initialCount = openQuestionsList.size
        openQuestionsList.clear()
        notifyItemRangeRemoved(0, initialCount)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return openQuestionsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_comment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = openQuestionsList[position]
        if (holder.context != null) {
            holder.binding.tvCommentDate.text =
                DateUtils.timeAgoShort(comment.timestamp, holder.context)
        }
        holder.binding.tvComment.text = comment.question
        // The nickname is used unless it is null or blank; a nickname of "" or "  " falls back to
        // name.
        holder.binding.tvUser.text =
            comment.nickname?.ifBlank { comment.name } ?: comment.name
        // Each branch sets every vote, reply and click view it uses, since a recycled holder keeps
        // state from whatever row it showed before.
        if (comment.starred) {
            bindStarredQuestion(holder, comment)
        } else {
            bindUnstarredQuestion(holder, comment, position)
        }
        // A new bottom sheet is built on each tap; its report row reports this comment and then
        // closes the sheet.
        holder.binding.ivMore.setOnClickListener { view ->
            if (holder.context != null) {
                val bottomSheetDialog = BottomSheetDialog(holder.context!!)
                bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog)
                val llReport = bottomSheetDialog.findViewById<RelativeLayout>(R.id.rlReport)
                llReport?.setOnClickListener {
                    reportComment(comment, position)
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.show()
            }
        }
        if (holder.context != null) {
            if (comment.countryId != null) {
                holder.binding.ivUserFlag.setImageResource(
                    CountryFlags.getResourceForCountryId(
                        comment.countryId!!
                    )
                )
            } else {
                // Questions without a country fall back to the ww drawable.
                holder.binding.ivUserFlag.setImageResource(R.drawable.ww)
            }
        }
        holder.binding.ivUserVerified.visibility =
            if (comment.verifiedUser) View.VISIBLE else View.GONE
    }

    /**
     * Starred questions cannot be voted on: the vote controls are hidden and taps on the name and
     * flag are disabled, while the whole row opens a reply.
     */
    private fun bindStarredQuestion(holder: ViewHolder, comment: OpenQuestion) {
        holder.binding.ivReplies.visibility = View.VISIBLE
        holder.binding.tvRepliesCount.visibility = View.VISIBLE
        holder.binding.ivLike.visibility = View.GONE
        holder.binding.ivDislike.visibility = View.GONE
        holder.binding.tvLikesCount.visibility = View.GONE
        holder.binding.tvLikesCount.text = ""
        // With 0 replies the count view is left INVISIBLE rather than GONE, so it still takes up
        // its space.
        if (comment.commentsCount > 0) {
            holder.binding.tvRepliesCount.visibility = View.VISIBLE
            holder.binding.tvRepliesCount.text = comment.commentsCount.toString()
        } else {
            holder.binding.tvRepliesCount.visibility = View.INVISIBLE
            holder.binding.tvRepliesCount.text = ""
        }
        holder.binding.llChatComment.setOnClickListener { view -> replyComment(comment) }
        holder.binding.tvUser.setOnClickListener(null)
        holder.binding.tvUser.isClickable = false
        holder.binding.ivUserFlag.setOnClickListener(null)
        holder.binding.ivUserFlag.isClickable = false
    }

    private fun bindUnstarredQuestion(holder: ViewHolder, comment: OpenQuestion, position: Int) {
        holder.binding.ivReplies.visibility = View.GONE
        holder.binding.tvRepliesCount.visibility = View.GONE
        holder.binding.ivLike.visibility = View.VISIBLE
        holder.binding.ivDislike.visibility = View.VISIBLE
        // userLike has three states: true means upvoted, false means downvoted and null means no
        // vote. The selected icon follows this state.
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
        if (likesCount > 0) {
            holder.binding.tvLikesCount.visibility = View.VISIBLE
            holder.binding.tvLikesCount.text = likesCount.toString()
        } else {
            holder.binding.tvLikesCount.visibility = View.INVISIBLE
        }
        holder.binding.ivLike.setOnClickListener { view -> likeQuestion(comment, holder, position) }
        holder.binding.ivDislike.setOnClickListener { view ->
            dislikeQuestion(
                comment,
                holder,
                position
            )
        }
        holder.binding.tvUser.setOnClickListener { view ->
            getUserDetails(
                comment.userId
            )
        }
        holder.binding.ivUserFlag.setOnClickListener { view ->
            getUserDetails(
                comment.userId
            )
        }
        // An empty listener replaces the reply listener that a starred row may have left on this
        // recycled view.
        holder.binding.llChatComment.setOnClickListener { view -> }
    }

    private fun getUserDetails(userId: Int) {
        openQuestionsView.getUserDetails(userId)
    }

    /**
     * Toggles the upvote. From true it goes to null and removes one like, so 3 likes shows 2 and
     * sends a clear. From null or false it becomes true and adds one, so 3 becomes 4 and sends 1.
     */
    private fun likeQuestion(comment: OpenQuestion, holder: ViewHolder, position: Int) {
        if (comment.userLike == true) {
            comment.userLike = null
            holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
            holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
            comment.likesCount = comment.likesCount - 1
            // Hidden at zero or below, so this branch never shows a count of 0 or a negative
            // count.
            if (comment.likesCount <= 0) {
                holder.binding.tvLikesCount.visibility = View.INVISIBLE
            } else {
                holder.binding.tvLikesCount.visibility = View.VISIBLE
                holder.binding.tvLikesCount.text = comment.likesCount.toString()
            }
            clearLike(comment, position)
        } else {
            comment.userLike = true
            comment.likesCount = comment.likesCount + 1
            holder.binding.ivLike.setImageResource(R.drawable.ic_upvote_selected)
            holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
            holder.binding.tvLikesCount.text = comment.likesCount.toString()
            holder.binding.tvLikesCount.visibility = View.VISIBLE
            likeComment(comment, position)
        }
    }

    /**
     * Switching from an upvote to a downvote takes back that upvote, with the count floored at 0.
     * A second tap on downvote clears the vote without touching the count, and from no vote it
     * only marks the downvote. Downvotes themselves never enter likesCount.
     */
    private fun dislikeQuestion(comment: OpenQuestion, holder: ViewHolder, position: Int) {
        if (comment.userLike == true) {
            comment.likesCount = comment.likesCount - 1
            if (comment.likesCount < 0) comment.likesCount = 0
            holder.binding.tvLikesCount.text = comment.likesCount.toString()
            if (comment.likesCount == 0) {
                holder.binding.tvLikesCount.visibility = View.INVISIBLE
            }
            comment.userLike = false
            holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote_selected)
            holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
            dislikeComment(comment, position)
        } else if (comment.userLike == false) {
            holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
            holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote)
            comment.userLike = null
            clearLike(comment, position)
        } else {
            holder.binding.ivLike.setImageResource(R.drawable.ic_upvote)
            holder.binding.ivDislike.setImageResource(R.drawable.ic_downvote_selected)
            comment.userLike = false
            dislikeComment(comment, position)
        }
    }

    /**
     * feedbackComment receives 1 for an upvote, 0 for a downvote, null to clear the vote and -1
     * for a report. The caller has already updated the views, and notifyItemChanged then rebinds
     * the row from the changed model.
     */
    private fun likeComment(comment: OpenQuestion, position: Int) {
        openQuestionsView.feedbackComment(comment.questionId, 1)
        notifyItemChanged(position)
    }

    private fun dislikeComment(comment: OpenQuestion, position: Int) {
        openQuestionsView.feedbackComment(comment.questionId, 0)
        notifyItemChanged(position)
    }

    private fun clearLike(comment: OpenQuestion, position: Int) {
        openQuestionsView.feedbackComment(comment.questionId, null)
        notifyItemChanged(position)
    }

    /**
     * Removes the comment from the list and reports the row at position as gone. It then asks the
     * rows from position onward to rebind, so their click handlers pick up their new positions.
     */
    private fun reportComment(comment: OpenQuestion, position: Int) {
        openQuestionsView.feedbackComment(comment.questionId, -1)
        openQuestionsList.remove(comment)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, openQuestionsList.size)
    }

    /**
     * Opening the reply is left entirely to the view.
     */
    private fun replyComment(comment: OpenQuestion) {
        openQuestionsView.replyComment(comment)
    }
}
