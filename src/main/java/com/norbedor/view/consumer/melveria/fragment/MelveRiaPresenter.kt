package com.norbedor.view.consumer.melveria.fragment

import android.location.Location

import com.domain.interactor.GetMelveRia
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Drives a MelveRiaFragment: shows progress, loads outlets near a location, then reports the
 * result or an error back to it.
 */
class MelveRiaPresenter(private val melveRiaFragment: MelveRiaFragment) {

    private val getMelveRia = GetMelveRia()

    private fun executeGetMelveRiaAsync(latitude: Double, longitude: Double) {
        // Launched on Dispatchers.Main, so every fragment callback below runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result =  getMelveRia.execute(GetMelveRia.Params(latitude, longitude)).await()
                melveRiaFragment.outletsRetrieved(result)
            } catch (throwable: Exception) {
                // Crashlytics gets the exception only in release mode; logging and the error
                // callback happen in every mode.
                if (ReleaseUtils.isReleaseMode())
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                // Tag is taken from the coroutine scope, the innermost receiver here
                SagaLog.log(TAG, "error $throwable in executeGetMelveRiaAsync()")
                melveRiaFragment.melveRiaError()
            } finally {
                // Runs on success and failure alike, undoing the show in getMelveRia.
                melveRiaFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun getMelveRia(location: Location) {
        melveRiaFragment.setProgressBarVisibility(true)
        executeGetMelveRiaAsync(location.latitude, location.longitude)
    }
}
