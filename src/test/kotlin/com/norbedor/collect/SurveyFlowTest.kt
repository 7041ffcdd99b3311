/*
 * Drives whole survey flows on the home that SurveyAppTest sets up: the lists, every widget type,
 * sending, rewards and feedback, the refusal of an empty required answer, failed and retried
 * sends, and the field-plan map. Each question screen is reached through step and Next. The widget
 * helper waits until the SingleQuestionFragment's container holds a created widget of the asked
 * type. Answers are checked both on screen and in the XML the server stores at the history entry's
 * detailsUrl. Sending failures come from pointing the sagapoll.api.base system property at a down
 * address and restoring it in finally.
 */
package com.norbedor.collect

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.camera.CorpScanActivity
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.widget.ChoiceWidget
import com.norbedor.view.collect.widget.DatePickerWidget
import com.norbedor.view.collect.widget.GeoPointVisibleWidget
import com.norbedor.view.collect.widget.InputWidget
import com.norbedor.view.collect.widget.autocomplete.AutoCompleteWidget
import com.norbedor.view.collect.widget.barcode.BarcodeWidget
import com.norbedor.view.collect.widget.boundaries.BoundariesFragment
import com.norbedor.view.collect.widget.censuscore.CensusCoreWidget
import com.norbedor.view.collect.widget.location.LocationWidget
import com.norbedor.view.collect.widget.onlinechoice.OnlineChoiceWidget
import com.norbedor.view.collect.widget.picture.PictureWidget
import com.norbedor.view.collect.widget.readonly.ReadOnlyWidget
import com.norbedor.view.collect.widget.readonly.YoutubeWidget
import com.norbedor.view.collect.widget.store.StoreWidget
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
import com.utils.SharedPref
import java.io.File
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowToast

/** A phone of today's height, where the feedback screen shows its ratings. */
@Config(qualifiers = "w400dp-h840dp")
class SurveyFlowTest : SurveyAppTest() {

    /** Answers the first survey's two questions the way a person does, up to the end screen. */
    private fun answerDrinks(first: SingleQuestionFragment) {
        // The first question must be the drink choice. Card 1 is the answer the send test later
        // finds as coffee in the stored XML.
        assertTrue(texts(first.requireView()).contains("What do you drink first?"))
        first.requireView().findViewById<ScrollView>(R.id.svSingle).scrollTo(0, 10_000)
        idle()
        first.requireView().findViewById<RecyclerView>(R.id.rvChoice).clickCard(1)
        next()
        // The input question may take a moment to show; waitFor(3) polls at most 60 times, 50 ms
        // apart.
        waitFor(3) { step?.view?.findViewById<EditText>(R.id.etInput) }.setText("2")
        next()
    }

    @Test
    fun homeListsTheServersSurveysTasksAndTrainings() {
        val home = openHome().requireView()
        // Each list is polled until its text holds the expected name, since the lists fill in
        // after the home shows.
        for ((list, name) in listOf(R.id.rvSurveys to "Morning drinks", R.id.rvTasks to "Shelf check", R.id.rvTrainings to "How to take a shelf photo"))
            waitFor { texts(home.findViewById(list)).takeIf { name in it } }
        home.findViewById<android.view.View>(R.id.tvTasksSeeMore).performClick()
        // A second of idling lets the See more navigation finish before the SurveysFragment is
        // looked up. single() fails if there is none or more than one.
        idle(1000)
        val tasks = activity.supportFragmentManager.findFragmentById(R.id.flMainContainer)!!.childFragmentManager.fragments.filterIsInstance<SurveysFragment>().single()
        waitFor { texts(tasks.requireView()).takeIf { "Shelf check" in it } }
        // A task tapped here is opened as a task: it first says why it needs the location all along.
        tasks.requireView().findViewById<RecyclerView>(R.id.rvSurveys).clickCard(0)
        // Only the dialog whose message is the location explanation counts here. Its negative
        // button declines, and the test then expects the tasks list's Contact us button to lead
        // on.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.to_validate_the_interview_requirements) } }.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        tasks.requireView().findViewById<android.view.View>(R.id.btnContactUs).performClick()
        activity.waitForScreen<ContactUsFragment>()
    }

