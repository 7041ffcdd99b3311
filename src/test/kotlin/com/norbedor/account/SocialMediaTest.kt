/*
 * Checks that the menu's home shows its social buttons and that the Instagram icon starts a VIEW
 * intent for an Instagram page, read as the application's next started activity.
 */
package com.norbedor.account

import android.content.Intent
import android.view.View
import com.norbedor.R
import com.norbedor.view.consumer.menu.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SocialMediaTest : AccountAppTest() {

    @Test
    fun theHomesSocialButtonsOpenTheirPages() {
        val (activity, _) = menu()
        // Extra idle time so the social buttons' visibility has settled before it is read.
        idle(2000)
        val home = activity.waitForScreen<MenuFragment>().requireView()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.llSocialButtons).visibility)
        home.findViewById<View>(R.id.ivInstagramIcon).click()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("https://www.instagram.com/"))
    }
}
