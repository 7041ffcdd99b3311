/*
 * Loads the current streak on the main dispatcher and reports it back to the widget. getStreak
 * shows the progress bar and launches the load, and the coroutine then delivers either the streak
 * or an error and hides the bar. onDestroy cancels only the children of the scope, so the same
 * presenter can still launch a load after a new view is created.
 */
package com.norbedor.view.consumer.achievements.streak

import com.domain.interactor.GetStreak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StreakPresenter(private val streakView: StreakWidget) {
    private val getStreak = GetStreak()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Retrieves current streak asynchronously and passes info to streakView
     */
    private fun executeGetStreakAsync() {
        scope.launch {
            try {
                val streak = getStreak.execute(Unit).await()
                streakView.streakRetrieved(streak)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetStreakAsync()")
                streakView.errorRetrievingStreak()
            } finally {
                // This is skipped once the coroutine is cancelled, so the view is not touched
                // after onDestroy.
                if (isActive) {
                    streakView.setProgressBarVisibility(false)
                }
            }
        }
    }
    fun getStreak() {
        streakView.setProgressBarVisibility(true)
        executeGetStreakAsync()
    }

    fun onDestroy() {
        scope.coroutineContext.cancelChildren()
    }
}
