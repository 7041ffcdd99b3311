/*
 * Callbacks for showing user details, sending comment feedback and replying.
 */
package com.norbedor.view.consumer.chat

import com.domain.model.ChatComment

interface ChatView {
    fun getUserDetails(userId: Int)
    fun feedbackComment(id: Int, isLike: Int?)
    fun replyComment(comment: ChatComment)
}
