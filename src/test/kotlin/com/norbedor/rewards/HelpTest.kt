/*
 * Covers the help paths: the chatbot reached from the drawer's help item, the FAQ shown instead
 * when the chatbot is switched off, and the contact us form. Before each test a local Dialogflow
 * CX sessions agent is started, and its endpoint is put in the dialogflow.endpoint system
 * property. After each test the property is cleared, the agent is closed and the chat_bot_enabled
 * remote value is reset. The chat helpers type a message, click send and idle, so the agent's
 * reply is shown before the chat list's texts are read.
 */
package com.norbedor.rewards

import android.app.AlertDialog.BUTTON_POSITIVE
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import com.google.cloud.dialogflow.cx.v3.SessionsServiceStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.view.consumer.about.AboutFragment
import com.norbedor.view.consumer.about.delete.DeleteAccountFragment
import com.norbedor.view.consumer.chatbot.ChatBotFragment
import com.norbedor.view.consumer.contactus.ContactUsFragment
import com.norbedor.view.consumer.menu.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpTest : RewardsTest() {

    /**
     * Set in agent() before every test, so each test gets its own agent and may add intents to it.
     */
    private lateinit var agent: SessionsServiceStandIn

    @Before
    fun agent() {
        agent = SessionsServiceStandIn.start()
        // The endpoint is set before any screen opens, so the chat screen opened later in the test
        // finds it.
        System.setProperty("dialogflow.endpoint", agent.endpoint())
    }

    @After
    fun agentGone() {
        // Clears the false value written by the FAQ test, so the chatbot is on again for later
        // tests.
        FirebaseRemoteConfig.setRemoteValue("chat_bot_enabled", null)
        System.clearProperty("dialogflow.endpoint")
        agent.close()
    }

    private fun chat(): View {
        menu() // chat_bot_enabled by default
        drawer(R.id.nav_help)
        // The idle lets the welcome line arrive before a test reads the chat.
        return activity.waitForScreen<ChatBotFragment>().requireView().also { idle(1500) }
    }

    private fun View.say(text: String) {
        findViewById<EditText>(R.id.etMessage).setText(text)
        findViewById<View>(R.id.ivSend).performClick()
        // The 1.5 second idle leaves time for the agent's reply to be added to the chat.
        idle(1500)
    }

    /**
     * Reads every text in the chat list, in the order that texts returns them.
     */
    private fun View.lines() = texts(findViewById(R.id.rvChat))

    @Test
    fun chatbotWelcomesAnswersAndLeadsToContactUs() {
        val chat = chat()
        assertEquals(listOf("Hi! I'm the assistant. How can I help you?"), chat.lines())
        chat.say("How do I earn points?")
        // A question that matches no intent gets the fallback line as the last message.
        assertEquals("Sorry, I didn't get that. Can you say it another way?", chat.lines().last())
        chat.say("I need to contact support")
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.btnContactUs).visibility)
        chat.findViewById<View>(R.id.btnContactUs).performClick()
        activity.waitForScreen<ContactUsFragment>()
    }

    @Test
    fun chatbotOffersAccountDeletionAndClosesTheChat() {
        val chat = chat()
        chat.say("Please delete my account")
        // A request to delete the account does not offer the contact us button.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.btnContactUs).visibility)
        chat.say("thanks, bye")
        // After a goodbye the send row is hidden, so no more messages can be typed.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.rlSend).visibility)
        chat.findViewById<View>(R.id.btnDeleteMyAccount).performClick()
        activity.waitForScreen<DeleteAccountFragment>()
    }

    @Test
    fun anAgentFailingToAnswerEndsTheWaitWithoutAReply() {
        val chat = chat()
        // An intent with no reply: the agent answers the question with an error.
        agent.intents.add(0, SessionsServiceStandIn.IntentRule("broken", null, listOf("points"), null, null))
        chat.say("How do I earn points?")
        assertEquals(View.GONE, chat.findViewById<View>(R.id.pbSupportChat).visibility)
        // Only the welcome and the user's question are listed, so no reply line was added.
        assertEquals(listOf("Hi! I'm the assistant. How can I help you?", "How do I earn points?"), chat.lines())
    }

    @Test
    fun withoutTheChatbotAboutListsTheFaqAndItsRows() {
        FirebaseRemoteConfig.setRemoteValue("chat_bot_enabled", false)
        menu()
        drawer(R.id.nav_help)
        val faq = activity.waitForScreen<AboutFragment>().requireView().findViewById<ExpandableListView>(R.id.exFaq)
        val titles = activity.resources.getStringArray(R.array.faqs_titles_array)
        assertEquals(titles.size, faq.expandableListAdapter.groupCount)
        // Expands the titled group and builds its first child view straight from the adapter, with
        // no view to recycle.
        fun row(title: String): View {
            val group = titles.indexOf(title)
            faq.expandGroup(group)
            return faq.expandableListAdapter.getChildView(group, 0, true, null, faq)
        }
        row("Privacy policy").findViewById<View>(R.id.tvSubCategory).performClick()
        // The privacy row opens the address held in the privacy_policy_url string.
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity).nextStartedActivity.dataString)
        row("Terms and conditions").findViewById<View>(R.id.tvSubCategory).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        row("Delete my account").findViewById<View>(R.id.tvSubCategory).performClick()
        activity.waitForScreen<DeleteAccountFragment>()
        // Going back returns to About, so the remaining rows can be tried.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen<AboutFragment>()
        row("Still need help?").findViewById<View>(R.id.btnContactUs).performClick()
        activity.waitForScreen<ContactUsFragment>()
    }

    @Test
    fun contactUsRefusesAShortMessageThenSendsTheLogAndTheMessage() {
        menu()
        activity.openFragment(ContactUsFragment.newInstance(source = "contact"))
        val form = activity.waitForScreen<ContactUsFragment>().requireView()
        // This text is expected to be refused with the more details dialog.
        form.findViewById<EditText>(R.id.etInput).setText("  too short  ")
        form.findViewById<View>(R.id.btnSend).performClick()
        idle()
        assertEquals(activity.getString(R.string.more_details_required), dialog().message())
        dialog().dismiss()
        form.findViewById<EditText>(R.id.etInput).setText("My payment of last week has not arrived yet.")
        form.findViewById<View>(R.id.btnSend).performClick()
        // A longer idle gives time for both the log and the message to be sent.
        idle(2000)
        assertEquals(activity.getString(R.string.thank_you_for_contacting), dialog().message())
        dialog().getButton(BUTTON_POSITIVE).performClick()
        // Accepting the thank-you dialog returns to the menu.
        activity.waitForScreen<MenuFragment>()
    }
}
