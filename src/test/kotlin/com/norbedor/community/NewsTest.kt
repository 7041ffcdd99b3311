package com.norbedor.community

import android.view.View
import com.domain.interactor.GetAnnouncements
import com.norbedor.R
import com.norbedor.view.consumer.announcements.AnnouncementsFragment
import com.norbedor.view.consumer.announcements.comments.AnnouncementCommentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NewsTest : CommunityTest() {

    @Test
    fun aLikeIsStoredAndTheCommentsOpen() {
        openMenu()
        val news = openFromHome<AnnouncementsFragment>(R.id.btnNews)
        assertEquals(listOf("Welcome", "New tasks", "Maintenance"), texts(news.requireView()).filter { it.first().isLetter() })
        val row = rows(news.requireView(), R.id.rvAnnouncements)[1]
        click(row, R.id.ivUpVote)
        assertEquals(1, GetAnnouncements().run(GetAnnouncements.Params(null)).announcements.first { it.id == 2 }.feedback)
        click(row, R.id.ivComment)
        val comments = activity.waitForScreen<AnnouncementCommentsFragment>().requireView()
        assertTrue(texts(comments).contains("New tasks"))
        assertEquals(View.VISIBLE, comments.findViewById<View>(R.id.chatContainer).visibility)
    }
}
