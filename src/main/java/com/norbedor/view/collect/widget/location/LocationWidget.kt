/*
 * Shows a form question whose answer is a GPS point that must lie inside an assigned block. When
 * the view is created, it asks LocationPresenter to load blocks, and the presenter answers through
 * the LocationView callbacks in this class. boundaryRetrieved waits for the Google map, draws the
 * block polygon and keeps its points in polygons. getAnswer then checks the inherited
 * currentLocation against the survey accuracy limit and those polygons, and returns a GeoPointData
 * only when both checks pass. Finishing a block hides the map views and asks the presenter to
 * close it by boundary id.
 */
package com.norbedor.view.collect.widget.location

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.domain.manager.SurveyPresenter
import com.domain.model.SagaBlock
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.PolyUtil
import com.norbedor.R
import com.norbedor.databinding.LocationWidgetBinding
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.custom.SagaDialogs
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils

import org.javarosa.core.model.data.GeoPointData
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

/**
 * Fragment widget that is also the presenter's view: the presenter is built with this instance, so
 * its results arrive as calls to the override methods below.
 */
class LocationWidget : BaseWidget(), LocationView {

    private val locationPresenter = LocationPresenter(this)
    private lateinit var binding: LocationWidgetBinding
    private lateinit var map: GoogleMap
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var questionText: String
    private lateinit var helpText: String
    /**
     * Vertex lists of every polygon drawn by setupBlock; isInsideShape tests the location against
     * each one in turn.
     */
    private val polygons = ArrayList<List<LatLng>>()
    /**
     * Set by setupBlock. When it is null, its boundaryId is read as -1, which stops both the
     * finish dialog and the finish-retry dialog from opening.
     */
    private var currentBlock: SagaBlock? = null
    /**
     * X of the last ACTION_DOWN on tvBlock, saved by the touch listener so the click listener can
     * tell whether the tap landed on the help icon.
     */
    private var lastTouchX = 0f


