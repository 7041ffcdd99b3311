package com.norbedor.collect

import android.Manifest
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.PostProfile
import com.norbedor.AppTest
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.collect.single.SingleQuestionFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerFragment
import com.utils.SharedPref
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens the menu as a new account with a completed profile, as the survey jobs start. */
abstract class SurveyAppTest : AppTest() {

    protected lateinit var activity: MainActivity

    protected fun openHome(before: () -> Unit = {}): MenuContainerFragment {
        val login = signIn()
        PostProfile().run(PostProfile.Params("F", 2, "1990-01-01", -1.2921, 36.8219, "Test", null, null, "en", null, null, null, null))
        keepLogin(login.username)
        SharedPref.put("SECOND_LOGIN" to true)
        before()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        activity = launch()
        val menu = activity.waitForScreen<MenuFragment>()
        return waitFor { menu.childFragmentManager.findFragmentById(R.id.fragmentContainer) as? MenuContainerFragment }
    }

    protected val collect get() = activity.supportFragmentManager.findFragmentById(R.id.flMainContainer) as CollectFragment
    protected val step get() = collect.childFragmentManager.findFragmentById(R.id.flCollectContainer)

    protected fun next() { step!!.requireView().findViewById<android.view.View>(R.id.btnNext).performClick(); idle() }

    /** Opens the card [name] of the home's list [list] (scrolled to it) and waits for the survey screen. */
    protected fun openCard(name: String, list: Int = R.id.rvSurveys, before: () -> Unit = {}) {
        val cards = openHome(before).requireView().findViewById<RecyclerView>(list)
        cards.clickCard(waitFor { (0 until (cards.adapter?.itemCount ?: 0)).firstOrNull {
            cards.scrollToPosition(it); idle(50); cards.findViewHolderForAdapterPosition(it)?.let { card -> name in texts(card.itemView) } == true } })
        // A task first says why it needs the location all along: the user agrees.
        if (list == R.id.rvTasks) (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.waitForScreen<CollectFragment>()
    }

    /** Opens the home's survey [name] and waits for its first question. */
    protected fun openSurvey(name: String, list: Int = R.id.rvSurveys, before: () -> Unit = {}): SingleQuestionFragment {
        openCard(name, list, before)
        return waitFor { step as? SingleQuestionFragment }
    }

    /** Clicks the item at [position] of this list. */
    protected fun RecyclerView.clickCard(position: Int = 0) {
        waitFor { findViewHolderForAdapterPosition(position) }.itemView.findViewById<android.view.View>(R.id.llChoice).performClick()
        idle()
    }

    protected fun <T> waitFor(seconds: Int = 10, what: () -> T?): T {
        repeat(seconds * 20) { what()?.let { return it }; idle(50) }
        fail("nothing came in $seconds s")
        throw AssertionError()
    }
}
