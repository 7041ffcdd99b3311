/*
 * Follows a sent survey to the screen that comes after it, and reads the stored history back
 * through GetHistorySurveys to check each outcome's status. The shop helper opens the Shopping
 * trip survey, scrolls its question to the bottom, picks the yes or no card and presses Next. Its
 * optional before block runs inside openHome, ahead of the activity launch. External surveys are
 * driven by feeding page starts straight to the web view's client instead of loading pages.
 */
package com.norbedor.collect

import android.view.View
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetHistorySurveys
import com.domain.interactor.PostSurvey
import com.norbedor.R
import com.norbedor.view.collect.external.ExternalSourceFragment
import com.norbedor.view.collect.reward.CancelledSurveyFragment
import com.norbedor.view.collect.reward.NoRewardFragment
import com.norbedor.view.collect.reward.RewardFragment
import com.norbedor.view.collect.reward.RewardTriggerFragment
import com.norbedor.view.collect.single.SingleQuestionFragment
import com.norbedor.view.consumer.menu.MenuFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** What follows a sent survey: the trigger survey, no reward, a cancelled survey. */
class AfterSurveyTest : SurveyAppTest() {

    /**
     * Maps each stored history entry to its status, so one sent survey reads as a one-item list
     * such as listOf("APPROVED").
     */
    private fun statuses() = GetHistorySurveys().run(Unit).map { it.status }

    /** Answers "Shopping trip" (yes: a trigger survey follows; no: screened out) and sends it. */
    private fun shop(yes: Boolean, before: () -> Unit = {}) {
        val question = openSurvey("Shopping trip", before = before).requireView()
        // A scroll far beyond the content leaves the view at its bottom, so the choice list is on
        // screen before a card is clicked.
        question.findViewById<ScrollView>(R.id.svSingle).scrollTo(0, 10_000)
        idle()
        question.findViewById<RecyclerView>(R.id.rvChoice).clickCard(if (yes) 0 else 1)
        next()
    }

    @Test
    fun shoppingEarnsItsPointsAndOpensTheTriggerSurvey() {
        shop(yes = true)
        val trigger = waitFor { step as? RewardTriggerFragment }.requireView()
        // The failure message is every text of the screen, so a miss shows what the screen held in
        // place of the +80 points line.
        assertTrue(texts(trigger).toString(), "+80\n${activity.getString(R.string.points)}" in texts(trigger))
        assertEquals("Congratulations! You earned 80 points.", trigger.findViewById<TextView>(R.id.tvCongratulations).text.toString())
        assertEquals(listOf("APPROVED"), statuses())
        trigger.findViewById<View>(R.id.btnContinue).performClick()
        waitFor { (step as? SingleQuestionFragment)?.view?.let { texts(it) }?.takeIf { "What did you buy?" in it } }
    }

    @Test
    fun aTriggerSurveyNoLongerOpenLeavesThePlainReward() {
        // Before the activity starts, a completed answer is posted for survey 111 on budget B-12.
        // After that, the plain reward screen is expected instead of the trigger screen.
        shop(yes = true) { PostSurvey().run(PostSurvey.Params(File.createTempFile("interview", ".xml"), "Completed", 111, "B-12", null)) }
        waitFor { step as? RewardFragment }
    }

    @Test
    fun screenedOutSurveyGivesNoRewardAndReturnsHome() {
        shop(yes = false)
        waitFor { step as? NoRewardFragment }!!.requireView().findViewById<View>(R.id.btnReturnToHomePage).performClick()
        activity.waitForScreen<MenuFragment>()
        assertEquals(listOf("ScreenOut"), statuses())
    }

    @Test
    fun externalSurveyFailingThePartnersQualityCheckIsCancelled() {
        openCard("Radio habits")
        val web = shadowOf(waitFor { step as? ExternalSourceFragment }.requireView().findViewById<WebView>(R.id.wvExternal))
        // The client gets the start page first and then an end address carrying quality=0. The
        // cancelled screen and the REJECTED status are expected from that end address.
        web.webViewClient.onPageStarted(null, web.lastLoadedUrl, null)
        web.webViewClient.onPageStarted(null, "http://127.0.0.1/ext/end?quality=0", null)
        waitFor { step as? CancelledSurveyFragment }.requireView().findViewById<View>(R.id.btnReturnToHomePage).performClick()
        activity.waitForScreen<MenuFragment>()
        assertEquals(listOf("REJECTED"), statuses())
    }
}
