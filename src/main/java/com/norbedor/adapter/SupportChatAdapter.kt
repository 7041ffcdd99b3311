/*
 * Shows a support chat as a list in which each message is drawn with one of two layouts, chosen by
 * whether the user sent it. addSupportMsg appends to the private list and notifies one insertion.
 * getItemViewType turns the sender flag into a type constant, and onCreateViewHolder inflates the
 * matching holder. onBindViewHolder then casts the holder back to that kind and sets the message
 * text.
 */
package com.norbedor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbedor.R
import com.norbedor.databinding.SupportMsgHelpBinding
import com.norbedor.databinding.SupportMsgUserBinding

class SupportChatAdapter : RecyclerView.Adapter<SupportChatAdapter.SupportMsgHolder>() {
    private val messages = mutableListOf<SupportMsg>()
    override fun getItemId(position: Int): Long = position.toLong()
    fun addSupportMsg(supportMsg: SupportMsg) {
        messages.add(supportMsg)
        // After the add, itemCount - 1 is the new message's index (index 0 for the first message),
        // so only that one row is reported as inserted.
        notifyItemInserted(itemCount - 1)
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val msg = messages[position]

        return if (msg.fromUser) {
            MSG_TYPE_USER
        } else {
            MSG_TYPE_BOT
        }
    }

    /**
     * The cast holds because getItemViewType uses the same fromUser flag, so a user message always
     * gets a holder created for MSG_TYPE_USER and a bot message one for MSG_TYPE_BOT.
     */
    override fun onBindViewHolder(holder: SupportMsgHolder, position: Int) {
        val msg = messages[position]

        if (msg.fromUser) {
            val userHolder = holder as SupportUserMsg
            userHolder.binding.tvUserMsg.text = msg.msg
        } else {
            val botHolder = holder as SupportBotMsg
            botHolder.binding.tvSupportMsg.text = msg.msg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportMsgHolder {
        // Any view type other than MSG_TYPE_BOT falls through to the user layout.
        if (viewType == MSG_TYPE_BOT) {
            return SupportBotMsg(LayoutInflater.from(parent.context).inflate(R.layout.support_msg_help, parent, false))
        }

        return SupportUserMsg(LayoutInflater.from(parent.context).inflate(R.layout.support_msg_user, parent, false))
    }

    inner class SupportBotMsg(view: View) : SupportMsgHolder(view) {
        val binding: SupportMsgHelpBinding = SupportMsgHelpBinding.bind(view)
        private val context: Context = view.context
    }

    inner class SupportUserMsg(view: View) : SupportMsgHolder(view) {
        val binding: SupportMsgUserBinding = SupportMsgUserBinding.bind(view)
        private val context: Context = view.context
    }

    abstract inner class SupportMsgHolder(view: View) : RecyclerView.ViewHolder(view)

    data class SupportMsg(val msg: String, val fromUser: Boolean)

    companion object{
        private const val MSG_TYPE_BOT = 1
        private const val MSG_TYPE_USER = 2
    }
}
