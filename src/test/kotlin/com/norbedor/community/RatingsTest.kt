/*
 * Exercises the Ratings screen. The first test seeds a rating by another account and filters to
 * Brands. It then rates the shown item with a key press and compares the result's median with
 * ScoreUtils.getMedium over the server's scores, before sending a comment. The second test rates
 * every offered item through the interactors until none is left, then expects the empty-state
 * text.
 */
package com.norbedor.community

import android.view.KeyEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.domain.interactor.GetRating
import com.domain.interactor.PostRating
import com.norbedor.R
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.ratings.RatingsFragment
import com.norbedor.view.consumer.ratings.ratingresult.RatingResultFragment
import com.utils.ScoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RatingsTest : CommunityTest() {

    @Test
    fun ratingAnItemOfAFilteredCategoryShowsTheStoredScoresAndSendsTheComment() {
        signIn(); PostRating().run(PostRating.Params(61, 4, null))
        openMenu()
        val ratings = openFromHome<RatingsFragment>(R.id.btnRatings)
        click(ratings.requireView(), R.id.llFilter)
        val filters = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Brands (2)", filters.listView.adapter.getItem(1))
        // Position 1 is the Brands entry checked just above.
        filters.listView.performItemClick(filters.listView, 1, 1)
        later(1500)
        val screen = texts(ratings.requireView())
        assertTrue(screen.toString(), screen.containsAll(listOf("What do you think about Fizzi Cola?", "Top 10: Brands", "Fizzi Cola")))
        assertEquals(View.VISIBLE, ratings.requireView().findViewById<View>(R.id.chatContainer).visibility)
        val item = GetRating().run(GetRating.Params(1)).body()!!

        // DPAD_RIGHT raises the RatingBar's progress by one key step as if from the user, which
        // fires its change listener and opens the result.
        ratings.requireView().findViewById<RatingBar>(R.id.rbProductRatingsVote)
            .onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        val result = activity.waitForScreen<RatingResultFragment>().requireView()
        later()
        val scores = with(item) { listOf(veryHighScore, highScore, middleScore, lowScore, veryLowScore) }
        assertEquals(ScoreUtils.getMedium(scores).toString(), result.findViewById<TextView>(R.id.tvRatingResultMedian).text.toString())
        type(result, R.id.etInput, "Too sweet")
        click(result, R.id.btnSend)
        activity.waitForScreen<MenuFragment>()
        // Once Fizzi Cola is rated, the same request returns another item.
        assertEquals("Chai Bora", GetRating().run(GetRating.Params(1)).body()!!.itemName)
    }

    @Test
    fun nothingLeftToRateSaysSo() {
        val email = "${java.util.UUID.randomUUID()}@example.org"
        signIn(email)
        // Loops until GetRating returns no body; it ends only when the server stops offering items
        // that were already rated.
        while (true) GetRating().run(GetRating.Params(null)).body()?.let { PostRating().run(PostRating.Params(it.itemId, 3, null)) } ?: break
        openMenu(email)
        val ratings = openFromHome<RatingsFragment>(R.id.btnRatings)
        assertEquals(View.VISIBLE, ratings.requireView().findViewById<View>(R.id.tvNoRatingsAvailable).visibility)
    }
}
