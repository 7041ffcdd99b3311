/*
 * Exercises the store screens reached from the menu's store card: rating a store, filling in a
 * store's missing type and photo, opening a far store from the map, creating an outlet and leaving
 * a comment. The helper at fakes the device location through Robolectric's location manager
 * shadow. Most tests instead go through openMenuBesideAStore, which seeds an outlet of their own
 * at a random latitude kept in lat, so later GetNearbyOutlets queries ask about the same spot.
 * Tests that take a photo call camera() before the form needs it, and dialogs are answered through
 * tap on the latest AlertDialog. Server state is read back either through a freshly launched
 * activity or directly through domain interactors.
 */
package com.norbedor.products

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.GetNearbyOutlets
import com.domain.interactor.PostOutletDetails
import com.google.android.gms.maps.SupportMapFragment
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment
import com.norbedor.view.consumer.syterix.createoutlet.SyteRixCreateOutletFragment
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment
import com.norbedor.view.consumer.syterix.widget.SyteRixWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StoreRatingsTest : ProductsTest() {

    /** The device's location: permission granted, GPS on, the last fix at [lat], [lon]. */
    private fun at(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        // Fine location permission is granted on the shadow application, and then GPS is enabled
        // with a last known fix stamped with the current time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
    }

    /** Opens the stores list (from the menu's store card unless shown) and taps "View" on the row of [name]. */
    private fun MainActivity.viewStore(name: String) {
        idle()
        // The store card click is skipped when the stores list is already the main container's
        // fragment, as it is after an outlet has been created.
        if (supportFragmentManager.findFragmentById(R.id.flMainContainer) !is SyteRixFragment)
            find<SyteRixWidget>().requireView().findViewById<View>(R.id.btnViewStores).performClick()
        val list = waitForScreen<SyteRixFragment>().requireView().findViewById<RecyclerView>(R.id.rvCards)
        idle(1000)
        // A missing row throws an AssertionError that names the store, rather than a null-pointer
        // failure.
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
        // The listener is called directly with fromUser set to true, as a touch would report it;
        // setting the rating in code would report false.
        vote.onRatingBarChangeListener.onRatingChanged(vote, 4f, true)
        idle(1000)
        assertEquals(View.VISIBLE, store.findViewById<View>(R.id.tvWhatOthersThink).visibility)
        // The server keeps the vote: the store shows it when opened again.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.viewStore("Mama Njeri Kiosk")
        assertEquals(4f, activity.waitForScreen<PelleTixFragment>().requireView().findViewById<RatingBar>(R.id.rbProductRatingsVote).rating)
    }

    /**
     * The latitude of the test's own place. It stays 0.0 until openMenuBesideAStore sets it, and
     * it is reused for the user's fix and for GetNearbyOutlets queries.
     */
    private var lat = 0.0

    /** A place of the test's own, with a store of [name] lacking its outside photo (and its type unless [type]) [north] degrees north of the user. */
    private fun openMenuBesideAStore(name: String, north: Double = 0.0, type: Int? = null): MainActivity {
        // Math.random() lies in [0, 1), so lat falls in (-5, -4]; a random 0.3, for example, gives
        // -4.3. This makes it unlikely that outlets seeded in earlier runs sit at the same spot.
        lat = -4.0 - Math.random()
        at(lat, 39.6)
        // north is added only to the store's latitude, while the store and the user share the
        // longitude 39.6.
        return openMenu { PostOutletDetails().run(PostOutletDetails.Params(null, lat + north, 39.6, null, name, type, listOf(11))) }
    }

    /**
     * Clicks a button of the most recent dialog; the cast fails if that dialog is not an androidx
     * AlertDialog.
     */
    private fun tap(dialogButton: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(dialogButton).performClick()

    /** Takes the [form]'s outlet photo, sends the form and accepts what the app answers. */
    private fun MainActivity.photographAndSend(form: View) {
        form.findViewById<View>(R.id.btnLaunchCamera).performClick()
        idle()
        takePicture()
        form.findViewById<View>(R.id.btnSend).performClick()
        idle()
        // Accepts the dialog that the app shows after the form is sent.
        tap(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun aStoreWithinTheDistanceLimitGetsItsTypeAndPhoto() {
        // The nanoTime suffix gives a name not used before, since the server keeps outlets across
        // runs.
        val name = "Near ${System.nanoTime()}"
        val activity = openMenuBesideAStore(name)
        camera()
        activity.viewStore(name)
        // Answering yes to the first dialog is what leads to the details form awaited next.
        tap(AlertDialog.BUTTON_POSITIVE)
        val form = activity.waitForScreen<AlleZaDetailsFragment>().also { idle(1000) }.requireView()
        // Index 3 of the store type spinner is the entry checked as "Bar" after reload.
        form.findViewById<Spinner>(R.id.spStoreType).setSelection(3)
        activity.photographAndSend(form)
        activity.waitForScreen<PelleTixFragment>()
        // On reload the store shows its type and asks for nothing more.
        val again = launch().also { it.waitForScreen<MenuFragment>() }
        again.viewStore(name)
        val store = again.waitForScreen<PelleTixFragment>().requireView()
        assertTrue(texts(store).toString(), "Bar" in texts(store))
        // A photo URL containing "/files/" is taken to show that the upload reached the server.
        assertTrue(GetNearbyOutlets().run(GetNearbyOutlets.Params(lat, 39.6)).first { it.outletName == name }.photoUrl.contains("/files/"))
    }

    @Test
    fun aStoreThatHasItsTypeGetsJustItsPhoto() {
        val name = "Typed ${System.nanoTime()}"
        // The store is seeded with type 2, so the form is expected to ask for the photo only.
        val activity = openMenuBesideAStore(name, type = 2)
        camera()
        activity.viewStore(name)
        tap(AlertDialog.BUTTON_POSITIVE)
        val form = activity.waitForScreen<AlleZaDetailsFragment>().also { idle(1000) }.requireView()
        // The type is not asked for: only the photo, and the form is sent.
        form.findViewById<View>(R.id.btnLaunchCamera).performClick()
        idle()
        activity.takePicture()
        // Unlike photographAndSend, no dialog is confirmed after sending, and the result is read
        // straight from the server.
        form.findViewById<View>(R.id.btnSend).performClick()
        idle()
        val outlet = GetNearbyOutlets().run(GetNearbyOutlets.Params(lat, 39.6)).first { it.outletName == name }
        assertTrue("details not sent, photo: " + outlet.photoUrl, outlet.photoUrl.contains("/files/"))
    }

    @Test
    fun aStoreBeyondTheDistanceLimitIsShownWithoutAskingForDetails() {
        // About 500 m north, from the map: its marker, then "View".
        val far = "Far ${System.nanoTime()}"
        // 0.0045 degrees of latitude is about 500 m (one degree is about 111 km, and 0.0045 × 111
        // km ≈ 0.5 km).
        val activity = openMenuBesideAStore(far, 0.0045)
        activity.find<SyteRixWidget>().requireView().findViewById<View>(R.id.btnViewStores).performClick()
        val stores = activity.waitForScreen<SyteRixFragment>().also { idle(1000) }
        // The map's store panel shows nothing until a marker is tapped, then that store's details.
        texts(stores.requireView()).let { shown -> assertTrue(shown.toString(), shown.none { it in listOf("Store name", "Distance", "Outlet type", "Overall rating") }) }
        stores.requireView().findViewById<View>(R.id.tvMap).performClick()
        idle()
        // Clicks the marker whose title equals the far store's name; first throws if no such
        // marker is on the map.
        activity.find<SupportMapFragment>().getMapAsync { map -> map.clickMarker(map.markers.first { it.title == far }) }
        idle()
        assertTrue(far in texts(stores.requireView().findViewById(R.id.llStoreDetails)))
        // The map's store panel has its own "View", besides the list rows'.
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup && this !is RecyclerView) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
        stores.requireView().all().first { it.id == R.id.btnView }.performClick()
        activity.waitForScreen<PelleTixFragment>()
    }

    @Test
    fun anOutletIsCreatedWithItsPhoto() {
        val activity = openMenuBesideAStore("Neighbour ${System.nanoTime()}")
        camera()
        activity.find<SyteRixWidget>().requireView().findViewById<View>(R.id.btnViewStores).performClick()
        // The idle lets the store list load before the create outlet button is clicked.
        activity.waitForScreen<SyteRixFragment>().also { idle(1000) }.requireView().findViewById<View>(R.id.btnCreateOutlet).performClick()
        val form = activity.waitForScreen<SyteRixCreateOutletFragment>().also { idle(1000) }.requireView()
        val name = "New ${System.nanoTime()}"
        form.findViewById<EditText>(R.id.etNameInput).setText(name)
        // Index 1 of the store type spinner is the entry checked as "Kiosk" once the store is
        // reopened.
        form.findViewById<Spinner>(R.id.spStoreType).setSelection(1)
        // Clicking the choice area of the "Soft drinks" row selects that category; !! fails the
        // test if the row is not listed.
        rowWith(form.findViewById(R.id.rvStoreCategories), "Soft drinks")!!.findViewById<View>(R.id.llChoice).performClick()
        activity.photographAndSend(form)
        // The stores list opens again, with the new outlet from the server.
        activity.viewStore(name)
        val store = activity.waitForScreen<PelleTixFragment>().requireView()
        assertTrue(texts(store).toString(), "Kiosk" in texts(store))
    }

    @Test
    fun aCommentOnAStoreIsKeptByTheServer() {
        at(-1.2921, 36.8219)
        val activity = openMenu()
        activity.viewStore("Mama Njeri Kiosk")
        val text = "Fresh bread ${System.nanoTime()}"
        // The comment box is the chat container inside the store screen, reached after the store's
        // data has loaded.
        val chat = activity.waitForScreen<PelleTixFragment>().also { idle(1000) }.requireView().findViewById<View>(R.id.chatContainer)
        chat.findViewById<EditText>(R.id.etInput).setText(text)
        chat.findViewById<View>(R.id.btnSend).performClick()
        idle(1000)
        // A new activity is launched so that the comment is read back from the server rather than
        // from the screen where it was typed.
        val again = launch().also { it.waitForScreen<MenuFragment>() }
        again.viewStore("Mama Njeri Kiosk")
        assertTrue(texts(again.waitForScreen<PelleTixFragment>().also { idle(1000) }.requireView()).contains(text))
    }
}
