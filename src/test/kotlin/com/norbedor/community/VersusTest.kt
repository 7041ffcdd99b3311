/*
 * Tests the One-to-one (versus) screen, which the versus_enabled remote value turns on or off and
 * which CommunityTest's @After clears. Voting from the list opens the results, whose bar labels
 * must be the server's percentages. A view holder rebound between a voted and an unvoted row must
 * neither vote nor open results for a row it no longer shows. A false value hides the home button.
 */
package com.norbedor.community

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetVersus
import com.domain.interactor.GetVersusDetails
import com.domain.interactor.PostVersusAnswer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.adapter.VersusAdapter
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerFragment
import com.norbedor.view.consumer.versus.VersusFragment
import com.norbedor.view.consumer.versus.versusresult.VersusResultFragment
import org.eazegraph.lib.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Test

class VersusTest : CommunityTest() {

    @Test
    fun aVoteShowsTheServersCountsAndTheComments() {
        FirebaseRemoteConfig.setRemoteValue("versus_enabled", true)
        openMenu()
        val versus = openFromHome<VersusFragment>(R.id.btnOneToOne)
        // Two brackets in list order, each with its category, its two items and a prompt.
        assertEquals(listOf("Drinks", "Tea", "Coffee", "Pick one", "Food", "Ugali", "Rice", "Pick one"), texts(versus.requireView()))
        rows(versus.requireView(), R.id.rvBrackets)[0].findViewById<View>(R.id.ivItem1).performClick()
        val result = activity.waitForScreen<VersusResultFragment>().requireView()
        later(1500)
        // Versus 11 is the first row, Tea against Coffee.
        val details = GetVersusDetails().run(GetVersusDetails.Params(11))
        assertEquals(listOf("${details.item1rate}%", "${details.item2rate}%"), result.findViewById<BarChart>(R.id.bcChoose).data.map { it.legendLabel })
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.chatContainer).visibility)
    }

    @Test
    fun aRecycledRowVotesForAndOpensOnlyTheVersusItShowsNow() {
        FirebaseRemoteConfig.setRemoteValue("versus_enabled", true)
        openMenu()
        // The vote is cast after the menu opens but before the list loads, so the list already
        // shows it.
        PostVersusAnswer().run(PostVersusAnswer.Params(11, 1)) // Tea vs Coffee is voted, Ugali vs Rice is not
        val list = openFromHome<VersusFragment>(R.id.btnOneToOne).requireView().findViewById<RecyclerView>(R.id.rvBrackets)
        val adapter = list.adapter as VersusAdapter
        val holder = adapter.onCreateViewHolder(list, 0)
        // from the unvoted row to the voted one: its images cast no vote
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.ivItem1.performClick()
        holder.binding.ivItem2.performClick()
        // and back: the row opens no results of the voted one
        adapter.onBindViewHolder(holder, 1)
        holder.binding.llVersus.performClick()
        later()
        // Versus 11 keeps answer 1 and the second stays unanswered, so neither image click
        // counted.
        assertEquals(listOf(1, null), GetVersus().run(GetVersus.Params(null)).versus.map { it.response })
        // The main container still holds the menu: no result screen replaced it.
        assertEquals(MenuFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.flMainContainer)!!.javaClass)
    }

    @Test
    fun oneToOneIsHiddenWhenTheRemoteConfigTurnsItOff() {
        FirebaseRemoteConfig.setRemoteValue("versus_enabled", false)
        openMenu()
        assertEquals(View.GONE, child<MenuContainerFragment>().requireView().findViewById<View>(R.id.btnOneToOne).visibility)
    }
}