    @Test
    fun surveyIsFilledInSentRewardedAndRated() {
        answerDrinks(openSurvey("Morning drinks"))
        waitFor { step as? RewardFragment }
        // single() also checks that the history holds exactly one entry.
        val stored = GetHistorySurveys().run(Unit).single()
        assertEquals("APPROVED", stored.status)
        // The stored answers are fetched from the entry's details URL and checked as raw XML text.
        val xml = URL(stored.detailsUrl).readText()
        assertTrue(xml, xml.contains("<drink>coffee</drink>") && xml.contains("<cups>2</cups>"))

        // Next on the reward screen must lead to the feedback screen.
        next()
        val feedback = waitFor { step as? FeedbackFragment }.requireView()
        // Ratings are picked by card position: the second on the ease list and the first on the
        // interest list.
        feedback.findViewById<RecyclerView>(R.id.rvEasy).clickCard(1)
        feedback.findViewById<RecyclerView>(R.id.rvInteresting).clickCard(0)
        feedback.findViewById<android.view.View>(R.id.btnSend).performClick()
        activity.waitForScreen<MenuFragment>()
        // Success is read from the latest toast once the app is back on the menu.
        assertEquals(activity.getString(R.string.feedback_sent_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun trainingIsTakenSentAndItsPointsShownOnTheMenu() {
        openSurvey("How to take a shelf photo", R.id.rvTrainings)
        // The training gets one typed answer. The next screen expected is the menu, not a reward
        // screen.
        widget<InputWidget>().type("ok"); next()
        val menu = activity.waitForScreen<MenuFragment>().requireView()
        // The menu count reads " 10" with a leading space, and polling stops only on that exact
        // text.
        waitFor { menu.findViewById<TextView>(R.id.tvCount).text.toString().takeIf { it == " 10" } }
        assertEquals(listOf("APPROVED"), GetHistorySurveys().run(Unit).map { it.status })
    }

    /** Waits for the question screen showing a widget of type [T]. */
    private inline fun <reified T : BaseWidget> widget(): T {
        // The lambda runs again on each poll, since the question fragment and its child change
        // from screen to screen.
        val shown = { (step as? SingleQuestionFragment)?.childFragmentManager?.findFragmentById(R.id.llSingleContainer) }
        // A view is required too, so a widget that is attached but not yet created is not
        // returned. On timeout, the error names the step, the shown child, the latest toast and
        // the latest dialog message.
        return runCatching { waitFor { (shown() as? T)?.takeIf { it.view != null } } }
            .getOrElse { throw AssertionError("no ${T::class.simpleName}: shows $step ${shown()} ${ShadowToast.getTextOfLatestToast()} ${ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text}") }
    }

    private fun BaseWidget.type(text: String) = requireView().findViewById<EditText>(R.id.etInput).setText(text)

    /**
     * Idles after the click so the work it starts runs before the caller goes on.
     */
    private fun BaseWidget.click(id: Int) { requireView().findViewById<android.view.View>(id).performClick(); idle() }

    /** Takes a picture with the camera dialog the widget opened, and waits for its upload. */
    private fun BaseWidget.takePicture() {
        click(R.id.btnLaunchCamera)
        // The camera dialog is found by its camera_dialog tag in the widget's own child manager,
        // and its view is awaited before the shutter is pressed.
        val camera = waitFor { (childFragmentManager.findFragmentByTag("camera_dialog") as? CameraDialog)?.view }
        idle()
        camera.findViewById<android.view.View>(R.id.btn_take_picture).performClick()
        // The picture loader hands its results over in batches, a moment apart.
        waitFor { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); (requireView().findViewById<android.view.View>(R.id.ivPicture).isShown && !isProgressBarVisible()).takeIf { it } }
    }

    @Test
    fun everyWidgetIsAnsweredOnItsScreenAndTheServerStoresTheAnswers() {
        // Camera permission is granted before the survey opens, since two later steps take
        // pictures through the camera dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openSurvey("Shop visit")
        // The phone's fix, at the coastal outlet inside block M.
        shadowOf(activityLocationManager()).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true); simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -4.0436; longitude = 39.6683; accuracy = 5f; time = System.currentTimeMillis() }) }
        // Questions come in a fixed order. Each line waits for the expected widget type and fails
        // with the diagnostic if another one shows.
        widget<InputWidget>().type("Amina"); next()
        widget<InputWidget>().type("12"); next()
        // Two choice questions: the first takes card 1, the second cards 0 and 2. The XML later
        // holds these as soda and as crisps biscuits, joined by a space.
        for (picks in listOf(listOf(1), listOf(0, 2))) {
            val choice = widget<ChoiceWidget>()
            (step as SingleQuestionFragment).requireView().findViewById<ScrollView>(R.id.svSingle).scrollTo(0, 10_000)
            idle()
            picks.forEach { choice.requireView().findViewById<RecyclerView>(R.id.rvChoice).clickCard(it) }
            next()
        }
        // The date is typed as day, month and year digits, and the XML is expected to begin that
        // answer with 2024-03-15.
        widget<DatePickerWidget>().type("15032024"); next()
        // The visible geopoint takes the fix simulated above, and the gps answer must start with
        // its -4.0436 39.6683.
        widget<GeoPointVisibleWidget>().click(R.id.btnStartGeoPoint); next()
        widget<PictureWidget>().takePicture(); next()

        widget<BarcodeWidget>().click(R.id.btnBarcodeReader)
        // The barcode button must start CorpScanActivity for a result. The test then hands back
        // RESULT_OK with a barcode extra in place of a real scan.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CorpScanActivity::class.java.name, scan.intent.component?.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("barcode", "6161101600019"))
        // The widget is looked up again on each poll, and waiting stops once the returned code
        // shows in its texts.
        waitFor { texts(widget<BarcodeWidget>().requireView()).takeIf { "6161101600019" in it } }
        next()

        val brand = widget<AutoCompleteWidget>()
        // Typing "Fiz" and taking the first suggestion gives the brand answer Fizzi in the XML.
        brand.type("Fiz")
        // The search starts when the typing has paused for half a second.
        idle(500)
        // The main looper's clock is also moved on by 500 ms, so any search posted with that delay
        // comes due.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        waitFor { brand.requireView().findViewById<RecyclerView>(R.id.rvChoice).takeIf { it.childCount > 0 } }.clickCard(0)
        next()
        // The pull-data question fetches the brand's row and moves on; the note reads the row through pulldata().
        assertTrue(texts(widget<ReadOnlyWidget>().requireView()).contains("Sold as drinks by Fizzi Ltd"))
        next()

        val store = widget<StoreWidget>()
        // The store list is clicked through its llItem view, not the llChoice that clickCard uses.
        // The XML later expects store 5004.
        waitFor { store.requireView().findViewById<RecyclerView>(R.id.rvCards).findViewHolderForAdapterPosition(0) }.itemView.findViewById<android.view.View>(R.id.llItem).performClick()
        next()

        // No block is assigned yet: the location question opens the blocks around, and a block is taken on the map.
        val blocks = waitFor { step as? BoundariesFragment }
        // The map arrives through a callback, so it is kept in a var and polled until a polygon is
        // drawn.
        var map: GoogleMap? = null
        waitFor { blocks.childFragmentManager.findFragmentById(R.id.boundariesMap) as? SupportMapFragment }.getMapAsync { map = it }
        val block = waitFor { map?.polygons?.firstOrNull() }
        // Clicking the first polygon must name the zone Block M on the location widget. The block
        // answer then starts with the same coordinates as the fix.
        map!!.clickPolygon(block)
        waitFor { widget<LocationWidget>().requireView().findViewById<TextView>(R.id.tvZoneName).text.takeIf { it == "Block M" } }
        next()
        // A confirmation dialog follows Next here, and its positive button is pressed before the
        // census question.
        waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        val census = widget<CensusCoreWidget>()
        census.type("Mwembe Duka")
        // The census widget lists matches for the typed name. The second match is taken, and then
        // a photo.
        waitFor { census.requireView().findViewById<RecyclerView>(R.id.rvChoice).takeIf { it.childCount > 0 } }.clickCard(1)
        census.takePicture()
        next()

        val supplier = widget<OnlineChoiceWidget>()
        waitFor { supplier.requireView().findViewById<RecyclerView>(R.id.rvChoice).takeIf { it.childCount > 0 } }.clickCard(0)
        next()

        // This phone has no YouTube app: the widget says so, and the video counts as not watched.
        widget<YoutubeWidget>()
        // Next after the video must lead to the reward screen, which means the survey was sent.
        next()
        waitFor { step as? RewardFragment }
        val xml = URL(GetHistorySurveys().run(Unit).single().detailsUrl).readText()
        // Each answer is matched as a substring. The visit date, gps, photo and block answers are
        // checked only by how they start.
        for (answer in listOf("<name>Amina</name>", "<age>12</age>", "<drink>soda</drink>", "<snacks>crisps biscuits</snacks>", "<visit>2024-03-15",
                "<gps>-4.0436 39.6683", "<photo>http://localhost:", "<code>6161101600019</code>", "<brand>Fizzi</brand>", "<maker>Fizzi Ltd</maker>",
                "<brand_filter>drinks</brand_filter>", "<store>5004</store>", "<block>-4.0436 39.6683", "<supplier>PD</supplier>", "<video>0</video>"))
            assertTrue("$answer in $xml", answer in xml)
        // The outlet answer only has to be digits.
        assertTrue(xml, Regex("<outlet>\\d+</outlet>").containsMatchIn(xml))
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
        // The identity check shows that Next did not move on: the same fragment instance is still
        // the step.
        assertTrue(step === first)
    }

    @Test
    fun failedSendingIsKeptAndTheMenuSendsItAgainOnRetry() {
        val first = openSurvey("Morning drinks")
        // The real base address is saved before the property is switched. The finally block puts
        // it back even if a wait fails.
        val server = System.getProperty("sagapoll.api.base")
        val down = "http://127.0.0.1:9/ords/"
        System.setProperty("sagapoll.api.base", down)
        val retry = try {
            answerDrinks(first)
            val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
            // The failed send must offer a dialog whose positive button reads the retry text.
            assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).text == activity.getString(R.string.retry))
            // The next start: the network drops again once the profile came, so the menu's re-send fails too.
            System.setProperty("sagapoll.api.base", server)
            // Log lines are watched through ShadowLog.stream. Once a response for auth/v1/profile
            // is logged, the base goes back to the down address, so only the requests after the
            // profile fail.
            ShadowLog.stream = object : PrintStream(OutputStream.nullOutputStream()) {
                override fun println(line: String?) { if (line != null && "Received response" in line && "auth/v1/profile" in line) System.setProperty("sagapoll.api.base", down) }
            }
            // A new launch stands for the next app start. The menu's re-send fails again and must
            // show a dialog with a Cancel negative button.
            activity = launch()
            activity.waitForScreen<MenuFragment>()
            // Any shown AlertDialog that is still showing and has that Cancel button counts,
            // whichever dialog came last.
            waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it.getButton(AlertDialog.BUTTON_NEGATIVE).text == activity.getString(R.string.cancel) } }
        } finally {
            // Setting the stream to null ends the log watching before the retry.
            ShadowLog.stream = null
            System.setProperty("sagapoll.api.base", server)
        }
        // Nothing is stored yet, because both sends failed.
        assertEquals(listOf<String>(), GetHistorySurveys().run(Unit).map { it.status })
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The retry runs with the real base restored, so the one survey must end up stored as
        // APPROVED.
        assertEquals(listOf("APPROVED"), waitFor { GetHistorySurveys().run(Unit).map { it.status }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aPendingSurveyTheServerNoLongerKnowsIsKeptWithTheSendingError() {
        // A survey left unsent by an earlier run, since withdrawn: the server answers its post with 404.
        val folder = java.nio.file.Files.createTempDirectory("survey").toFile()
        // The folder holds the answer file that FOLDER_FOR_CURRENT_SURVEY will point at.
        File(folder, "collect.xml").writeText("<data><drink>tea</drink></data>")
        // The pending values are written in the before block, so they are in place when the
        // activity starts.
        openHome {
            for (pending in listOf("PENDING_SENDING" to true, "PENDING_SURVEY_ID" to 999, "PENDING_BUDGET_ID" to "B-99",
                    "PENDING_SURVEY_STATUS" to "Completed", "FOLDER_FOR_CURRENT_SURVEY" to folder.path)) SharedPref.put(pending)
        }
        // The first showing AlertDialog must be the retry one, and PENDING_SENDING must still be
        // true after the send was refused.
        val dialog = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing } }
        assertEquals(activity.getString(R.string.retry), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertTrue(SharedPref.getBoolean("PENDING_SENDING"))
    }

    @Test
    fun externalSurveyScreenOutIsSentWithItsStatus() {
        openCard("Phone habits")
        val external = waitFor { step as? ExternalSourceFragment }
        val web = shadowOf(external.requireView().findViewById<WebView>(R.id.wvExternal))
        val start = web.lastLoadedUrl
        // The loaded start URL must be on the local ext/start path and carry budget_id=B-8 and a
        // uuid.
        assertTrue(start, start.startsWith("http://127.0.0.1/ext/start") && "budget_id=B-8" in start && "uuid=" in start)
        web.webViewClient.onPageStarted(null, start, null)
        // After the start page, the screenout address alone must bring the no-reward screen and a
        // stored ScreenOut status.
        web.webViewClient.onPageStarted(null, "http://127.0.0.1/ext/screenout", null)
        waitFor { step as? NoRewardFragment }
        assertEquals(listOf("ScreenOut"), GetHistorySurveys().run(Unit).map { it.status })
    }

    @Test
    fun explorerSeesTheFieldPlanAndAMarkersOutlet() {
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = -1.2921; longitude = 36.8219; time = System.currentTimeMillis() }
        shadowOf(activityLocationManager()).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true); simulateLocation(location) }
        // A completed survey 301 on budget B-10 is posted before launch, and then the field plan
        // is opened.
        val home = openHome { PostSurvey().run(PostSurvey.Params(java.io.File.createTempFile("interview", ".xml"), "Completed", 301, "B-10", null)) }
        // The field-plan fragment sits inside the home, and its view is awaited before its Open
        // map button is clicked.
        waitFor { home.childFragmentManager.findFragmentById(R.id.flMelveRia)?.view }.findViewById<android.view.View>(R.id.btnOpenMap).performClick()
        val plan = activity.waitForScreen<MelveRiaFragment>().requireView()
        // The server's outlets to audit around the location, less those other accounts locked.
        waitFor { plan.findViewById<RecyclerView>(R.id.rvCards).childCount.takeIf { it > 0 } }
        plan.findViewById<android.view.View>(R.id.tvMap).performClick()
        idle()
        var map: GoogleMap? = null
        (activity.waitForScreen<MelveRiaFragment>().childFragmentManager.findFragmentById(R.id.storeMap) as SupportMapFragment).getMapAsync { map = it }
        // As with the blocks map, the map comes through a callback and is polled until a marker is
        // drawn.
        val marker = waitFor { map?.markers?.firstOrNull() }
        map!!.clickMarker(marker)
        idle()
        // Clicking the first marker must show its title as the store name.
        assertEquals(marker.title, plan.findViewById<TextView>(R.id.tvStoreName).text.toString())
    }

    /**
     * Looks up the application's LocationManager, whose shadow takes the simulated fixes.
     */
    private fun activityLocationManager() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
}
