/*
 * Exercises the comment thread of the first news item through the app's screens, and checks the
 * server side with GetChatComments on ANNOUNCEMENT_ID, newest first. Comments are posted, liked,
 * re-ordered, answered at a second level and reported. Empty text is refused, as is a further
 * comment once one account has posted 20. A long thread is paged by dragging at its end. Set-up
 * comments go straight through PostChatComment for the signed-in account before the menu opens.
 */
package com.norbedor.community

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.domain.interactor.GetChatComments
import com.domain.interactor.PostChatComment
import com.domain.model.CommentsOrder
import com.norbedor.R
import com.norbedor.view.consumer.announcements.AnnouncementsFragment
import com.norbedor.view.consumer.announcements.comments.AnnouncementCommentsFragment
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CommentsTest : CommunityTest() {

    /**
     * With a null parent this reads the top-level comments, otherwise the replies of that comment
     * id. The third argument is the offset the paging test fills with 0, 25, 50 and so on.
     */
    private fun comments(parent: Int? = null) =
        GetChatComments().run(GetChatComments.Params("1", "ANNOUNCEMENT_ID", null, parent, CommentsOrder.NEWEST)).comments

    /** The comment thread of the first news item, opened from the News list. */
    private fun thread(): View {
        val news = openFromHome<AnnouncementsFragment>(R.id.btnNews)
        // The comment icon on the first news row opens that item's thread.
        click(rows(news.requireView(), R.id.rvAnnouncements)[0], R.id.ivComment)
        // Returns the chatContainer view, so the tests find the input, send button and comment
        // list inside it.
        return activity.waitForScreen<AnnouncementCommentsFragment>().requireView().findViewById(R.id.chatContainer)
    }

    @Test
    fun aCommentIsPostedLikedAndAnsweredInItsSecondLevel() {
        openMenu()
        val chat = thread()
        val text = "Thanks ${UUID.randomUUID()}"
        type(chat, R.id.etInput, text)
        click(chat, R.id.btnSend)
        assertEquals(activity.getString(R.string.comment_sent_successfully), ShadowToast.getTextOfLatestToast())
        // Newest first, so the comment just posted is row 0.
        val row = rows(chat, R.id.rvComments)[0]
        assertTrue(texts(row).contains(text))
        click(row, R.id.ivLike)
        // The like is checked on the server: the comment is found by its unique text and must
        // count 1 like.
        val posted = comments().first { it.comment == text }
        assertEquals(1, posted.likesCount)

        type(chat, R.id.etInput, "And another")
        click(chat, R.id.btnSend)
        assertTrue(texts(rows(chat, R.id.rvComments)[0]).contains("And another"))
        click(chat, R.id.llOrder)
        val order = ShadowDialog.getLatestDialog() as AlertDialog
        // Picking the order dialog's second item must bring the first comment back to the top,
        // ahead of And another.
        order.listView.performItemClick(order.listView, 1, 1)
        later()
        assertTrue(texts(rows(chat, R.id.rvComments)[0]).contains(text))
        // The replies are opened from the row now on top, the first comment.
        rows(chat, R.id.rvComments)[0].findViewById<View>(R.id.ivReplies).performClick()
        val replies = activity.waitForScreen<SecondLevelChatFragment>().requireView()
        assertTrue(texts(replies).contains(text))
        type(replies, R.id.etInput, "You are welcome")
        click(replies, R.id.btnSend)
        // The reply must be stored under the first comment's id, as its only reply.
        assertEquals(listOf("You are welcome"), comments(posted.commentId).map { it.comment })
        activity.onBackPressedDispatcher.onBackPressed()
        later()
        val back = activity.waitForScreen<AnnouncementCommentsFragment>().requireView()
        // The report action is reached through the row's more button, which opens a bottom sheet.
        rows(back, R.id.rvComments).first { texts(it).contains("And another") }.findViewById<View>(R.id.ivMore).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.rlReport)!!.performClick()
        later()
        // After the report, the thread must keep the first comment and no longer show the reported
        // one.
        assertTrue(texts(back).contains(text) && !texts(back).contains("And another"))
        // The reporter's next look at the thread leaves it out too.
        assertTrue(comments().none { it.comment == "And another" })
    }

    @Test
    fun anEmptyCommentIsRefusedAndTheServersLimitIsShown() {
        // A fresh email gives a new account, so the 20 comments posted here are its only ones.
        val email = "${UUID.randomUUID()}@example.org"
        signIn(email)
        repeat(20) { PostChatComment().run(PostChatComment.Params("1", "Hello $it", null, "ANNOUNCEMENT_ID")) }
        openMenu(email)
        val chat = thread()
        // A single space counts as empty and is refused with a toast.
        type(chat, R.id.etInput, " ")
        click(chat, R.id.btnSend)
        assertEquals(activity.getString(R.string.please_add_a_message), ShadowToast.getTextOfLatestToast())
        type(chat, R.id.etInput, "One more")
        click(chat, R.id.btnSend)
        // The 21st comment from this account must be refused with the too_many_comments dialog.
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.too_many_comments), warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aDragAtTheEndLoadsTheNextPageUntilTheLastOne() {
        // Two fresh accounts post 13 comments each, 26 in all, which is more than one page of 25.
        repeat(2) { user -> signIn(); repeat(13) { PostChatComment().run(PostChatComment.Params("1", "Page $user.$it", null, "ANNOUNCEMENT_ID")) } }
        openMenu()
        val list = thread().findViewById<RecyclerView>(R.id.rvComments)
        // The thread opens with one page of 25 rows.
        assertEquals(25, list.adapter!!.itemCount)
        // total walks the server's pages at offsets 0, 25, 50 and so on until a page comes back
        // empty, adding up their sizes.
        val total = generateSequence(0) { it + 25 }.map { GetChatComments().run(GetChatComments.Params("1", "ANNOUNCEMENT_ID", it, null, CommentsOrder.NEWEST)) }
            .takeWhile { it.comments.isNotEmpty() }.sumOf { it.comments.size }
        // With 60 comments this gives 60 / 25 + 1 = 3 drags. Two of them load 25 and then 10 more
        // rows, and the third finds no further page.
        repeat(total / 25 + 1) { list.scrollToPosition(list.adapter!!.itemCount - 1); later(100); drag(list) }
        assertEquals(total, list.adapter!!.itemCount)
    }
}
