/*
 * Finds the device's last known location, asks SyteRixPresenter for outlets near it, and shows
 * them as a card list with a map tab. onViewCreated sets up the list, then checks fine-location
 * permission and requests it through permissionsResultCallback if it is missing; askLocation reads
 * the fused provider's last fix, stores it in location and passes its coordinates to the
 * presenter. The public methods setProgressBarVisibility, displayNearbyOutlets and
 * nearbyOutletsError update the screen for the request's progress, result and failure. The adapter
 * holds the outlets and feeds both the cards and the map markers. Tapping a marker fills a detail
 * panel whose button either offers to add missing details or opens the outlet's comments screen.
 */
package com.norbedor.view.consumer.syterix.nearbyoutlets

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.domain.model.NearbyOutlet
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.cloud.dialogflow.cx.v3beta1.stub.applyRoundCornersTransform
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.R
import com.norbedor.adapter.SyteRixAdapter
import com.norbedor.databinding.SyteRixFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment
import com.norbedor.view.consumer.syterix.createoutlet.SyteRixCreateOutletFragment
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.squareup.picasso.Picasso
import com.utils.DecimalUtils
import com.utils.GpsUtils
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import com.utils.TextViewUtils

class SyteRixFragment : MenuChildFragment(), GoogleMap.OnMarkerClickListener {

    /**
     * Built as a field initializer with this fragment; askLocation and nearbyOutletsErrorRetry
     * hand it coordinates.
     */
    private val syteRixPresenter = SyteRixPresenter(this)
    lateinit var binding: SyteRixFragmentBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set only in askLocation's success listener, from a non-null fix that GpsUtils does not flag
     * as fake. openAskDetails, openCreateOutlet, zoomMap and nearbyOutletsErrorRetry read it, so
     * they must run after that listener; reading a lateinit before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var location: Location
        private set

    /**
     * Assigned in onMapReady; setupMarkers, zoomMap and animateToBounds rely on that having
     * happened.
     */
    private lateinit var map: GoogleMap

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is created. If permission is granted, the location lookup starts; if it is refused, the back
     * stack is popped and the screen closes.
     */
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                askLocation()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SyteRixFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding.rvCards.layoutManager = layoutManager
        binding.rvCards.setHasFixedSize(true)
        val adapter = SyteRixAdapter(this)
        binding.rvCards.adapter = adapter
        binding.ivClose.setOnClickListener { onBackClick(it) }
        binding.btnCreateOutlet.setOnClickListener { onCreateOutletClick(it) }
        // The permission is requested only when it is missing, so a returning user goes straight
        // to the location lookup.
        if (getLocationPermissionGranted()) {
            askLocation()
        } else {
            permissionsResultCallback.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Store Ratings")
    }

