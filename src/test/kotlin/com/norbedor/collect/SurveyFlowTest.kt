package com.norbedor.collect

import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import android.widget.TextView
import com.domain.interactor.PostSurvey
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment
import org.robolectric.RuntimeEnvironment
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetHistorySurveys
import com.norbedor.R
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.collect.external.ExternalSourceFragment
import com.norbedor.view.collect.reward.NoRewardFragment
import com.norbedor.view.collect.reward.RewardFragment
import com.norbedor.view.collect.reward.feedback.FeedbackFragment
import com.norbedor.view.collect.single.SingleQuestionFragment
import com.norbedor.view.consumer.contactus.ContactUsFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.surveys.SurveysFragment
import java.io.OutputStream
import java.io.PrintStream
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** A phone of today's height, where the feedback screen shows its ratings. */
@Config(qualifiers = "w400dp-h840dp")
class SurveyFlowTest : SurveyAppTest() {

    /** Answers the first survey's two questions the way a person does, up to the end screen. */
    private fun answerDrinks(first: SingleQuestionFragment) {
        assertTrue(texts(first.requireView()).contains("What do you drink first?"))
        first.requireView().findViewById<ScrollView>(R.id.svSingle).scrollTo(0, 10_000)
        idle()
        first.requireView().findViewById<RecyclerView>(R.id.rvChoice).clickCard(1)
        next()
        waitFor(3) { step?.view?.findViewById<EditText>(R.id.etInput) }.setText("2")
        next()
    }

    @Test
    fun homeListsTheServersSurveysTasksAndTrainings() {
        val home = openHome().requireView()
        for ((list, name) in listOf(R.id.rvSurveys to "Morning drinks", R.id.rvTasks to "Shelf check", R.id.rvTrainings to "How to take a shelf photo"))
            waitFor { texts(home.findViewById(list)).takeIf { name in it } }
        home.findViewById<android.view.View>(R.id.tvTasksSeeMore).performClick()
        idle(1000)
        val tasks = activity.supportFragmentManager.findFragmentById(R.id.flMainContainer)!!.childFragmentManager.fragments.filterIsInstance<SurveysFragment>().single()
        waitFor { texts(tasks.requireView()).takeIf { "Shelf check" in it } }
        tasks.requireView().findViewById<android.view.View>(R.id.btnContactUs).performClick()
        activity.waitForScreen<ContactUsFragment>()
    }

    @Test
    fun surveyIsFilledInSentRewardedAndRated() {
        answerDrinks(openSurvey("Morning drinks"))
        waitFor { step as? RewardFragment }
        val stored = GetHistorySurveys().run(Unit).single()
        assertEquals("APPROVED", stored.status)
        val xml = URL(stored.detailsUrl).readText()
        assertTrue(xml, xml.contains("<drink>coffee</drink>") && xml.contains("<cups>2</cups>"))

        next()
        val feedback = waitFor { step as? FeedbackFragment }.requireView()
        feedback.findViewById<RecyclerView>(R.id.rvEasy).clickCard(1)
        feedback.findViewById<RecyclerView>(R.id.rvInteresting).clickCard(0)
        feedback.findViewById<android.view.View>(R.id.btnSend).performClick()
        activity.waitForScreen<MenuFragment>()
        assertEquals(activity.getString(R.string.feedback_sent_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun requiredQuestionLeftEmptyIsRefused() {
        val first = openSurvey("Morning drinks")
        first.requireView().findViewById<ScrollView>(R.id.svSingle).scrollTo(0, 10_000)
        idle()
        // Chosen, then taken back: the question is seen to its end and left empty.
        repeat(2) { first.requireView().findViewById<RecyclerView>(R.id.rvChoice).clickCard(0) }
        next()
        assertEquals(activity.getString(R.string.mandatory), ShadowToast.getTextOfLatestToast())
        assertTrue(step === first)
    }

    @Test
    fun failedSendingIsKeptAndTheMenuSendsItAgainOnRetry() {
        val first = openSurvey("Morning drinks")
        val server = System.getProperty("sagapoll.api.base")
        val down = "http://127.0.0.1:9/ords/"
        System.setProperty("sagapoll.api.base", down)
        val retry = try {
            answerDrinks(first)
            val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
            assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).text == activity.getString(R.string.retry))
            // The next start: the network drops again once the profile came, so the menu's re-send fails too.
            System.setProperty("sagapoll.api.base", server)
            ShadowLog.stream = object : PrintStream(OutputStream.nullOutputStream()) {
                override fun println(line: String?) { if (line != null && "Received response" in line && "auth/v1/profile" in line) System.setProperty("sagapoll.api.base", down) }
            }
            activity = launch()
            activity.waitForScreen<MenuFragment>()
            waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it.getButton(AlertDialog.BUTTON_NEGATIVE).text == activity.getString(R.string.cancel) } }
        } finally {
            ShadowLog.stream = null
            System.setProperty("sagapoll.api.base", server)
        }
        assertEquals(listOf<String>(), GetHistorySurveys().run(Unit).map { it.status })
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("APPROVED"), waitFor { GetHistorySurveys().run(Unit).map { it.status }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun externalSurveyScreenOutIsSentWithItsStatus() {
        val list = openHome().requireView().findViewById<RecyclerView>(R.id.rvSurveys)
        list.clickCard(waitFor { (0 until list.childCount).firstOrNull { texts(list.getChildAt(it)).contains("Phone habits") } })
        activity.waitForScreen<CollectFragment>()
        val external = waitFor { step as? ExternalSourceFragment }
        val web = shadowOf(external.requireView().findViewById<WebView>(R.id.wvExternal))
        val start = web.lastLoadedUrl
        assertTrue(start, start.startsWith("http://127.0.0.1/ext/start") && "budget_id=B-8" in start && "uuid=" in start)
        web.webViewClient.onPageStarted(null, start, null)
        web.webViewClient.onPageStarted(null, "http://127.0.0.1/ext/screenout", null)
        waitFor { step as? NoRewardFragment }
        assertEquals(listOf("ScreenOut"), GetHistorySurveys().run(Unit).map { it.status })
    }

    @Test
    fun explorerSeesTheFieldPlanAndAMarkersOutlet() {
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = -1.2921; longitude = 36.8219; time = System.currentTimeMillis() }
        shadowOf(activityLocationManager()).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true); simulateLocation(location) }
        val home = openHome { PostSurvey().run(PostSurvey.Params(java.io.File.createTempFile("interview", ".xml"), "Completed", 301, "B-10", null)) }
        waitFor { home.childFragmentManager.findFragmentById(R.id.flMelveRia)?.view }.findViewById<android.view.View>(R.id.btnOpenMap).performClick()
        val plan = activity.waitForScreen<MelveRiaFragment>().requireView()
        // The server's outlets to audit around the location, less those other accounts locked.
        waitFor { plan.findViewById<RecyclerView>(R.id.rvCards).childCount.takeIf { it > 0 } }
        plan.findViewById<android.view.View>(R.id.tvMap).performClick()
        idle()
        var map: GoogleMap? = null
        (activity.waitForScreen<MelveRiaFragment>().childFragmentManager.findFragmentById(R.id.storeMap) as SupportMapFragment).getMapAsync { map = it }
        val marker = waitFor { map?.markers?.firstOrNull() }
        map!!.clickMarker(marker)
        idle()
        assertEquals(marker.title, plan.findViewById<TextView>(R.id.tvStoreName).text.toString())
    }

    private fun activityLocationManager() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
}
