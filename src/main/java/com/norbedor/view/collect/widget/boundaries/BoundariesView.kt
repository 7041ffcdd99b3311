/*
 * Declares what an implementer exposes: a current location that may be null, plus callbacks for
 * boundary lists, assignment outcomes, errors and loading-bar visibility.
 */
package com.norbedor.view.collect.widget.boundaries

import android.location.Location
import com.domain.model.SagaBlock

interface BoundariesView {
    val currentLocation: Location?
    fun addBoundaries(blocks: List<SagaBlock>)
    fun boundariesListError()
    fun noBoundaries()
    fun showLocationNotReadyDialog()
    fun assignBoundaryError()
    fun boundaryAssigned()
    fun setLoadingBarVisible(visible: Boolean)
}
