/*
 * Shows nearby stores to the user as a list and as map markers, beginning from the device's last
 * known location. On view creation the fragment checks location permission or asks for it, then
 * askLocation reads the fused last location and hands it to the presenter, keeping it in the
 * location field for later distance and zoom work. outletsRetrieved fills the adapter, which
 * becomes the shared source for both the list tab and the markers. Opening the map tab gets the
 * map asynchronously, adds one marker per adapter store and fits the camera. Tapping a marker
 * fills the details panel.
 */
package com.norbedor.view.consumer.melveria.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.domain.model.SagaStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.norbedor.R
import com.norbedor.adapter.MelveRiaAdapter
import com.norbedor.databinding.MelveRiaFragmentBinding
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.squareup.picasso.Picasso
import com.utils.GeoUtils
import com.utils.GpsUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils
import com.utils.TextViewUtils

import app.util.helpers.CommonHelpers

import java.util.Locale

class MelveRiaFragment : MenuChildFragment(), GoogleMap.OnMarkerClickListener {

    lateinit var binding: MelveRiaFragmentBinding
    /**
     * Built with the fragment itself, so the presenter exists from construction; only getMelveRia
     * is called on it here.
     */
    private val melveRiaPresenter = MelveRiaPresenter(this)
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var map: GoogleMap
    /**
     * Registered in a property initializer because AndroidX only accepts result registration
     * before the fragment is created. A grant goes on to askLocation, while a refusal closes the
     * screen by popping the back stack.
     */
    private val permissionsResultCallback: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                askLocation()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    /**
     * Set only after a non-null, non-fake fix arrives, so zoomMap, onMarkerClick and
     * getCurrentLocation throw UninitializedPropertyAccessException if reached before that.
     */
    private lateinit var location: Location

    companion object {
        fun newInstance() = MelveRiaFragment()
    }

