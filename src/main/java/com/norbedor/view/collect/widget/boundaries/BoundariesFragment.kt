/*
 * Shows the blocks near the user's current location as clickable red polygons on a Google map, and
 * lets the user pick one to assign. onViewCreated asks BoundariesPresenter to load blocks, and the
 * presenter answers through the BoundariesView callbacks. addBoundaries gets the map
 * asynchronously, draws every block, records its points in polygons and zooms to the current
 * location. A polygon click is matched back to its block id by comparing point lists and passed to
 * assignBoundary; when that succeeds the fragment pops itself from the parent back stack. The
 * current location is read from the parent CollectFragment.
 */
package com.norbedor.view.collect.widget.boundaries

import android.content.DialogInterface
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.domain.model.SagaBlock
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.BoundariesLayoutBinding
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.custom.SagaDialogs
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData

class BoundariesFragment : BaseFragment(), BoundariesView {

    private lateinit var mapFragment: SupportMapFragment
    private lateinit var map: GoogleMap
    /**
     * Created with the fragment and holds it as its view, so presenter callbacks land on this
     * instance.
     */
    private val boundariesPresenter = BoundariesPresenter(this)
    private lateinit var binding: BoundariesLayoutBinding
    /**
     * Block id to the points its polygon was built from; getPolygonBlockId searches it on a click,
     * and a repeated id replaces the earlier entry.
     */
    private val polygons = HashMap<Int?, List<LatLng>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BoundariesLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        boundariesPresenter.loadBoundaries()
    }

    /**
     * Each block becomes a red-outlined polygon with a translucent red fill (alpha 50 of 255),
     * made clickable so the map's polygon click listener fires.
     */
    private fun displayBoundaries(boundaries: List<SagaBlock>) {
        for (boundary in boundaries) {
            val rectOptions = PolygonOptions()
            rectOptions.strokeColor(Color.RED)
            rectOptions.fillColor(Color.argb(50, 255, 0, 0))


            for (value in boundary.shape) {
                rectOptions.add(LatLng(value.latitude, value.longitude))
            }
            rectOptions.clickable(true)
            // The points are stored before the polygon is added so a later click can be traced
            // back to this boundaryId.
            polygons[boundary.boundaryId] = rectOptions.points
            map.addPolygon(rectOptions)
        }
    }

    /**
     * Linear scan that returns the first id whose stored points equal the clicked polygon's
     * points, or null when nothing matches; two blocks with identical shapes resolve to whichever
     * entry the HashMap yields first.
     */
    private fun getPolygonBlockId(polygon: Polygon): Int? {
        for ((blockId, polygonPoints) in polygons) {
            if (polygonPoints == polygon.points) {
                return blockId
            }
        }
        return null
    }

    private fun gpsError() {
        val context = context
        val activity = activity
        // Dialogs are shown only while the fragment is attached and its activity is not finishing;
        // otherwise the call does nothing.
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            // The retry action calls loadBoundaries again, which rereads the location.
            SagaDialogs.gpsError(context, TagUtils.getTAG<Any>(this), getString(R.string.retry), true) { boundariesPresenter.loadBoundaries() }
        }
    }

    private fun zoomMap() {

        val location = currentLocation
        // With no location the camera keeps whatever position it already has.
        if (location != null) {
            val bounds = LatLngBounds.Builder()
            bounds.include(LatLng(location.latitude, location.longitude))

            // The current location is centred on the map; tablets use no padding so they are not zoomed out too far.
            val CURRENT_LOCATION_PADDING = if (resources.getBoolean(R.bool.isTablet)) 0 else 250

            val boundsDone = bounds.build()
            val cameraUpdate: CameraUpdate
            try {
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsDone, CURRENT_LOCATION_PADDING)

                // The animation is deferred until the map has loaded, and any exception is caught
                // separately from the one raised while building the update.
                map.setOnMapLoadedCallback {
                    try {
                        map.animateCamera(cameraUpdate)
                    } catch (e: Exception) {
                        // Exceptions go to Crashlytics only in release builds but are always
                        // written to SagaLog.
                        if (ReleaseUtils.isReleaseMode()) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        SagaLog.log(TagUtils.getTAG(this), "error " + e + " in zoomMap()")
                    }
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error " + e + " in zoomMap()")
            }
        }
    }

    /**
     * Called by the presenter with a non-empty list; it makes the map container visible before
     * requesting the map.
     */
    override fun addBoundaries(boundaries: List<SagaBlock>) {
        binding.llBoundariesMap.visibility = View.VISIBLE
        // The cast throws if the child fragment with this id is missing or is not a
        // SupportMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.boundariesMap) as SupportMapFragment
        mapFragment.getMapAsync(OnMapReadyCallback { googleMap ->
            map = googleMap
            // Clearing first means a reload replaces the old polygons on the map instead of
            // stacking new ones over them.
            map.clear()
            map.setOnPolygonClickListener { polygon ->
                val blockId = getPolygonBlockId(polygon)
                // Clicks on polygons with no recorded id are ignored.
                if (blockId != null) {
                    boundariesPresenter.assignBoundary(blockId)
                }
            }
            displayBoundaries(boundaries)
            // Zooming runs after drawing, inside the map callback, because map is only assigned
            // there.
            zoomMap()
        })
    }

    override fun assignBoundaryError() {
        val activity = activity
        val context = context
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            d_2.alertDialogWithTitle(context, R.string.warning)
                    .setMessage(getString(R.string.error_assigning_block))
                    .setNeutralButton(getString(android.R.string.ok)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * Retry reloads the list, which rechecks the location; cancel only closes the dialog.
     */
    override fun boundariesListError() {
        val activity = activity
        val context = context
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            d_2.alertDialogWithTitle(context, R.string.warning)
                    .setMessage(getString(R.string.error_retrieving_blocks))
                    .setPositiveButton(getString(R.string.retry)) { dialog: DialogInterface, which: Int ->
                        boundariesPresenter.loadBoundaries()
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                    .setCancelable(false)
                    .show()
        }
    }

    override fun boundaryAssigned() {
        if (isAdded) {
            // Removes this screen once a block has been assigned, but only while the fragment is
            // still attached.
            parentFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * This widget supplies no form answer.
     */
    override fun getAnswer(): IAnswerData? = null

    override val currentLocation: Location?
        get() = (parentFragment as CollectFragment?)?.currentLocation

    override fun noBoundaries() {
        val activity = activity
        val context = context
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            d_2.alertDialogWithTitle(context, R.string.warning)
                    .setMessage(getString(R.string.no_blocks_available))
                    .setNeutralButton(getString(android.R.string.ok)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                    .setCancelable(false)
                    .show()
        }
    }

    override fun setLoadingBarVisible(visible: Boolean) {
        if (isAdded) {
            // The attachment check keeps late presenter callbacks from touching a detached
            // fragment.
            setProgressBarVisibility(visible)
        }
    }

    override fun showLocationNotReadyDialog() {
        gpsError()
    }

    companion object {
        fun newInstance(): BoundariesFragment {
            return BoundariesFragment()
        }
    }
}
