/*
 * Drives the ratings history screens, which open from the more icon on the menu's product ratings
 * widget, and checks that they show what the backend holds. Each test seeds server data through
 * domain interactors in the block passed to openMenu. It then clicks views and waits for
 * fragments, idling so that loaded lists are drawn before they are searched. The
 * burst_scan_enabled remote value that the first test writes is cleared after every test, so it
 * cannot reach later ones. The last test builds the burst scan activity on its own and pauses it
 * before the end.
 */
package com.norbedor.products

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetProfile
import com.domain.interactor.PostBarcodeTracking
import com.domain.interactor.PostProductRatingVote
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.view.camera.burst.BurstScanActivity
import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment
import com.norbedor.view.consumer.productratings.ratingshistory.comments.RatingRankingCommentsFragment
import com.norbedor.view.consumer.productratings.ratingshistory.mostratedratings.MostRatedRatingsFragment
import com.norbedor.view.consumer.productratings.ratingshistory.mostscannedratings.MostScannedRatingsFragment
import com.norbedor.view.consumer.productratings.ratingshistory.yourratings.YourRatingsFragment
import com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RatingsHistoryTest : ProductsTest() {

    /**
     * Runs after each test, failed ones included, and sets the flag back to null.
     */
    @After
    fun burstOff() = FirebaseRemoteConfig.setRemoteValue("burst_scan_enabled", null)

    @Test
    fun theTabsShowTheServersRankingsWithCommentsAndTheBurstScanOpensForListedUsers() {
        val activity = openMenu {
            PostProductRatingVote().run(PostProductRatingVote.Params("6164001234567", 5))
            // The flag is written as a bracketed list holding only the signed-in user's id, so the
            // burst scan button is expected to open for this user.
            FirebaseRemoteConfig.setRemoteValue("burst_scan_enabled", "[${GetProfile().run(Unit).userId}]")
        }
        activity.find<ProductRatingsWidget>().requireView().findViewById<View>(R.id.ivMore).performClick()
        val history = activity.waitForScreen<RatingsHistoryFragment>().requireView()
        history.findViewById<View>(R.id.tvMostScanned).performClick()
        // idle(1000) after finding the fragment lets the ranking load before rowWith searches the
        // list for the product.
        assertNotNull(rowWith(activity.find<MostScannedRatingsFragment>().also { idle(1000) }.requireView().findViewById(R.id.rvRatingsRanking), "Chai Bora"))
        history.findViewById<View>(R.id.tvMostRated).performClick()
        // The row is kept so its replies icon can be clicked after the burst scan check; !! fails
        // the test here if the product is missing from the most rated tab.
        val mostRated = rowWith(activity.find<MostRatedRatingsFragment>().also { idle(1000) }.requireView().findViewById(R.id.rvRatingsRanking), "Chai Bora")!!

        history.findViewById<View>(R.id.ibBurstScan).performClick()
        // Robolectric records the started activity instead of launching it, so the check reads the
        // class name of the recorded intent's component.
        assertEquals(BurstScanActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)

        mostRated.findViewById<View>(R.id.ivReplies).performClick()
        activity.waitForScreen<RatingRankingCommentsFragment>()
    }

    @Test
    fun yourRatingsLoadTheNextPageWhenScrolledToTheEnd() {
        // More ratings than the server's page of 25.
        val activity = openMenu { (1..30).forEach { PostProductRatingVote().run(PostProductRatingVote.Params("61600000000%02d".format(it), 4)) } }
        activity.find<ProductRatingsWidget>().requireView().findViewById<View>(R.id.ivMore).performClick()
        activity.waitForScreen<RatingsHistoryFragment>()
        val list = activity.find<YourRatingsFragment>().also { idle(1000) }.requireView().findViewById<RecyclerView>(R.id.rvYourRatings)
        // Only the first page of 25 is loaded at first; scrolling to index 24, the last row, must
        // fetch the rest, bringing the count to all 30.
        assertEquals(25, list.adapter!!.itemCount)
        list.smoothScrollToPosition(24)
        // The smooth scroll runs on the main looper's clock, so that clock is advanced two seconds
        // before idling for the next page's request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idle(1000)
        assertEquals(30, list.adapter!!.itemCount)
    }

    @Test
    fun theLeaderboardRanksTheWeeksScansWithTheUsersOwnRow() {
        // One scan is tracked for the user before the menu opens, so the user has an entry to
        // rank.
        val activity = openMenu { PostBarcodeTracking().run(PostBarcodeTracking.Params(null, null, "6164001234567", false)) }
        activity.find<ProductRatingsWidget>().requireView().findViewById<View>(R.id.ivMore).performClick()
        activity.waitForScreen<RatingsHistoryFragment>().requireView().findViewById<View>(R.id.btnLeaderboard).performClick()
        val leaderboard = activity.waitForScreen<ProductRatingsLeaderboardFragment>().also { idle(1000) }
        val view = leaderboard.requireView()
        // The user's nickname may appear either in the scans leaderboard list or in the separate
        // own-row list, and either one passes.
        assertNotNull(rowWith(view.findViewById(R.id.rvScansLeaderboard), nickname) ?: rowWith(view.findViewById(R.id.rvUserTop), nickname))
    }

    @Test
    fun theBurstScannerShowsItsPreviewBehindTheRefusedLicence() {
        openMenu()
        camera()
        val burst = Robolectric.buildActivity(BurstScanActivity::class.java).setup()
        // The camera frame must hold exactly one child once the activity is set up.
        assertEquals(1, burst.get().findViewById<RelativeLayout>(R.id.activity_camera_scan_frame).childCount)
        burst.pause()
        // The SDK releases the camera on its background thread; Robolectric drops what is still queued there at the test's end.
        idle(1000)
    }
}
