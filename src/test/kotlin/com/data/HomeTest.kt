/*
 * Checks the home and menu features: streak, badges, public profile details, installed-app upload,
 * nearby outlet votes and additions, and support messages carrying an uploaded log. Each test
 * signs in first; the first test uses a fixed e-mail because its expected name, country and badge
 * belong to that account.
 */
package com.data

import com.domain.interactor.GetBadges
import com.domain.interactor.GetNearbyOutlets
import com.domain.interactor.GetNearbyOutletsCount
import com.domain.interactor.GetProfile
import com.domain.interactor.GetStreak
import com.domain.interactor.GetUserDetails
import com.domain.interactor.PostLogsFile
import com.domain.interactor.PostOutletDetails
import com.domain.interactor.PostStoreRatingVote
import com.domain.interactor.PostSupportMessage
import com.domain.interactor.PostUserApps
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : BackendTest() {

    @Test
    fun menuShowsStreakBadgesAndPublicDetails() {
        signIn("amina@example.org")
        val streak = GetStreak().run(Unit)
        assertTrue(streak.today)
        // daysLeft counts down to 3: with 1 accumulated day, 2 are left.
        assertEquals(3 - streak.accumulatedDays, streak.daysLeft)
        // Only completed badges are compared, so badges still in progress do not affect the
        // result.
        assertEquals(listOf("First steps"), GetBadges().run(Unit).filter { it.completed }.map { it.name })
        // The public details are fetched by the user's own id, which is taken from GetProfile.
        val details = GetUserDetails().run(GetUserDetails.Params(GetProfile().run(Unit).userId))
        assertEquals(listOf("amina", "Kenya"), listOf(details.userName, details.location0))
        assertEquals(listOf("First steps"), details.badges)
        assertEquals(200, PostUserApps().run(PostUserApps.Params(listOf("WhatsApp", "Spotify"))).code())
    }

    @Test
    fun nearbyOutletsAreRatedAndAdded() {
        signIn()
        val lat = -1.2921
        val lon = 36.8219
        val unrated = GetNearbyOutletsCount().run(Unit)
        // A vote of 4 on outlet 5002 is expected to answer a highScore of exactly 100.0, since the
        // delta is 0.0.
        assertEquals(100.0, PostStoreRatingVote().run(PostStoreRatingVote.Params("5002", 4)).highScore, 0.0)
        // The count of unrated nearby outlets drops by one after the vote.
        assertEquals(unrated - 1, GetNearbyOutletsCount().run(Unit))
        val rated = GetNearbyOutlets().run(GetNearbyOutlets.Params(lat, lon)).first { it.outletId == "5002" }
        assertEquals(4, rated.userRating)

        // A unique name on each run, so the first{} lookup below finds this run's outlet.
        val name = "Kiosk ${System.nanoTime()}"
        // Placed 0.001 degrees north of the search point, with type 1 and category 11; the first
        // parameter is left null.
        assertEquals(200, PostOutletDetails().run(PostOutletDetails.Params(null, lat + 0.001, lon, "http://x/o.jpg", name, 1, listOf(11))).code())
        val added = GetNearbyOutlets().run(GetNearbyOutlets.Params(lat, lon)).first { it.outletName == name }
        // Type 1 is expected to come back as "Kiosk".
        assertEquals("Kiosk", added.outletType)
    }

    @Test
    fun supportMessageCarriesTheUploadedLog() {
        signIn()
        // The log file is uploaded first, and the returned URL, which keeps the .log ending, goes
        // with the support message.
        val log = File.createTempFile("app", ".log").apply { writeText("started\n") }
        val url = PostLogsFile().run(PostLogsFile.Params(log))
        assertTrue(url.endsWith(".log"))
        assertEquals(200, PostSupportMessage().run(PostSupportMessage.Params("BUG", "The map is empty", "CONTACT_US", url)).code())
    }
}
