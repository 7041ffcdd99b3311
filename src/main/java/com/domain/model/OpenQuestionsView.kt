/*
 * Callback contract for replying, looking up users and giving reply feedback on open questions.
 */
package com.domain.model

interface OpenQuestionsView {
    fun replyComment(openQuestion: OpenQuestion)
    fun getUserDetails(userId: Int)
    fun feedbackComment(replyId: Int, approved: Int?)
}
