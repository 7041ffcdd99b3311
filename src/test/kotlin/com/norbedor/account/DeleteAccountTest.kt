/*
 * Checks account deletion in two ways: once through the help chat's delete button and its
 * confirmation, and once when the server has already deleted the stored account. Both tests wrap
 * the step that ends the app in exitStatus, which records the status the app passes to
 * System.exit. They then expect status 0 and no stored credentials.
 */
package com.norbedor.account

import androidx.appcompat.app.AlertDialog
import com.domain.interactor.PostDeleteAccount
import com.domain.interactor.PostToken
import com.norbedor.R
import com.norbedor.view.consumer.about.delete.DeleteAccountFragment
import com.norbedor.view.consumer.chatbot.ChatBotFragment
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import java.util.UUID

class DeleteAccountTest : AccountAppTest() {

    /**
     * A fresh address for each test instance, so each test signs up its own account.
     */
    private val email = "${UUID.randomUUID()}@example.org"

    /** The chat screen on the way talks to no outside host: its setting points at a closed local port. */
    @Before
    fun chatKeptLocal() { System.setProperty("dialogflow.endpoint", "127.0.0.1:9") }

    /**
     * Removes the endpoint property so it does not carry into tests outside this class.
     */
    @After
    fun chatSettingGone() { System.clearProperty("dialogflow.endpoint") }

    @Test
    fun aChosenReasonDeactivatesTheAccountAndLogsOut() {
        val (activity, menu) = menu(email)
        menu.drawer(R.id.nav_help)
        activity.waitForScreen<ChatBotFragment>().requireView().findViewById<android.view.View>(R.id.btnDeleteMyAccount).click()
        val screen = activity.waitForScreen<DeleteAccountFragment>().requireView()
        screen.findViewById<android.view.View>(R.id.btnDeleteAccount).click()
        val status = exitStatus {
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
            idle(1000)
        }
        assertEquals(0, status)
        assertFalse(SharedPref.credentialsStored())
        // After deletion the server must refuse a token for the same email with 401.
        assertEquals(401, PostToken().run(PostToken.Params(idToken(email), null, null)).code())
    }

    @Test
    fun aForbiddenAnswerClearsTheLoginAndEndsTheApp() {
        keepLogin(signIn(email).username)
        // Deletes the account on the server before launch, so the app meets the deleted login at
        // start-up without any tap.
        PostDeleteAccount().run(PostDeleteAccount.Params("test"))
        // The 2000 ms idle runs inside exitStatus, so the exit the app asks for during start-up is
        // caught and recorded.
        val status = exitStatus { launch(); idle(2000) }
        assertEquals(0, status)
        assertFalse(SharedPref.credentialsStored())
    }
}
