/*
 * Loads the details of one versus on a main-thread coroutine and reports back to the fragment.
 * getDetails shows the progress bar and launches the load. On success the data goes to
 * showResults. Any exception is logged, recorded to Crashlytics in release mode, and answered with
 * the error dialog. The progress bar is hidden in every case.
 */
package com.norbedor.view.consumer.versus.versusresult

import com.domain.interactor.GetVersusDetails
import com.domain.model.VersusDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VersusResultPresenter internal constructor(private val versusResultView: VersusResultFragment) {

    private val getVersusDetails: GetVersusDetails = GetVersusDetails()

    private fun executeGetVersusDetailsAsync(versusId: Int) {
        // Each call creates a new scope that is not tied to the fragment's lifecycle, so a result
        // can arrive after the view is gone. The fragment's isAdded checks cover that case.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val getVersusDetailsDeferred = getVersusDetails.execute(GetVersusDetails.Params(versusId))
                // If the awaited value is not a VersusDetails, the cast throws and the catch block
                // handles it like a failed request.
                val data = getVersusDetailsDeferred.await() as VersusDetails
                versusResultView.showResults(data)
            } catch (exception: Exception) {
                if (ReleaseUtils.isReleaseMode())
                    FirebaseCrashlytics.getInstance().recordException(exception)
                SagaLog.log(TagUtils.getTAG(this), "error $exception in executeGetVersusDetailsAsync()")
                versusResultView.errorRetrievingDetails()
            } finally {
                // This runs on both paths, after showResults or after the error dialog has been
                // shown.
                versusResultView.setProgressBarVisibility(false)
            }
        }
    }

    fun getDetails(versusId: Int) {
        versusResultView.setProgressBarVisibility(true)
        executeGetVersusDetailsAsync(versusId)
    }
}