    /**
     * Checked fresh on each read instead of being cached, so a permission granted in settings is
     * seen on the next check.
     */
    private val locationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * The lint suppression relies on callers reaching this only after the fine location permission
     * is granted, from onViewCreated or the permission callback.
     */
    @SuppressLint("MissingPermission")
    private fun askLocation() {
        // With GPS off no fix is requested; a dialog is shown whose retry action calls this method
        // again, so the check repeats until GPS is on.
        if (GpsUtils.isGpsEnabled(context)) {
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            fusedLocationClient.lastLocation
                                       .addOnSuccessListener {
                                           // A null last location, possible when the device has no
                                           // cached fix, and a fix that GpsUtils flags as fake
                                           // both take the same error path as a failed request.
                                           if (it != null && !GpsUtils.usingFakeGps(it)) {
                                               melveRiaPresenter.getMelveRia(it)
                                               location = it
                                           } else { melveRiaError() } }
                                       .addOnFailureListener{ melveRiaError() }
        } else {
            context?.let { SagaDialogs.gpsError(it, TagUtils.getTAG(this), getString(R.string.retry),false) { askLocation() } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MelveRiaFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created empty here and filled later by outletsRetrieved; setupMarkers and
        // onMarkerClick cast it back to MelveRiaAdapter.
        binding.rvCards.layoutManager = LinearLayoutManager(context)
        binding.rvCards.setHasFixedSize(true)
        binding.rvCards.adapter = MelveRiaAdapter(this)
        binding.ivClose.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        if (locationPermissionGranted) {
            askLocation()
        } else {
            permissionsResultCallback.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Guarded by isAdded so a result arriving after the fragment is detached does not touch the
     * binding.
     */
    fun outletsRetrieved(storeList: List<SagaStore>) {
        if (isAdded) {
            // The tab click listeners are attached only when stores exist, so with an empty result
            // the list and map tabs stay inert and only the no-results text appears.
            if (storeList.isNotEmpty()) {
                binding.ivClose.visibility = View.VISIBLE
                binding.tvMelveRiaTitle.visibility = View.VISIBLE
                binding.tabStores.visibility = View.VISIBLE
                binding.rvCards.visibility = View.VISIBLE
                (binding.rvCards.adapter as MelveRiaAdapter?)?.addStores(storeList)
                binding.tabStores.visibility = View.VISIBLE
                binding.tvList.setOnClickListener { displayStoresList() }
                binding.tvMap.setOnClickListener { displayStoresMap() }
            } else {
                binding.ivClose.visibility = View.VISIBLE
                binding.tvMelveRiaTitle.visibility = View.VISIBLE
                binding.tvNoMelveRia.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Also guarded by isAdded; when hidden the bar is GONE, so it takes no layout space.
     */
    fun setProgressBarVisibility(toVisiblePB: Boolean) {
        if (isAdded) {
            binding.pbMelveRia.visibility = if (toVisiblePB) View.VISIBLE else View.GONE
        }
    }

    private fun setupMarkers() {
        try {
            map.setOnMarkerClickListener(this)
            // Enabling the my-location layer can throw SecurityException without the permission;
            // the catch below takes any Exception, which covers it.
            map.isMyLocationEnabled = true
            val adapter = binding.rvCards.adapter as MelveRiaAdapter
            val cards = adapter.stores
            for (store in cards) {
                // Markers carry their store as the tag, which onMarkerClick reads; the title, the
                // store's name, is its fallback.
                map.addMarker(MarkerOptions().position(LatLng(store.latitude, store.longitude)).title(store.storeName).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_store)))?.tag = store
            }
            // Zooming runs after all markers are added so the bounds cover the same store list the
            // markers came from.
            zoomMap(cards)
        } catch (securityException: Exception) {
            if (ReleaseUtils.isReleaseMode()) { FirebaseCrashlytics.getInstance().recordException(securityException) }
            CommonHelpers.logExceptionMessage("error ", securityException, " in setupMarkers()", SagaLog, TagUtils.getTAG(this))
        }
    }

    private fun zoomMap(cards: List<SagaStore>) {
        // The bounds always hold the user's position as well as every store, so with one store the
        // camera frames both points; with no stores the bounds hold only the user.
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(location.latitude, location.longitude))
        for (card in cards) {
            builder.include(LatLng(card.latitude, card.longitude))
        }
        // Phones get 250 px of margin so edge markers are not hidden; tablets fit the bounds to
        // the edge.
        val padding: Int = if (resources.getBoolean(R.bool.isTablet)) 0 else 250 // offset from edges of the map in pixels
        val bounds = builder.build()
        try {
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            // newLatLngBounds with padding cannot be applied before the map has been laid out, so
            // the animation waits for the map-loaded callback.
            map.setOnMapLoadedCallback {
                try {
                    map.animateCamera(cu)
                } catch (securityException: Exception) {
                    if (ReleaseUtils.isReleaseMode()) { FirebaseCrashlytics.getInstance().recordException(securityException) }
                    CommonHelpers.logExceptionMessage("error ", securityException, " in zoomMap()", SagaLog, TagUtils.getTAG(this))
                }
            }
        } catch (securityException: Exception) {
            if (ReleaseUtils.isReleaseMode()) { FirebaseCrashlytics.getInstance().recordException(securityException) }
            CommonHelpers.logExceptionMessage("error ", securityException, " in zoomMap()", SagaLog, TagUtils.getTAG(this))
        }
    }

    private fun displayStoresMap() {
        // Runs only while the list tab is shown, so tapping the map tab again does not rebuild the
        // map.
        if (binding.listTab.visibility == View.VISIBLE) {
            binding.rvCards.visibility = View.GONE
            binding.mapTab.visibility = View.VISIBLE
            binding.listTab.visibility = View.GONE

            context?.let {
                TextViewUtils.setColor(binding.tvMap, it, R.color.colorPrimary)
                TextViewUtils.setColor(binding.tvList,it, R.color.textColorSecondary)
            }
            setupMap()
        }
    }

    fun displayStoresList() {
        // Requires the tab bar to be visible, which only outletsRetrieved sets, so this does
        // nothing before stores arrive.
        if (binding.tabStores.visibility == View.VISIBLE) {
            binding.llStoreDetails.visibility = View.GONE
            binding.llMapFragment.visibility = View.GONE
            binding.mapTab.visibility = View.GONE
            binding.listTab.visibility = View.VISIBLE
            binding.rvCards.visibility = View.VISIBLE
            context?.let {
                TextViewUtils.setColor(binding.tvList, it, R.color.colorPrimary)
                TextViewUtils.setColor(binding.tvMap, it, R.color.textColorSecondary)
            }
        }
    }

    private fun setupMap() {
        binding.llMapFragment.visibility = View.VISIBLE
        // The existing map fragment in the container is reused when present; otherwise a new one
        // is created and committed, and getMapAsync still delivers the map once it is ready.
        val mapFragment = childFragmentManager.findFragmentById(R.id.storeMap) as SupportMapFragment? ?: SupportMapFragment.newInstance().also { fragment ->
            childFragmentManager.beginTransaction().replace(R.id.storeMap, fragment).commit()
        }
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // Clearing first means that switching back to the map tab repeatedly re-adds the
            // markers once instead of stacking duplicates.
            map.clear()
            setupMarkers()
        }
    }

    override fun onMarkerClick(mark: Marker): Boolean {
        val adapter = binding.rvCards.adapter as MelveRiaAdapter
        // A marker without a SagaStore tag is looked up by its title; the title is assumed
        // non-null, so a marker with no title would throw here.
        val store = (mark.tag as? SagaStore) ?: adapter.getStoreByName(mark.title!!)
        binding.llStoreDetails.visibility = View.VISIBLE
        binding.tvStoreName.text = store.storeName
        binding.tvStoreId.text = (CommonHelpers.concatThreeStrings(getString(R.string.id_is), " ", store.storeId))
        val distance: Double = GeoUtils.distance(store.latitude, location.latitude, store.longitude, location.longitude, 0.0, 0.0)
        // The distance is truncated, not rounded, before display: 152.8 becomes 152.
        val distanceToDisplay = getString(R.string.distance) + " " + distance.toInt() + " " + getString(R.string.meters)
        binding.tvDistance.text = (distanceToDisplay)
        // An empty image path shows the placeholder drawable instead of asking Picasso to load an
        // empty path.
        if (store.imagePath.isEmpty()) {
            binding.ivStore.setImageDrawable(
                AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_no_image
            )
            )
        } else {
            Picasso.get().load(store.imagePath).applyRoundCornersTransform().into(binding.ivStore)
        }

        binding.btnGoogleMaps.setOnClickListener { openMapForStore(store) }

        // The details button appears only for stores with a non-blank url; it is hidden otherwise
        // so an earlier store's handler is not left on screen.
        if (!store.url.isNullOrBlank()) {
            binding.btnSeeDetails.visibility = View.VISIBLE
            binding.btnSeeDetails.setOnClickListener {
                // Fill the store id and the agent's e-mail into the details link
                val detailsUrl = store.url!!.replace("[outlet_id]", store.storeId)
                    .replace("[email]", SharedPref.getString("AGENT_EMAIL"))
                val detailsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(detailsUrl))
                detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireContext().startActivity(detailsIntent)
            }
        } else {
            binding.btnSeeDetails.visibility = View.GONE
        }

        // Returning false keeps the map's default marker behaviour, so the camera still moves to
        // the marker and its info window opens.
        return false
    }

    private fun openMapForStore(store: SagaStore) {
        // Locale.ENGLISH makes %f always use a dot as the decimal separator, e.g. 40.4168 becomes
        // 40.416800, so the query stays parseable in locales that use commas.
        val geoUriString = String.format(Locale.ENGLISH,"http://maps.google.com/maps?q=loc:%f,%f", store.latitude, store.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUriString))
        // Starting the intent can fail, for example when no app handles it; the failure is logged
        // and the screen stays as it is.
        try {
            startActivity(mapIntent)
        } catch (e: Exception) {
            CommonHelpers.logExceptionMessage("error ", e, " in openMapForStore()", SagaLog, TagUtils.getTAG(this))
        }
    }

