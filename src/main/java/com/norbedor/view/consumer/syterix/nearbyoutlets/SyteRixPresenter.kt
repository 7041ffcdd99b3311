/*
 * Loads outlets near a latitude and longitude and hands them to the fragment. getNearbyOutlets
 * shows the progress bar, then a main-dispatcher coroutine awaits the GetNearbyOutlets interactor
 * and passes the result to displayNearbyOutlets. On any Throwable it logs the error, records it to
 * Crashlytics only in release mode, and calls nearbyOutletsError.
 */
package com.norbedor.view.consumer.syterix.nearbyoutlets

import com.domain.interactor.GetNearbyOutlets
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyteRixPresenter(private val syteRixFragment: SyteRixFragment) {

    private val getNearbyOutlets: GetNearbyOutlets = GetNearbyOutlets()

    private fun executeGetNearbyOutletsAsync(latitude: Double, longitude: Double) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val coordinates = GetNearbyOutlets.Params(latitude, longitude)

                val outlets = getNearbyOutlets.execute(coordinates).await()
                syteRixFragment.displayNearbyOutlets(outlets)

            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetNearbyOutletsAsync()")

                syteRixFragment.nearbyOutletsError()

            } finally {
                // Hides the progress bar on both the success and the error path.
                syteRixFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun getNearbyOutlets(latitude: Double, longitude: Double) {
        syteRixFragment.setProgressBarVisibility(true)

        executeGetNearbyOutletsAsync(latitude, longitude)
    }
}
