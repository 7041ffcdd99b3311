package com.norbedor.community

import android.view.View
import com.domain.interactor.GetVersusDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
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
        assertEquals(listOf("Drinks", "Tea", "Coffee", "Pick one", "Food", "Ugali", "Rice", "Pick one"), texts(versus.requireView()))
        rows(versus.requireView(), R.id.rvBrackets)[0].findViewById<View>(R.id.ivItem1).performClick()
        val result = activity.waitForScreen<VersusResultFragment>().requireView()
        later(1500)
        val details = GetVersusDetails().run(GetVersusDetails.Params(11))
        assertEquals(listOf("${details.item1rate}%", "${details.item2rate}%"), result.findViewById<BarChart>(R.id.bcChoose).data.map { it.legendLabel })
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.chatContainer).visibility)
    }

    @Test
    fun oneToOneIsHiddenWhenTheRemoteConfigTurnsItOff() {
        FirebaseRemoteConfig.setRemoteValue("versus_enabled", false)
        openMenu()
        assertEquals(View.GONE, child<MenuContainerFragment>().requireView().findViewById<View>(R.id.btnOneToOne).visibility)
    }
}