    /**
     * Public and guarded on context, activity and isAdded so it can be invoked from outside, such
     * as by the adapter, without crashing a detached fragment.
     */
    fun zoomStore(store: SagaStore) {
        context?.let { context ->
            activity?.let {
                if (isAdded) {
                    val alertDialogBuilder = AlertDialog.Builder(context)
                    val view = LayoutInflater.from(context).inflate(R.layout.store_zoom_layout, null)
                    val ivStore = view.findViewById<ImageView>(R.id.ivStoreZoom)
                    alertDialogBuilder.setView(view)
                    Picasso.get().load(store.imagePath).into(ivStore)
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    alertDialogBuilder.show()
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose between retrying,
     * which reruns the whole location lookup, and leaving the screen.
     */
    fun melveRiaError() {
        context?.let { context ->
            activity?.let {
                if (isAdded) {
                    AlertDialog.Builder(context).setTitle(R.string.warning).setMessage("Error retrieving field plan.")
                        .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                            askLocation()
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                            activity?.supportFragmentManager?.popBackStack()
                        }.setCancelable(false).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on each resume, so returning to this screen records it again.
        FragmentUtils.setFirebaseCurrentScreen(this, "Field Plan")
    }

    /**
     * Throws if called before a valid fix has been stored.
     */
    fun getCurrentLocation(): Location {
        return location
    }
    
}
