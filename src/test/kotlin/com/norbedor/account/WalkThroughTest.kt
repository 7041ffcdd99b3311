/*
 * Checks the walkthrough pager from two ways in. On a first start, each page's heading is compared
 * with the walk_titles string array while the right arrow moves the pager on, and Get started must
 * lead to the login screen and leave WALK_THROUGH_DONE set. From the About screen, reached through
 * the menu drawer's help item, the tutorial button opens the walkthrough again, and a back press
 * must return to About.
 */
package com.norbedor.account

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.view.consumer.about.AboutFragment
import com.norbedor.view.consumer.login.LoginFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.walkthrough.WalkThroughFragment
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WalkThroughTest : AccountAppTest() {

    @Test
    fun firstStartWalksThroughThePagesToLogin() {
        val activity = launch()
        val walk = activity.waitForScreen<WalkThroughFragment>().requireView()
        val titles = activity.resources.getStringArray(R.array.walk_titles)
        val pager = walk.findViewById<ViewPager>(R.id.vpWalkThrough)
        // Lets frames run before the pager's first child is read; that ImageView must by then hold
        // a drawable.
        frames()
        assertNotNull((pager.getChildAt(0) as ImageView).drawable)
        titles.forEachIndexed { page, title ->
            assertEquals(page, pager.currentItem)
            assertEquals(title, walk.findViewById<android.widget.TextView>(R.id.tvHeading).text.toString())
            // The last page gets no arrow click: with three titles, pages 0 and 1 click it and
            // page 2 is left through Get started.
            if (page < titles.size - 1) walk.findViewById<android.view.View>(R.id.ibArrowRight).click()
        }
        walk.findViewById<android.view.View>(R.id.btnGetStarted).click()
        activity.waitForScreen<LoginFragment>()
        assertTrue(SharedPref.getBoolean("WALK_THROUGH_DONE"))
    }

    @Test
    fun aboutShowsTheTutorialAgainAndBackReturnsToAbout() {
        // The chat bot flag is off only while the drawer item is chosen, then reset to null so no
        // remote value stays behind.
        FirebaseRemoteConfig.setRemoteValue("chat_bot_enabled", false)
        val (activity, menu) = menu()
        menu.drawer(R.id.nav_help)
        FirebaseRemoteConfig.setRemoteValue("chat_bot_enabled", null)
        val about = activity.waitForScreen<AboutFragment>()
        about.requireView().findViewById<android.view.View>(R.id.btnSeeSagaPollTutorial).click()
        activity.waitForScreen<WalkThroughFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen<AboutFragment>()
    }
}