    fun setProgressBarVisibility(show: Boolean) {
        // The isAdded check stops a late call from touching the view after the fragment is
        // detached.
        if (isAdded) {
            binding.pbNearbyOutlets.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun nearbyOutletsError() {
        // Returns early when the fragment is detached, so no dialog is built on a missing context.
        if (context == null || activity == null || !isAdded) return
        val builder = context?.let {
            d_2.alertDialogWithTitle(it, R.string.warning)
                .setMessage(getString(R.string.check_your_connection))
                .setPositiveButton(getString(R.string.retry)) { dialog, _ -> nearbyOutletsErrorRetry(dialog) }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dismissAndPopBack(dialog) }
        }
        // The dialog cannot be dismissed by tapping outside or pressing back, so the user must
        // choose Retry, which repeats the request, or Cancel, which closes the screen.
        builder?.setCancelable(false)?.show()
    }


    fun displayNearbyOutlets(nearbyOutlets: List<NearbyOutlet>) {
        if (isAdded) {
            // The tab click listeners are set only in this branch, so the List and Map tabs
            // respond only after a non-empty result. An empty result shows only the close button
            // and the no-outlets message.
            if (nearbyOutlets.isNotEmpty()) {
                binding.ivClose.visibility = View.VISIBLE
                binding.tabStores.visibility = View.VISIBLE
                binding.rvCards.visibility = View.VISIBLE
                binding.btnCreateOutlet.visibility = View.VISIBLE
                (binding.rvCards.adapter as SyteRixAdapter?)?.addStores(nearbyOutlets)
                binding.tabStores.visibility = View.VISIBLE
                binding.tvList.setOnClickListener { onListTabClick(it) }
                binding.tvMap.setOnClickListener { onMapTabClick(it) }
            } else {
                binding.ivClose.visibility = View.VISIBLE
                binding.tvNoNearbyOutlets.visibility = View.VISIBLE
            }
        }
    }

    private fun displayStoresList() {
        // Acts only while the tab bar is showing. It hides the marker detail panel and the map,
        // then shows the list, and colours the List label with the primary colour and the Map
        // label with the secondary colour.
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

    private fun displayStoresMap() {
        // Runs only while list mode is current, so tapping Map again while the map is showing does
        // nothing. Each switch from the list calls setupMap, which clears the map and draws its
        // markers again.
        if (binding.listTab.visibility == View.VISIBLE) {
            binding.rvCards.visibility = View.GONE
            binding.mapTab.visibility = View.VISIBLE
            binding.listTab.visibility = View.GONE
            context?.let {
                TextViewUtils.setColor(binding.tvMap, it, R.color.colorPrimary)
                TextViewUtils.setColor(binding.tvList, it, R.color.textColorSecondary)
            }
            setupMap()
        }
    }

    private fun openAskDetails(nearbyOutlet: NearbyOutlet) {
        SagaLog.log(TagUtils.getTAG(this), "click_view_ask_details")
        // The new screen gets the outlet together with the user's stored coordinates.
        val mainActivity = activity as MainActivity?
        mainActivity?.openFragment(
            AlleZaDetailsFragment.newInstance(
                nearbyOutlet,
                location.latitude,
                location.longitude
            )
        )
    }

    private fun openCreateOutlet() {
        SagaLog.log(TagUtils.getTAG(this), "click_create_outlet")
        val mainActivity = activity as MainActivity?
        mainActivity?.openFragment(SyteRixCreateOutletFragment.newInstance(location.latitude, location.longitude))
    }

    private fun openShowDetails(nearbyOutlet: NearbyOutlet) {
        SagaLog.log(TagUtils.getTAG(this), "click_view_store_details")
        val mainActivity = activity as MainActivity?
        mainActivity?.openFragment(PelleTixFragment.newInstance(nearbyOutlet))
    }

    private fun zoomMap(nearbyOutlets: List<NearbyOutlet>) {
        val boundsBuilder = LatLngBounds.Builder()
        // The user's own position is always included, so the builder has at least one point even
        // when the list is empty, and the frame covers both the user and every outlet.
        boundsBuilder.include(LatLng(location.latitude, location.longitude))
        for (outlet in nearbyOutlets) {
            boundsBuilder.include(LatLng(outlet.latitude, outlet.longitude))
        }

        // This value is the padding in pixels around the bounds: 250 on phones and 0 on tablets.
        val width = if (resources.getBoolean(R.bool.isTablet)) 0 else 250
        val bounds = boundsBuilder.build()
        try {
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width)
            // The camera move waits for the map-loaded callback because newLatLngBounds with
            // padding needs the map view to have been laid out.
            map.setOnMapLoadedCallback { animateToBounds(cameraUpdate) }
        } catch (ex: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            SagaLog.log(TagUtils.getTAG(this), "error $ex in zoomMap()")
        }
    }

    private fun animateToBounds(cameraUpdate: CameraUpdate) {
        try {
            // Any failure here is logged under the same zoomMap() label as in zoomMap, and is sent
            // to Crashlytics only in release mode.
            map.animateCamera(cameraUpdate)
        } catch (ex: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            SagaLog.log(TagUtils.getTAG(this), "error $ex in zoomMap()")
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val adapter = binding.rvCards.adapter as SyteRixAdapter
        // Markers carry their outlet as the tag and the outlet name as their title (set in
        // setupMarkers). The tag links a marker back to its outlet; the title lookup is a fallback.
        val nearbyOutlet = (marker.tag as? NearbyOutlet) ?: adapter.getStoreByName(marker.title!!)
        binding.llStoreDetails.visibility = View.VISIBLE
        binding.tvStoreName.text = nearbyOutlet.outletName
        // A non-null score shows both the stars and the formatted number; a null score hides them
        // both.
        if (nearbyOutlet.avgScore != null) {
            val rating = nearbyOutlet.avgScore?.toDouble()
            if (rating != null) {
                binding.rbOverallRating.rating = rating.toFloat()
                binding.tvOverallRating.text = DecimalUtils.transformDoubleToUIString(rating)
                binding.tvOverallRating.visibility = View.VISIBLE
                binding.rbOverallRating.visibility = View.VISIBLE
            }
        } else {
            binding.tvOverallRating.visibility = View.GONE
            binding.rbOverallRating.visibility = View.GONE
        }

        // toInt drops the fraction, so a distance of 153.8 is shown as the distance label followed
        // by 153 and the meters label.
        binding.tvDistance.text = getString(R.string.distance) + " " + nearbyOutlet.distance.toInt()  + " " + getString(R.string.meters)


        // An empty photo URL shows the placeholder drawable; otherwise Picasso loads the image
        // into the same view.
        if (nearbyOutlet.photoUrl.isEmpty()) {
            binding.ivStore.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_no_image
                )
            )
        } else {
            Picasso.get().load(nearbyOutlet.photoUrl).applyRoundCornersTransform().into(binding.ivStore)
        }

        val type = nearbyOutlet.outletType
        // A null or blank type hides the label, so an outlet tapped earlier cannot leave its type
        // showing.
        if (type.isNullOrBlank()) {
            binding.tvOutletType.visibility = View.GONE
        } else {
            binding.tvOutletType.text = nearbyOutlet.outletType
            binding.tvOutletType.visibility = View.VISIBLE
        }

        // The listener is replaced on every marker tap, so the View button always acts on the
        // outlet tapped last.
        binding.btnView.setOnClickListener {
            onMarkerOutletClick(nearbyOutlet)
        }

        // Returning false keeps the map's default marker behaviour, which moves the camera to the
        // marker and opens its info window.
        return false
    }

