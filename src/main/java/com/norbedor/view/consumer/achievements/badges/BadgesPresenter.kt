package com.norbedor.view.consumer.achievements.badges

import com.domain.interactor.GetBadges
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BadgesPresenter
 * <p>
 *     Presenter used to retrieve the badges
 * </p>
 * @property badgesWidget the [BadgesWidget] instance to pass the received badges
 */
class BadgesPresenter(private val badgesWidget: BadgesWidget) {
    private val getBadges : GetBadges = GetBadges()

    /**
     * executeGetBadgesAsync
     * <p>
     *     execute the get badges request asynchronously as a suspend function
     * </p>
     */
    private fun executeGetBadgesAsync() {
        // Runs on the main dispatcher so the widget callbacks can touch views directly. The scope
        // is not tied to the fragment lifecycle, so callbacks can arrive after detach; the widget
        // methods check isAdded.
        CoroutineScope(Dispatchers.Main).launch  {
            try {
                val deferred =  getBadges.execute(Unit)
                val response = deferred.await()

                SagaLog.log(TagUtils.getTAG(this), "getBadges completed")

                badgesWidget.badgesRetrieved(response)
            } catch (e : Exception) {
                // Exceptions are reported to Crashlytics only in release builds.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetBadgesAsync()")

                badgesWidget.errorRetrievingBadges()
            } finally {
                // Runs after success and after failure, so the spinner shown by getBadges is
                // always hidden.
                badgesWidget.setProgressBarVisibility(false)
            }
        }
    }

    fun getBadges() {
        badgesWidget.setProgressBarVisibility(true)
        executeGetBadgesAsync()
    }
}
