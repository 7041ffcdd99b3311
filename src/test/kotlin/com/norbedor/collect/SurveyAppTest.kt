package com.norbedor.collect

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.PostProfile
import com.norbedor.AppTest
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerFragment
import com.utils.SharedPref
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
