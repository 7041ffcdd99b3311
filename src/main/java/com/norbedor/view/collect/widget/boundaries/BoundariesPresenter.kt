/*
 * Loads the blocks around a location and posts a block assignment, reporting every outcome to a
 * BoundariesView. Each public call shows the loading bar, then launches a coroutine on the main
 * dispatcher that awaits an interactor. Success and failure are passed to view callbacks, and a
 * finally block hides the bar in every case. The location comes from the view, so loadBoundaries
 * depends on the view already having a fix.
 */
package com.norbedor.view.collect.widget.boundaries

import com.domain.interactor.GetBoundaries
import com.domain.interactor.PostBoundary
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BoundariesPresenter(private val boundariesView: BoundariesView) {
    private val getBoundaries: GetBoundaries = GetBoundaries()
    private val postBoundary: PostBoundary = PostBoundary()

    /**
     * Posts the id with the action "assign"; success calls boundaryAssigned and any exception
     * calls assignBoundaryError.
     */
    private fun executeAssignBoundaryAsync(boundaryId: Int) {
        // A new scope is created on every call; using the main dispatcher means the view callbacks
        // run on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                postBoundary.execute(PostBoundary.Params(boundaryId, "assign")).await()
                boundariesView.boundaryAssigned()
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in assignBoundary()")
                boundariesView.assignBoundaryError()
            } finally {
                boundariesView.setLoadingBarVisible(false)
            }
        }
    }

    private fun executeGetBoundariesAsync(latitude: Double, longitude: Double) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val boundaries = getBoundaries.execute(GetBoundaries.Params(latitude, longitude)).await()
                // An empty result shows the no-blocks message rather than an empty map.
                if (boundaries.isEmpty()) {
                    boundariesView.noBoundaries()
                } else {
                    boundariesView.addBoundaries(boundaries)
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in getBoundaries()")
                boundariesView.boundariesListError()
            } finally {
                // The bar is hidden on success and on failure alike.
                boundariesView.setLoadingBarVisible(false)
            }
        }
    }

    fun assignBoundary(boundaryId: Int) {
        boundariesView.setLoadingBarVisible(true)
        executeAssignBoundaryAsync(boundaryId)
    }

    fun loadBoundaries() {
        val location = boundariesView.currentLocation
        // Without a location, no request is made and the loading bar stays hidden; the view shows
        // a dialog whose retry calls this method again.
        if (location != null) {
            boundariesView.setLoadingBarVisible(true)

            executeGetBoundariesAsync(location.latitude, location.longitude)

        } else {
            boundariesView.showLocationNotReadyDialog()
        }
    }

    companion object
}
