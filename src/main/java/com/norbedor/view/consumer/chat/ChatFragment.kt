/*
 * Shows a paged list of chat comments for one item, identified by extId and extType, and lets the
 * user post comments, reply to them and change their sort order. newInstance packs the arguments,
 * onAttach unpacks them and builds a ChatPresenter, and onViewCreated wires the list, its adapter
 * and a paging scroll listener before requesting the first page. The public methods lower down add
 * comments, update paging flags, reload after a send, or show retry dialogs. The sort index is
 * stored under "CHAT_ORDER" in SharedPref, and both the reorder dialog and the header label read
 * it from there. Every reload follows the same steps: clear the adapter, unmark the last page,
 * clear the offset, then load more.
 */
package com.norbedor.view.consumer.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.ChatComment
import com.domain.model.UserDetails
import com.norbedor.R
import com.norbedor.adapter.ChatCommentsAdapter
import com.norbedor.databinding.ChatWidgetBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment
import com.norbedor.view.consumer.paging.RvPagingScrollListener
import com.norbedor.view.custom.SagaDialogs
import com.utils.RecyclerViewUtils
import com.utils.SharedPref
import app.util.helpers.CommonHelpers

class ChatFragment : Fragment(), ChatView {

    private lateinit var binding: ChatWidgetBinding

    companion object {

        fun newInstance(extId: String, extType: String, answerAllowed: Boolean, parentCommentId: Int?, feature: String): ChatFragment {
            val args = Bundle()
            args.putString("EXT_ID", extId)
            args.putString("EXT_TYPE", extType)
            args.putBoolean("ANSWER_ALLOWED", answerAllowed)
            if (parentCommentId != null)
                args.putInt("PARENT_COMMENT_ID", parentCommentId)
            args.putString("FEATURE", feature)

            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var chatPresenter: ChatPresenter
    private lateinit var extId: String
    private lateinit var extType: String
    private lateinit var feature: String
    private var answerAllowed: Boolean = false
    private var parentCommentId: Int? = null
    private lateinit var commentsScrollListenerChat: RvPagingScrollListener
    /**
     * Holds the last text that was sent. The input box is cleared right after posting, so the
     * retry in errorPostingComment needs this copy to resend it.
     */
    private var pendingComment: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = requireArguments()
        // requireArguments and the !! calls throw unless the fragment was created through
        // newInstance with non-null strings.
        extId = bundle.getString("EXT_ID")!!
        extType = bundle.getString("EXT_TYPE")!!
        answerAllowed = bundle.getBoolean("ANSWER_ALLOWED")
        parentCommentId = bundle.get("PARENT_COMMENT_ID") as Int?
        feature = bundle.getString("FEATURE")!!
        // The presenter is built before any view exists. It receives this fragment as its view,
        // along with the same identifiers.
        chatPresenter = ChatPresenter(this, extId, extType, parentCommentId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChatWidgetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvComments.layoutManager = LinearLayoutManager(context)
        RecyclerViewUtils.setDivider(binding.rvComments, R.drawable.chat_divider)
        binding.rvComments.adapter = ChatCommentsAdapter(this, answerAllowed)
        binding.btnSend.setOnClickListener { sendComment() }
        binding.llOrder.setOnClickListener { openReorderDialog() }
        // The listener is a lateinit field and must be set before the first load, because
        // markCommentsLoading and markCommentsLastPage read it.
        commentsScrollListenerChat = RvPagingScrollListener(binding.rvComments, chatPresenter)
        binding.rvComments.addOnScrollListener(commentsScrollListenerChat)
        chatPresenter.loadMoreItems()

        setSelectedChatOrder()
    }

    // CHAT
    private fun openReorderDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.order_by))
        val orderWays:Array<String> = if(answerAllowed)
            resources.getStringArray(R.array.order_ways)
        else
            resources.getStringArray(R.array.order_ways_simple)
        // When answers are not allowed, a stored index of 2 is shown as 0. This matches
        // setSelectedChatOrder. For example, with a stored value of 2 and answerAllowed false, the
        // dialog highlights item 0.
        var checkedItem = SharedPref.getInt("CHAT_ORDER", 0)
        if(!answerAllowed && checkedItem == 2)
            checkedItem = 0
        // The choice is saved first and then compared with the remapped checkedItem. So with a
        // stored 2 and simple mode, picking 0 saves 0 but does not reload.
        builder.setSingleChoiceItems(orderWays, checkedItem) { dialog, which ->
            SharedPref.put("CHAT_ORDER" to which)

            // Reload the comments only when the order actually changed
            if (checkedItem != which) {
                (binding.rvComments.adapter as ChatCommentsAdapter).clearList()
                // Unmarking the last page lets scrolling fetch pages again. clearOffset makes the
                // next load start from the beginning of the new order.
                commentsScrollListenerChat.markLastPage(false)
                chatPresenter.clearOffset()
                chatPresenter.loadMoreItems()
            }
            setSelectedChatOrder()
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // The dialog can only be closed by picking an option or pressing Cancel.
        builder.setCancelable(false)
        builder.show()
    }

