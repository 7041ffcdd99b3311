package com.norbedor.products

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.PostOutletDetails
import com.google.android.gms.maps.SupportMapFragment
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment
import com.norbedor.view.consumer.syterix.widget.SyteRixWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A phone's screen: the stores screen's fixed parts leave no room for the list on Robolectric's default 470dp.
@Config(qualifiers = "w411dp-h891dp")
class StoreRatingsTest : ProductsTest() {

    /** The device's location: permission granted, GPS on, the last fix at [lat], [lon]. */
    private fun at(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
    }

    /** Opens the stores list (from the menu's store card unless shown) and taps "View" on the row of [name]. */
    private fun MainActivity.viewStore(name: String) {
        idle()
        if (supportFragmentManager.findFragmentById(R.id.flMainContainer) !is SyteRixFragment)
            find<SyteRixWidget>().requireView().findViewById<View>(R.id.btnViewStores).performClick()
        val list = waitForScreen<SyteRixFragment>().requireView().findViewById<RecyclerView>(R.id.rvCards)
        idle(1000)
        val row = rowWith(list, name) ?: throw AssertionError("no $name in the list")
        row.findViewById<View>(R.id.btnView).performClick()
        idle()
    }

    @Test
    fun aNearbyStoreIsRatedFromTheMenusStoreCard() {
        at(-1.2921, 36.8219)
        val activity = openMenu()
        activity.viewStore("Mama Njeri Kiosk")
        val store = activity.waitForScreen<PelleTixFragment>().requireView()
        val vote = store.findViewById<RatingBar>(R.id.rbProductRatingsVote)
        vote.onRatingBarChangeListener.onRatingChanged(vote, 4f, true)
        idle(1000)
        assertEquals(View.VISIBLE, store.findViewById<View>(R.id.tvWhatOthersThink).visibility)
        // The server keeps the vote: the store shows it when opened again.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.viewStore("Mama Njeri Kiosk")
        assertEquals(4f, activity.waitForScreen<PelleTixFragment>().requireView().findViewById<RatingBar>(R.id.rbProductRatingsVote).rating)
    }

    @Test
    fun detailsAreAskedOnlyForAStoreWithinTheDistanceLimit() {
        val lat = -4.0 - Math.random()
        at(lat, 39.6)
        val near = "Near ${System.nanoTime()}"
        val far = "Far ${System.nanoTime()}"
        val activity = openMenu {
            // Two stores without an outside photo, at the user's place and about 500 m north.
            PostOutletDetails().run(PostOutletDetails.Params(null, lat, 39.6, null, near, 1, listOf(11)))
            PostOutletDetails().run(PostOutletDetails.Params(null, lat + 0.0045, 39.6, null, far, 1, listOf(11)))
        }
        // The far store, from the map: its marker, then "View".
        activity.find<SyteRixWidget>().requireView().findViewById<View>(R.id.btnViewStores).performClick()
        val stores = activity.waitForScreen<SyteRixFragment>().also { idle(1000) }
        stores.requireView().findViewById<View>(R.id.tvMap).performClick()
        idle()
        activity.find<SupportMapFragment>().getMapAsync { map -> map.clickMarker(map.markers.first { it.title == far }) }
        idle()
        // The map's store panel has its own "View", besides the list rows'.
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup && this !is RecyclerView) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
        stores.requireView().all().first { it.id == R.id.btnView }.performClick()
        activity.waitForScreen<PelleTixFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.viewStore(near)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.waitForScreen<AlleZaDetailsFragment>()
    }
}
