/*
 * Callbacks StorePresenter uses to show loading, deliver stores or errors, and read location.
 */
package com.norbedor.view.collect.widget.store

import android.location.Location
import com.domain.model.SagaStore

interface StoreView {
    fun setLoadingBarVisible(visible: Boolean)
    fun storesRetrieved(stores: List<SagaStore>)
    fun storeListError()
    val currentLocation: Location?
    fun gpsError()
}
