package com.norbedor.view.collect.widget.store

import com.domain.interactor.GetAudits
import com.domain.interactor.GetRecensus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads audits or recensus stores for the view's current location, and reports the list, a load
 * error or a missing location back to storeView.
 */
class StorePresenter(private val storeView: StoreView) {
    private val getAudits: GetAudits = GetAudits()
    private val getRecensus: GetRecensus = GetRecensus()

    /**
     * Runs on the main dispatcher so every storeView callback happens on the UI thread, while
     * await suspends instead of blocking.
     */
    private fun executeGetAuditsAsync(latitude: Double, longitude: Double) =
        CoroutineScope(Dispatchers.Main)
            .launch {
                try {
                    val storeList = getAudits.execute(
                        GetAudits.Params(
                            latitude,
                            longitude
                        )
                    ).await()
                    storeView.storesRetrieved(storeList)
                } catch (e: Exception) {
                    // Crash reports are sent only in release builds, but the error is logged and
                    // shown to the view in every build.
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    SagaLog.log(TagUtils.getTAG(this), "error $e in getAudits()")
                    storeView.storeListError()
                } finally {
                    // Hides the bar after both success and failure, matching the
                    // setLoadingBarVisible(true) call made just before launch.
                    storeView.setLoadingBarVisible(false)
                }
            }

    private fun executeLoadRecensusAsync(latitude: Double, longitude: Double) =
        CoroutineScope(Dispatchers.Main)
            .launch {
                try {
                    val storeList = getRecensus.execute(
                        GetRecensus.Params(
                            latitude,
                            longitude
                        )
                    ).await()
                    storeView.storesRetrieved(storeList)
                } catch (e: Exception) {
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    SagaLog.log(TagUtils.getTAG(this), "error $e in executeLoadRecensusAsync()")
                    storeView.storeListError()
                } finally {
                    storeView.setLoadingBarVisible(false)
                }
            }

    private fun loadAudits(latitude: Double, longitude: Double) {
        storeView.setLoadingBarVisible(true)
        executeGetAuditsAsync(
            latitude,
            longitude
        )
    }

    private fun loadRecensus(
        latitude: Double,
        longitude: Double
    ) {
        storeView.setLoadingBarVisible(true)
        executeLoadRecensusAsync(
            latitude,
            longitude
        )
    }

    fun loadStoresForLocation(appearance: String) {
        var latitude: Double
        var longitude: Double
        // A null location means no fix yet, so gpsError is reported and the loading bar is never
        // shown.
        storeView.getCurrentLocation()?.let {
            latitude = it.latitude
            longitude = it.longitude
            // Only the exact string "recensus" selects recensus; any other value, including an
            // empty one, loads audits.
            if (appearance == "recensus") {
                loadRecensus(latitude, longitude)
            } else {
                loadAudits(latitude, longitude)
            }
        } ?: run {
            storeView.gpsError()
        }
    }
}
