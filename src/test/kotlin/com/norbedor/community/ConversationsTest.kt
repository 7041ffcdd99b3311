/*
 * Drives the Conversations screens from the home menu against the test server. Both tests share
 * the private askScreen helper: it goes from the Conversations list to the ask screen, picks the
 * only category its dialog offers and checks the hint that results. One test posts a question
 * through the screen, reads it back with the GetOpenQuestions interactor and from the list, then
 * opens the first trending thread. The other seeds three questions for the same email before the
 * app starts, so the fourth, sent from the screen, meets the server's limit.
 */
package com.norbedor.community

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.domain.interactor.GetOpenQuestions
import com.domain.interactor.GetOpenQuestionsCategories
import com.domain.interactor.PostOpenQuestion
import com.norbedor.R
import com.norbedor.view.consumer.conversations.ConversationsFragment
import com.norbedor.view.consumer.conversations.askquestion.AskQuestionFragment
import com.norbedor.view.consumer.conversations.secondlevel.SecondLevelConversationsFragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ConversationsTest : CommunityTest() {

    /** Opens Conversations, then Ask a question with the category picked in its dialog. */
    private fun askScreen(): View {
        val conversations = openFromHome<ConversationsFragment>(R.id.btnConversations)
        click(conversations.requireView(), R.id.tvAskQuestions)
        click(conversations.requireView(), R.id.btnAskQuestion)
        val ask = activity.waitForScreen<AskQuestionFragment>().requireView()
        click(ask, R.id.llCategories)
        // getLatestDialog is read right after the click, before any later dialog could become the
        // latest one.
        val categories = ShadowDialog.getLatestDialog() as AlertDialog
        later()
        // single() fails the test unless the dialog holds exactly one checkbox; the second test
        // relies on the same fact when it takes Money's single subcategory.
        views(categories.window!!.decorView).filterIsInstance<CheckBox>().single().performClick()
        categories.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        later()
        assertEquals("Mobile money", ask.findViewById<TextView>(R.id.tvCategoriesHint).text.toString())
        return ask
    }

    @Test
    fun anAskedQuestionIsListedAndATrendingOneOpensItsThread() {
        openMenu()
        val ask = askScreen()
        val question = "Is M-Pesa down today ${UUID.randomUUID()}?"
        type(ask, R.id.etInput, question)
        click(ask, R.id.btnSend)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val money = GetOpenQuestionsCategories().run(Unit).first { it.name == "Money" }
        // The question just sent is expected first in the Money category's list.
        assertEquals(question, GetOpenQuestions().run(GetOpenQuestions.Params(null, null, money)).openQuestions.first().question)

        // After the send, the menu shows Conversations again, and child waits for it.
        val conversations = child<ConversationsFragment>()
        click(conversations.requireView(), R.id.tvAskQuestions)
        assertTrue(texts(conversations.requireView()).contains(question))
        click(conversations.requireView(), R.id.tvTrending)
        click(rows(conversations.requireView(), R.id.rvOpenQuestions).first(), R.id.llChatComment)
        val thread = activity.waitForScreen<SecondLevelConversationsFragment>().requireView()
        assertEquals("Which mobile money app has the lowest fees?", thread.findViewById<TextView>(R.id.tvComment).text.toString())
        assertEquals(View.VISIBLE, thread.findViewById<View>(R.id.chatContainer).visibility)
    }

    @Test
    fun anEmptyQuestionIsRefusedAndTheServersLimitIsShown() {
        val email = "${UUID.randomUUID()}@example.org"
        signIn(email)
        val mobileMoney = GetOpenQuestionsCategories().run(Unit).first { it.name == "Money" }.subcategories!!.single()
        // Three questions are stored before launch; the fourth, sent at the end, is the one the
        // server refuses.
        repeat(3) { PostOpenQuestion().run(PostOpenQuestion.Params("Question $it?", mobileMoney)) }
        openMenu(email)
        val ask = askScreen()
        // Input of spaces only counts as empty and gives the please_write_something toast.
        type(ask, R.id.etInput, "   ")
        click(ask, R.id.btnSend)
        assertEquals(activity.getString(R.string.please_write_something), ShadowToast.getTextOfLatestToast())
        type(ask, R.id.etInput, "One more?")
        click(ask, R.id.btnSend)
        assertEquals(activity.getString(R.string.too_many_questions), ShadowToast.getTextOfLatestToast())
    }
}