    companion object {
        /**
         * The prompt texts go into the fragment arguments, so they survive re-creation of the
         * fragment; onAttach reads them back under the same keys.
         */
        fun newInstance(questionPrompt: FormEntryPrompt): LocationWidget {
            return LocationWidget().apply {
                val bundle = Bundle()
                bundle.putString("QUESTION_TEXT", questionPrompt.questionText)
                bundle.putString("HELP_TEXT", questionPrompt.helpText)
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments become empty strings, which onViewCreated treats as blank: the title
        // is hidden and no help icon is added.
        questionText = arguments?.getString("QUESTION_TEXT") ?: ""
        helpText = arguments?.getString("HELP_TEXT") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LocationWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (questionText.isBlank())
            binding.tvBlock.visibility = View.GONE
        else
            binding.tvBlock.text = StringBuilderUtils.toHtml(questionText)

        // The help icon is the end compound drawable, index 2 of compoundDrawablesRelative, which
        // the click listener reads back to measure where the icon starts.
        if (!helpText.isBlank()) {
            binding.tvBlock
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_question_mark, 0)

            // Returning false leaves the touch unconsumed, so normal click handling still runs and
            // fires the click listener after lastTouchX is stored.
            binding.tvBlock.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN)
                    lastTouchX = event.x
                false
            }

            binding.tvBlock.setOnClickListener {
                val tvRect = binding.tvBlock.compoundDrawablesRelative[2]
                if (tvRect != null) {
                    // X where the end drawable begins. For example, width 600, right padding 16
                    // and icon 48 give 536. The help dialog opens only for taps at or right of that
                    // x.
                    val itemLeftStart: Float = binding.tvBlock.width.toFloat() -
                            binding.tvBlock.paddingRight -
                            tvRect.intrinsicWidth

                    if (lastTouchX >= itemLeftStart) {
                        // The dialog cannot be cancelled, so only its OK button closes it.
                        context?.let { ctx ->
                            AlertDialog.Builder(ctx)
                                .setMessage(helpText)
                                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
            }
        }

        // The button stays hidden while blocks load; boundaryRetrieved also keeps it hidden.
        binding.ibRefreshBlocks.setOnClickListener {
            binding.ibRefreshBlocks.visibility = View.GONE
            locationPresenter.loadBlocks()
        }

        binding.tvFinishAndDownload.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { openFinishBlockDialog() }
        }

        // The result comes back later through boundaryRetrieved, noBlocksAssigned or
        // blocksListError.
        locationPresenter.loadBlocks()
    }

    /**
     * Checks run in order: with no fix the GPS error shows; with accuracy worse than the survey
     * limit the accuracy dialog shows; otherwise the point must lie inside, or within 20 m of, a
     * drawn polygon. Any failed check returns null.
     */
    override fun getAnswer(): IAnswerData? {
        // A local copy of the inherited property lets the null check smart-cast it for the later
        // branches.
        val currentLocation = currentLocation

        if (currentLocation == null) {
            gpsError()
        } else if (isAccuracyHigh(currentLocation)) {
            showAccuracyError(currentLocation)
        } else if (isInsideShape()) {
            // The answer holds only latitude then longitude; altitude and accuracy are not passed
            // on.
            return GeoPointData(doubleArrayOf(currentLocation.latitude, currentLocation.longitude))
        }

        return null
    }

    override fun setLoadingBarVisible(visible: Boolean) {
        // Calls made while the fragment is not added are ignored, because the progress bar belongs
        // to the attached view.
        if (isAdded)
            setProgressBarVisibility(visible)
    }

    override fun blocksListError() {
        val ctx = context

        // Showing the dialog needs a live context and an added fragment, so the error is dropped
        // otherwise.
        if (activity != null && isAdded && ctx != null) {
            d_2.alertDialogWithTitle(ctx, R.string.warning)
                .setMessage(getString(R.string.error_retrieving_blocks))
                .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                    setLoadingBarVisible(true)
                    // Retry shows the loading bar first, then repeats the same load, so success or
                    // failure arrives through the usual callbacks.
                    locationPresenter.loadBlocks()
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    override fun boundaryRetrieved(sagaBlock: SagaBlock) {
        if (activity != null && isAdded) {
            binding.llMapFragment.visibility = View.VISIBLE
            binding.tvFinishAndDownload.visibility = View.VISIBLE
            binding.ibRefreshBlocks.visibility = View.GONE

            // The map must be a child fragment with id locationMap; the cast throws if it is
            // missing or of another type.
            mapFragment = childFragmentManager
                .findFragmentById(R.id.locationMap) as SupportMapFragment

            // The map is delivered asynchronously and is assigned only here, so setupMap,
            // setupBlock and zoomMap must run inside this callback.
            mapFragment.getMapAsync(OnMapReadyCallback { googleMap ->
                map = googleMap
                // Clearing first removes overlays already on the map before the new block polygon
                // is added.
                googleMap.clear()
                setupMap()
                setupBlock(sagaBlock)
                zoomMap(sagaBlock)
            })
        }
    }

    override fun finishBlockError() {
        // -1 stands for no current block and stops the retry dialog from opening.
        val blockId = currentBlock?.boundaryId ?: -1
        val ctx = context

        if (activity != null &&
            isAdded &&
            ctx != null &&
            blockId != -1
        ) {
            d_2.alertDialogWithTitle(ctx, R.string.warning)
                .setMessage(getString(R.string.error_finishing_block))
                .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                    setLoadingBarVisible(true)
                    finishBlock(currentBlock!!.boundaryId)
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * If either parent fragment is null, the call is skipped; a grandparent of another type makes
     * the cast throw.
     */
    override fun noBlocksAssigned() {
        (parentFragment?.parentFragment as CollectFragment?)?.openBoundariesFragment()
    }

    private fun setupMap() {
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Turning on the my-location layer needs location permission already granted, or the Maps
        // SDK throws a SecurityException.
        map.isMyLocationEnabled = true
    }

    private fun setupBlock(currentBlock: SagaBlock) {
        this.currentBlock = currentBlock
        binding.tvZoneName.visibility = View.VISIBLE
        binding.tvZoneName.text = currentBlock.name

        val shape = PolygonOptions()
        shape.strokeColor(Color.RED)
        // Alpha 50 of 255 gives a red fill that is about 20 percent opaque, so the map stays
        // visible under the block.
        shape.fillColor(Color.argb(50, 255, 0, 0))

        currentBlock.shape.forEach {
            shape.add(LatLng(it.latitude, it.longitude))
        }

        // shape.points holds the vertices added above, kept for the containment test in
        // isInsideShape.
        polygons.add(shape.points)
        map.addPolygon(shape)
    }

    /**
     * Frames both the user and the block centre in one camera move; with no current location the
     * camera is left where it is.
     */
    private fun zoomMap(block: SagaBlock) {
        val currentLocation = currentLocation

        if (currentLocation != null) {
            val builder = LatLngBounds.Builder()
            builder.include(LatLng(currentLocation.latitude, currentLocation.longitude))
            builder.include(getCenterPointForBlock(block))

            val tablet = resources.getBoolean(R.bool.isTablet)
            // Padding is in pixels: 250 around the bounds on phones and none on tablets.
            val mapPadding = if (tablet) 0 else 250

            val bounds = builder.build()
            try {
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, mapPadding)
                // newLatLngBounds needs a laid-out map, so the animation waits for the map-loaded
                // callback; errors are caught both when the update is built and when it animates.
                map.setOnMapLoadedCallback {
                    try {
                        map.animateCamera(cameraUpdate)
                    } catch (ex: Exception) {
                        // Crashlytics gets the exception only in release mode; the log line is
                        // written in every mode.
                        if (ReleaseUtils.isReleaseMode()) {
                            FirebaseCrashlytics
                                .getInstance()
                                .recordException(ex)
                        }

                        SagaLog.log(TagUtils.getTAG(this), "error $ex in zoomMap()")
                    }
                }
            } catch (ex: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics
                        .getInstance()
                        .recordException(ex)
                }

                SagaLog.log(TagUtils.getTAG(this), "error $ex in zoomMap()")
            }
        }
    }

    /**
     * Returns the centre of the block's bounding box, not the polygon centroid. For vertices at
     * latitudes 0 and 2 and longitudes 0 and 4 it gives (1, 2). build throws if the shape has no
     * points.
     */
    private fun getCenterPointForBlock(block: SagaBlock): LatLng {
        val builder = LatLngBounds.Builder()

        block.shape.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }

        val bounds = builder.build()
        return bounds.center
    }

    private fun gpsError() {
        val ctx = context
        val activity = this.activity

        // The dialog is also skipped while the activity is finishing.
        if (ctx != null &&
            activity != null &&
            isAdded &&
            !activity.isFinishing
        ) {
            SagaDialogs.gpsError(
                context = ctx,
                tag = TagUtils.getTAG(this),
                btnText = getString(android.R.string.ok),
                false
            ) {}
        }
    }

    /**
     * Accuracy is a radius in metres, so a larger value is worse. For example, 35 against a limit
     * of 20 returns true, and the answer is refused.
     */
    private fun isAccuracyHigh(currentLocation: Location): Boolean =
         currentLocation.accuracy > SurveyPresenter.surveyAccuracy

    private fun showAccuracyError(currentLocation: Location) {
        val ctx = context

        if (ctx != null && activity != null && isAdded) {
            SagaLog.log(
                TagUtils.getTAG(this),
                "accuracy error, accuracy: ${currentLocation.accuracy}"
            )

            AlertDialog.Builder(ctx)
                .setTitle(getString(R.string.warning))
                .setMessage(
                    getString(R.string.your_gps_accuracy_is) +
                            " " + currentLocation.accuracy +
                            getString(R.string.it_has_to_be_smaller_than) +
                            " " + SurveyPresenter.surveyAccuracy +
                            "m " +
                            getString(R.string.to_continue)
                )
                .setNeutralButton(
                    getString(android.R.string.ok)
                ) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    private fun isInsideShape(): Boolean {
        val currentLatLng = currentLocation?.let {
            LatLng(
                it.latitude,
                it.longitude
            )
        }

        // Both tests are geodesic. The edge test also accepts points up to 20 metres outside a
        // border, so a fix just past the line still counts. The loop returns at the first polygon
        // that matches.
        if (currentLatLng != null) {
            polygons.forEach { polygon ->
                if (PolyUtil.containsLocation(currentLatLng, polygon, true) ||
                    PolyUtil.isLocationOnEdge(currentLatLng, polygon, true, 20.0)
                )
                    return true
            }
        }

        return false
    }

    private fun openFinishBlockDialog() {
        // -1 means no block is loaded; in that case the dialog does not open.
        val blockId = currentBlock?.boundaryId ?: -1
        val ctx = context

        if (ctx != null &&
            activity != null &&
            isAdded &&
            blockId != -1
        ) {
            AlertDialog.Builder(ctx)
                .setMessage(getString(R.string.visited_all_outlets))
                .setPositiveButton(
                    getString(R.string.yes)
                ) { _, _ ->
                    finishBlock(blockId)
                }
                .setNegativeButton(
                    getString(R.string.no)
                ) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Hides the block views before the presenter closes the block; a failure comes back through
     * finishBlockError, which offers a retry.
     */
    private fun finishBlock(boundaryId: Int) {
        binding.tvZoneName.visibility = View.GONE
        binding.llMapFragment.visibility = View.GONE
        binding.tvFinishAndDownload.visibility = View.GONE
        locationPresenter.closeBlock(boundaryId)
    }
}
