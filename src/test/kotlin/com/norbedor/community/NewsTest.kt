/*
 * Checks the News screen in three ways. A like reaches the server, and the comments screen opens
 * with the announcement's content. A recycled list row restores its comment icon. Scrolling to the
 * end fetches pages of 25 until the last. Two of the tests bind the AnnouncementsAdapter directly
 * to a view holder they create, so one holder shows different rows in turn.
 */
package com.norbedor.community

import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetAnnouncements
import com.norbedor.R
import com.norbedor.adapter.AnnouncementsAdapter
import com.norbedor.view.consumer.announcements.AnnouncementsFragment
import com.norbedor.view.consumer.announcements.comments.AnnouncementCommentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class NewsTest : CommunityTest() {

    @Test
    fun aLikeIsStoredAndTheCommentsOpen() {
        openMenu()
        val news = openFromHome<AnnouncementsFragment>(R.id.btnNews)
        // Texts that do not start with a letter are dropped, leaving the titles; the first three
        // must come in this order.
        assertEquals(listOf("Welcome", "New tasks", "Maintenance"), texts(news.requireView()).filter { it.first().isLetter() }.take(3))
        // Row 1 is "New tasks", the announcement with id 2 whose feedback is read back below.
        val row = rows(news.requireView(), R.id.rvAnnouncements)[1]
        click(row, R.id.ivUpVote)
        assertEquals(1, GetAnnouncements().run(GetAnnouncements.Params(null)).announcements.first { it.id == 2 }.feedback)
        click(row, R.id.ivComment)
        val comments = activity.waitForScreen<AnnouncementCommentsFragment>().requireView()
        assertTrue(texts(comments).contains("New tasks"))
        assertEquals(View.VISIBLE, comments.findViewById<View>(R.id.chatContainer).visibility)
        // WebView reads a page that is not base64 as a URL, where "%" starts an escape and "#" ends it
        for (page in listOf(row, comments).map { shadowOf(it.findViewById<WebView>(R.id.wvContent)).lastLoadData }) {
            assertEquals("base64", page.encoding)
            assertTrue(String(Base64.decode(page.data, Base64.DEFAULT)).contains("20% more points on route #2"))
        }
    }

    @Test
    fun aRecycledRowShowsTheCommentIconAgainWhereCommentsAreOn() {
        openMenu()
        val list = openFromHome<AnnouncementsFragment>(R.id.btnNews).requireView().findViewById<RecyclerView>(R.id.rvAnnouncements)
        val adapter = list.adapter as AnnouncementsAdapter
        val holder = adapter.onCreateViewHolder(list, 0)
        // Binding the comments-off row first means the next bind must set the icon back to
        // VISIBLE.
        adapter.onBindViewHolder(holder, 2) // Maintenance: comments off
        assertEquals(View.INVISIBLE, holder.binding.ivComment.visibility)
        adapter.onBindViewHolder(holder, 1) // New tasks: comments on
        assertEquals(View.VISIBLE, holder.binding.ivComment.visibility)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        openMenu()
        val list = openFromHome<AnnouncementsFragment>(R.id.btnNews).requireView().findViewById<RecyclerView>(R.id.rvAnnouncements)
        assertEquals(25, list.adapter!!.itemCount)
        // The list sits inside the menu's NestedScrollView, so each round scrolls that to its
        // bottom before the drag; the second round is where a request for a third page would
        // appear.
        repeat(2) { menu.getNestedScrollView().fullScroll(View.FOCUS_DOWN); later(100); drag(list) }
        assertEquals("Week 23 update", texts(list.getChildAt(list.childCount - 1)).first()) // the second page's one item
        // the app's own request log: the first page, the second, and none past the last
        assertEquals(listOf("announcements", "announcements?offset=25"),
            ShadowLog.getLogsForTag("Rest").map { it.msg }.filter { it.startsWith("Sending") && "announcements" in it }.map { it.substringAfterLast('/') })
    }
}