    private fun setupMap() {
        binding.llMapFragment.visibility = View.VISIBLE
        val childFragmentManager = childFragmentManager
        // Reuses the map fragment already in the storeMap container if there is one; otherwise it
        // creates one and commits it there. That way repeated switches to the map tab do not stack
        // new map fragments.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.storeMap) as SupportMapFragment?
                ?: SupportMapFragment.newInstance().apply {
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.storeMap, this)
                        .commit()
                }
        mapFragment.getMapAsync { onMapReady(it) }
    }

    private fun onMapReady(map: GoogleMap) {
        this.map = map
        // Clearing first removes the markers from an earlier visit, so markers are not duplicated.
        map.clear()
        setupMarkers()
    }

    private fun setupMarkers() {
        try {
            map.setOnMarkerClickListener(this)
            // Enabling the blue-dot layer needs location permission; if this or any marker step
            // throws, the catch below logs it and no zoom takes place.
            map.isMyLocationEnabled = true
            val adapter = binding.rvCards.adapter as SyteRixAdapter
            val outlets = adapter.getOutlets()
            for (store in outlets) {
                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(store.latitude, store.longitude))
                        .title(store.outletName)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_store))
                )?.tag = store
            }
            zoomMap(outlets)
        } catch (ex: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            SagaLog.log(TagUtils.getTAG(this), "error $ex in setupMarkers()")
        }
    }

    private fun getLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun askLocation() {
        // With GPS off, the error dialog is shown and no lookup starts.
        if (GpsUtils.isGpsEnabled(context)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            // lastLocation can return null when no recent fix exists. A null fix, a fake fix or a
            // failed task all lead to the GPS error dialog, whose Retry button calls askLocation
            // again.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null && !GpsUtils.usingFakeGps(location)) {
                        this@SyteRixFragment.location = location
                        syteRixPresenter.getNearbyOutlets(
                            location.latitude,
                            location.longitude
                        )
                    } else {
                        displayGpsError()
                    }
                }
                .addOnFailureListener { displayGpsError() }
        } else {
            displayGpsError()
        }
    }

    private fun displayGpsError() {
        // Skipped when the fragment is detached, so a late failure callback does not open a
        // dialog.
        if (isAdded) {
            context?.let { SagaDialogs.gpsError(it, TagUtils.getTAG(this), getString(R.string.retry), false) { askLocation() } }
        }
    }

    private fun onAskDetailsSelected(nearbyOutlet: NearbyOutlet, dialogInterface: DialogInterface) {
        openAskDetails(nearbyOutlet)
        dialogInterface.dismiss()
    }

    private fun onShowDetailsSelected(nearbyOutlet: NearbyOutlet, dialogInterface: DialogInterface) {
        openShowDetails(nearbyOutlet)
        dialogInterface.dismiss()
    }

    /**
     * True if any one of the four required flags is set on the outlet.
     */
    private fun detailsRequired(nearbyOutlet: NearbyOutlet) =
        nearbyOutlet.outsidePhotoRequired || nearbyOutlet.categoryRequired || nearbyOutlet.outletTypeRequired || nearbyOutlet.nameRequired

    private fun onBackClick(it: View) {
        (activity as MainActivity?)?.backOnApp()
    }

    private fun onCreateOutletClick(it: View) {
            openCreateOutlet()
    }


    private fun onMarkerOutletClick(outlet: NearbyOutlet) {

        // The ask-details dialog appears only when the outlet lies within the remote-config
        // distance and needs at least one detail. For example, with a limit of 100, an outlet at
        // 80 with nameRequired set opens the dialog, while one at 120 goes straight to the
        // comments screen.
        if ((outlet.distance) <= FirebaseRemoteConfig.getInstance().getLong("store_ratings_ask_details_distance") &&
                detailsRequired(outlet)) {
                displayAddDetailsDialog(outlet)
            } else {
                openShowDetails(outlet)
            }

    }

    private fun displayAddDetailsDialog(outlet: NearbyOutlet) {
        // Checks that the fragment is attached and that both the context and the activity exist
        // before building the dialog.
        if (!isAdded) return
        val context: Context = context ?: return
        if (activity == null || !isAdded) return
        // The dialog cannot be cancelled: Yes opens the ask-details screen and No opens the
        // comments screen, and both then dismiss the dialog.
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.collaborate))
            .setMessage(getString(R.string.add_details_about_this_store))
            .setPositiveButton(getString(R.string.yes)) { dialog, _ -> onAskDetailsSelected(outlet, dialog) }
            .setNegativeButton(getString(R.string.no)) { dialog, _ -> onShowDetailsSelected(outlet, dialog) }
            .setCancelable(false)
            .show()
    }

    private fun nearbyOutletsErrorRetry(dialog: DialogInterface) {
        // The retry sends the stored location again and does not fetch a new fix.
        syteRixPresenter.getNearbyOutlets(
                location.latitude,
                location.longitude
        )
        dialog.dismiss()
    }

    private fun dismissAndPopBack(dialog: DialogInterface) {
        dialog.dismiss()
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun onMapTabClick(v: View) {
        displayStoresMap()
    }

    private fun onListTabClick(v: View) {
        displayStoresList()
    }

    /**
     * Shows the outlet's photo at a larger size in a dialog that can be cancelled. It does nothing
     * when the fragment is detached.
     */
    fun zoomStore(store: NearbyOutlet) {
        if (context == null || activity == null || !isAdded) return
        val builder = AlertDialog.Builder(context!!)
        val inflater = LayoutInflater.from(context)
        val dialogLayout = inflater.inflate(R.layout.store_zoom_layout, null)
        val ivStoreZoom = dialogLayout.findViewById<ImageView>(R.id.ivStoreZoom)
        builder.setView(dialogLayout)
        Picasso.get().load(store.photoUrl).into(ivStoreZoom)
        builder.setCancelable(true)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dismissDialog(dialog) }
        builder.show()
    }

    companion object {
        /**
         * Takes no arguments; all the data this fragment uses is loaded after its view is created.
         */
        fun newInstance(): SyteRixFragment {
            return SyteRixFragment()
        }
    }
}
