/*
 * The user with email comments on announcement 2, and a second sign-in replies to that comment.
 * The first user's menu is then checked: the bell count, the inbox's texts, every notification
 * marked read once the inbox opens, and the first row leading to the commented thread.
 */
package com.norbedor.community

import android.view.View
import android.widget.TextView
import com.domain.interactor.GetChatComments
import com.domain.interactor.GetInAppNotifications
import com.domain.interactor.PostChatComment
import com.domain.model.CommentsOrder
import com.norbedor.R
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment
import com.norbedor.view.consumer.notifications.NotificationsFragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationsTest : CommunityTest() {

    @Test
    fun theBellCountsTheUnreadOnesAndAReplyOpensItsThread() {
        val email = "${UUID.randomUUID()}@example.org"
        signIn(email)
        PostChatComment().run(PostChatComment.Params("2", "Which shops?", null, "ANNOUNCEMENT_ID"))
        val own = GetChatComments().run(GetChatComments.Params("2", "ANNOUNCEMENT_ID", null, null, CommentsOrder.NEWEST)).comments.first()
        signIn()
        // Passing own.commentId as the parent makes this a reply to the first comment.
        PostChatComment().run(PostChatComment.Params("2", "Those in Westlands", own.commentId, "ANNOUNCEMENT_ID"))
        openMenu(email)
        // Two are unread: the reply and "Welcome", both listed in the inbox below.
        assertEquals("2", menu.requireView().findViewById<TextView>(R.id.tvNotificationsCount).text.toString())

        click(menu.requireView(), R.id.ivInAppNotification)
        val inbox = activity.waitForScreen<NotificationsFragment>().requireView()
        later()
        assertTrue(texts(inbox).containsAll(listOf("New reply", "Those in Westlands", "Welcome")))
        assertTrue(GetInAppNotifications().run(GetInAppNotifications.Params(null)).inAppNotifications.all { it.read != null })

        // Row 0 is the reply, whose thread holds the original comment.
        rows(inbox, R.id.rvInAppNotifications)[0].findViewById<View>(R.id.llNotification).performClick()
        val thread = activity.waitForScreen<SecondLevelChatFragment>().requireView()
        assertTrue(texts(thread).contains("Which shops?"))
    }
}