    // SEND
    private fun sendComment() {
        // The text is trimmed, so input that is only whitespace shows the toast and nothing is
        // posted.
        val comment = binding.etInput.text.toString().trim()
        if (comment.isNotBlank()) {
            pendingComment = comment
            chatPresenter.postChatComment(extId, extType, comment)
            binding.etInput.text?.clear()
        } else
            Toast.makeText(context, getString(R.string.please_add_a_message), Toast.LENGTH_LONG).show()
    }

    /**
     * Casts the host to MainActivity to push a SecondLevelChatFragment for this comment onto its
     * back stack. The cast throws under any other activity.
     */
    override fun replyComment(comment: ChatComment) {
        (activity as MainActivity)
            .openFragmentAddBackStack(SecondLevelChatFragment
                .newInstance(comment, extId, extType, feature))
    }

    override fun feedbackComment(commentId: Int, feedback: Int?) {
        chatPresenter.feedbackComment(commentId, feedback)
    }

    override fun getUserDetails(userId: Int) {
        chatPresenter.getUserDetails(userId)
    }

    // ACTIONS
    fun commentSent() {
        // Does nothing while the fragment is not added, because binding and context are used
        // below.
        if (isAdded) {
            // After a successful send, the order is reset to index 0 and the list is reloaded from
            // the first page.
            SharedPref.put("CHAT_ORDER" to 0)
            Toast.makeText(context, getString(R.string.comment_sent_successfully), Toast.LENGTH_LONG).show()
            val commentAdapter = binding.rvComments.adapter as ChatCommentsAdapter?
            commentsScrollListenerChat.markLastPage(false)
            commentAdapter?.clearList()
            chatPresenter.clearOffset()
            chatPresenter.loadMoreItems()
        }
    }

    fun commentsRetrieved(chatComments: List<ChatComment>) {
        if (isAdded) {
            // This section is made visible on every batch, even an empty one.
            binding.llOtherPeople.visibility = View.VISIBLE
            // An empty first batch hides the header, the list and the reorder icon, while the
            // surrounding section stays visible.
            if (chatComments.isNotEmpty()) {
                this.binding.tvComments.visibility = View.VISIBLE
                this.binding.rvComments.visibility = View.VISIBLE
                this.binding.ivReorder.visibility = View.VISIBLE
                val commentAdapter = this.binding.rvComments.adapter as ChatCommentsAdapter?
                commentAdapter?.addComments(chatComments)
            } else if ((this.binding.rvComments.adapter?.itemCount ?: 0) == 0) {
                this.binding.tvComments.visibility = View.GONE
                this.binding.rvComments.visibility = View.GONE
                this.binding.ivReorder.visibility = View.GONE
            }
        }
    }

    fun displayUserDetails(userDetails: UserDetails) {
        // Shows the details only while a context is available.
        context?.let { ctx ->
            SagaDialogs.showUserProperties(
                ctx,
                userDetails
            )
        }
    }

    fun errorPostingComment() {
        activity?.let{ activity ->
            if(isAdded && !activity.isFinishing)
                CommonHelpers.titledDialogBuilder(activity, R.string.error)
                    .setMessage(getString(R.string.check_your_connection))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        dialog.dismiss()
                        // Retry resends pendingComment, not the current contents of the input box.
                        chatPresenter.postChatComment(extId, extType, pendingComment)
                    }
                    .show()
        }
    }

    fun errorRetrievingComments() {
        activity?.let{ activity ->
            if(isAdded && !activity.isFinishing)
                CommonHelpers.titledDialogBuilder(activity, R.string.error)
                    .setMessage(getString(R.string.check_your_connection))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                        dialog.dismiss()
                        // Retry calls loadMoreItems without clearing the adapter or the offset.
                        chatPresenter.loadMoreItems()
                    }
                    .show()
        }
    }

    fun markCommentsLastPage() {
        // Once this is marked, the scroll listener holds the last-page flag until a reload passes
        // false.
        commentsScrollListenerChat.markLastPage(true)
    }

    fun markCommentsLoading(loading: Boolean) {
        // Passes the loading state to the scroll listener.
        commentsScrollListenerChat.markLoading(loading)
    }

    fun setProgressBarVisibility(visible: Boolean) {
        if (isAdded)
            // Skips the change when the fragment is not added.
            binding.pbChat.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun tooManyComments() {
        activity?.let{ activity ->
            if(isAdded && !activity.isFinishing)
                // A warning that can only be closed with OK. The input has already been cleared by
                // sendComment.
                CommonHelpers.titledDialogBuilder(activity, R.string.warning)
                    .setMessage(getString(R.string.too_many_comments))
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    /**
     * Sets the header to the label of the stored order. It uses the same rule as the dialog: for
     * example, a stored 2 without answers shows entry 0 of order_ways_simple.
     */
    private fun setSelectedChatOrder() {
        val orderWays = if (answerAllowed) {
            resources.getStringArray(R.array.order_ways)
        } else {
            resources.getStringArray(R.array.order_ways_simple)
        }
        val selected = SharedPref.getInt("CHAT_ORDER", 0)
        binding.tvComments.text =
            orderWays[if (answerAllowed || selected != 2) selected else 0]
    }
}
