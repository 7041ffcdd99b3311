/*
 * Checks the achievements screens (levels, badges, streak and score) and the level and streak
 * dialogs shown on the menu, with accounts and sign-ins seeded on the backend. The first test
 * follows one path from the bottom navigation's awards item through each child tab, which tab
 * reads from the fragment's child container. The second test moves the backend clock back to
 * record sign-ins on past days. It then restores the clock in a finally block, so the tests that
 * follow see the real time. Both tests set SECOND_LOGIN in shared preferences before opening the
 * menu.
 */
package com.norbedor.rewards

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetProfile
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norbedor.R
import com.norbedor.backend.BackendServer
import com.norbedor.view.consumer.achievements.AchievementsFragment
import com.norbedor.view.consumer.achievements.badges.BadgesWidget
import com.norbedor.view.consumer.achievements.score.ScoreWidget
import com.norbedor.view.consumer.achievements.streak.StreakWalkThroughFragment
import com.norbedor.view.consumer.achievements.streak.StreakWidget
import com.norbedor.view.consumer.menu.MenuFragment
import com.utils.SharedPref
import java.io.File
import java.time.Clock
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AchievementsTest : RewardsTest() {

    /**
     * Returns the fragment shown in the achievements container; !! fails the test if no tab is
     * shown.
     */
    private fun AchievementsFragment.tab(): Fragment = childFragmentManager.findFragmentById(R.id.flAchievementsContainer)!!

    @Test
    fun levelUpOnTheMenuThenLevelsBadgeCertificateStreakWalkthroughAndScore() {
        SharedPref.put("SECOND_LOGIN" to true)
        menu(account(referrals = 10)) // 500 points earned: apprentice
        assertEquals(activity.getString(R.string.apprentice_txt), dialog().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        dialog().dismiss()

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.icAwards
        var achievements = activity.waitForScreen<AchievementsFragment>()
        val levels = achievements.tab().requireView()
        // Only the level already reached, apprentice, can be clicked; guide cannot.
        assertEquals(listOf(true, false), listOf(R.id.llApprentice, R.id.llGuide).map { levels.findViewById<View>(it).isClickable })
        assertEquals("500 points to the next level", levels.findViewById<TextView>(R.id.tvProgressLevel).text.toString())
        // A progress of 50 fits 500 points earned with 500 still to go.
        assertEquals(listOf(View.VISIBLE, false, 50), levels.findViewById<ProgressBar>(R.id.pbLevel).run { listOf(visibility, isIndeterminate, progress) })
        achievements.requireView().findViewById<View>(R.id.tvBadges).performClick()
        idle(1500)
        val badges = (achievements.tab() as BadgesWidget).requireView().findViewById<RecyclerView>(R.id.rvBadges)
        badges.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivBadge).performClick()
        assertEquals("First steps", dialog().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The neutral button makes the certificate; the app then starts a chooser whose wrapped
        // intent carries the PDF's URI as its stream extra.
        dialog().getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick()
        idle(1500)
        val chooser = shadowOf(activity).nextStartedActivity
        val pdf = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is looked up by the URI's last path segment in the app's external Downloads
        // directory.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), pdf.lastPathSegment!!)
        // A PDF file starts with the four bytes "%PDF".
        assertEquals("%PDF", String(file.readBytes().copyOf(4)))
        // The second badge is still locked, so its dialog says what unlocks it.
        badges.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivBadge).performClick()
        assertEquals(listOf("Scanner ahead", "Scan 5 products to unlock it"), listOf(R.id.tvTitle, R.id.tvMessage).map { dialog().findViewById<TextView>(it)!!.text.toString() })
        dialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()

        achievements.requireView().findViewById<View>(R.id.tvStreak).performClick()
        idle(1500)
        val streak = (achievements.tab() as StreakWidget).requireView()
        assertEquals("1", streak.findViewById<TextView>(R.id.tvNumberOfDays).text.toString()) // signed in today
        assertEquals("2 days to your next streak", streak.findViewById<TextView>(R.id.tvProgressLevel).text.toString())
        // One day out of a three-day streak gives 1/3, shown as 33 because the value is an
        // integer.
        assertEquals(listOf(View.VISIBLE, false, 33), streak.findViewById<ProgressBar>(R.id.pbCurrentStreak).run { listOf(visibility, isIndeterminate, progress) })
        streak.findViewById<View>(R.id.btnStreakTutorial).performClick()
        activity.waitForScreen<StreakWalkThroughFragment>().requireView().findViewById<View>(R.id.btnGetStarted).performClick()
        // After the walkthrough, the achievements fragment is shown again with the streak tab
        // still selected.
        achievements = activity.waitForScreen<AchievementsFragment>()
        assertTrue(achievements.tab() is StreakWidget)

        achievements.requireView().findViewById<View>(R.id.ivClose).performClick()
        activity.waitForScreen<MenuFragment>().also { idle(1500) }.requireView().findViewById<View>(R.id.llScore).performClick()
        val score = (activity.waitForScreen<AchievementsFragment>().tab() as ScoreWidget).requireView()
        // The score shown must equal the score in the server's profile.
        assertEquals(GetProfile().run(Unit).score.toString(), score.findViewById<TextView>(R.id.tvScore).text.toString())
    }

    @Test
    fun theMenuAfterASurveyOnTheThirdActiveDayInARowShowsTheStreakReached() {
        // A random address gives a new user with no earlier sign-ins.
        val email = "${UUID.randomUUID()}@example.org"
        try {
            // Signs in two days ago and then one day ago, each under a clock set back by that many
            // days; with today's menu these make three days in a row.
            for (daysAgo in 2L downTo 1L) { BackendServer.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-daysAgo))); signIn(email) }
        } finally {
            // Runs even if a sign-in throws, so the backend is never left with a shifted clock.
            BackendServer.setClock(Clock.systemUTC())
        }
        SharedPref.put("SECOND_LOGIN" to true)
        // The extras open the menu in the state it has after a survey is completed, when the
        // streak dialog is expected.
        menu(account(email = email), Intent().putExtra("MENU", true).putExtra("MENU_AFTER_COMPLETING_SURVEY", true))
        assertEquals(listOf("Starter", "Three days in a row"), listOf(R.id.tvTitle, R.id.tvMessage).map { dialog().findViewById<TextView>(it)!!.text.toString() })
    }
}
