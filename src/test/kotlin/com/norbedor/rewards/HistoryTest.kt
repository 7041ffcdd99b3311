/*
 * Seeds one completed survey, a mobile payment account and a standard redemption through the
 * domain interactors. It then opens each of the five history rows from the drawer and collects the
 * texts of each summary list. Each row is opened from the history fragment, read after idling and
 * left with back, so the next pass finds the history fragment again. The collected lists are then
 * checked by index.
 */
package com.norbedor.rewards

import android.view.View
import com.domain.interactor.GetSurveys
import com.domain.interactor.PostPaymentAccounts
import com.domain.interactor.PostStandardRedeem
import com.domain.interactor.PostSurvey
import com.utils.SurveyType
import com.norbedor.R
import com.norbedor.view.consumer.history.HistoryChildFragment
import com.norbedor.view.consumer.history.HistoryFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryTest : RewardsTest() {

    @Test
    fun theFiveSummariesShowTheStoredRecords() {
        val login = account(referrals = 10) // 500 points from referrals
        // Uses the first survey whose source is not "external".
        val survey = GetSurveys().run(GetSurveys.Params(SurveyType.SURVEY)).first { it.source != "external" }
        val answers = File.createTempFile("instance", ".xml").apply { writeText("<data><drink>tea</drink></data>") }
        PostSurvey().run(PostSurvey.Params(answers, "Completed", survey.surveyId, survey.budgetId, null))
        PostPaymentAccounts().run(PostPaymentAccounts.Params(501, "712345678", null, null))
        PostStandardRedeem().run(Unit)
        menu(login)
        drawer(R.id.nav_history)
        val rows = listOf(R.id.llSurveys, R.id.llRedeemRequests, R.id.llPayments, R.id.llOthers, R.id.llHistory)
        val shown = rows.map { row ->
            activity.waitForScreen<HistoryFragment>().requireView().findViewById<View>(row).performClick()
            val summary = activity.waitForScreen<HistoryChildFragment>()
            idle(1000)
            texts(summary.requireView().findViewById(R.id.rvSummary)).also { activity.onBackPressedDispatcher.onBackPressed() }
        }
        assertEquals(listOf("Approved: 1", "Canceled: 0", "Pending: 0", survey.name, "${survey.points} Points"), shown[0])
        assertEquals("620 Points", shown[1][1]) // all 500 + 120 points redeemed
        // The minus operator removes every element equal to the item at index 1, not just that one
        // position, before the comparison.
        assertEquals(listOf("6.2 KES", "MONEY"), shown[2] - shown[2][1])
        // The first text is cut to its first 10 characters, so only the "Referral: " prefix is
        // compared.
        assertEquals(listOf("Referral: ", "50 Points"), shown[3].take(2).mapIndexed { i, t -> if (i == 0) t.take(10) else t })
        // subList(1, 4) takes items 1 to 3 and skips the first one.
        assertEquals(listOf(survey.name, "${survey.points} Points", activity.getString(R.string.approved)), shown[4].subList(1, 4))
    }
}
