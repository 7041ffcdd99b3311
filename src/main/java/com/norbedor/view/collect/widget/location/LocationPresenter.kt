/*
 * Closes a block and loads the assigned blocks for a location widget, reporting each outcome back
 * through LocationView. Each public call shows the loading bar first, then launches a
 * main-dispatcher coroutine that awaits the interactor. The bar is hidden in the finally block
 * whether the call succeeds or throws. A successful close chains into loadBlocks, so the view is
 * refreshed with the current assignment. Failures are logged, recorded to Crashlytics only in
 * release mode, and turned into an error callback.
 */
package com.norbedor.view.collect.widget.location

import com.domain.interactor.GetBoundary
import com.domain.interactor.PostBoundary
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationPresenter(private val locationView: LocationView) {

    private val getBoundary: GetBoundary = GetBoundary()
    private val postBoundary: PostBoundary = PostBoundary()

    fun closeBlock(boundaryId: Int) {
        locationView.setLoadingBarVisible(true)

        executeCloseBlockAsync(boundaryId)
    }

    private fun executeCloseBlockAsync(boundaryId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            var closed = false
            try {
                postBoundary.execute(PostBoundary.Params(boundaryId, "close")).await()

                // Reached only if await returned without throwing, so a failed close never
                // triggers the reload below.
                closed = true

            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeCloseBlockAsync()")
                locationView.finishBlockError()
            } finally {
                locationView.setLoadingBarVisible(false)
            }

            // Reload the assigned blocks once the block has been closed
            if (closed) {
                // Runs after the finally block has hidden the bar, and loadBlocks shows it again,
                // so the bar briefly turns off and then back on.
                loadBlocks()
            }
        }
    }

    fun loadBlocks() {
        locationView.setLoadingBarVisible(true)

        executeGetBoundaryAsync()
    }

    private fun executeGetBoundaryAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = getBoundary.execute(Unit).await()

                if (response.isEmpty()) {
                    locationView.noBlocksAssigned()
                } else {
                    // Only the first boundary in the list reaches the view; any others are
                    // ignored.
                    locationView.boundaryRetrieved(response.first())
                }


            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetBoundaryAsync()")
                locationView.blocksListError()
            } finally {
                locationView.setLoadingBarVisible(false)
            }
        }
    }

    companion object
}
