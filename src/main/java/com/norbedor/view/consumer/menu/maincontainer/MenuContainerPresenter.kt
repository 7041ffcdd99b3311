/*
 * Drives the menu container screen: it fetches survey, task and training data, product rating
 * stats and a nearby outlet count through domain interactors, and pushes the results into
 * MenuContainerFragment. getSurveysCount starts the main chain. It shows a progress bar, loads the
 * counts and sets the badge, then starts one list fetch for each type with a positive count, and
 * finally requests the rating stats. All work runs as coroutines in one main-thread scope whose
 * children are cancelled when the fragment is destroyed. Failures are logged and reported to
 * Crashlytics only in release mode.
 */
package com.norbedor.view.consumer.menu.maincontainer

import com.domain.interactor.GetNearbyOutletsCount
import com.domain.interactor.GetProductRatingsStats
import com.domain.interactor.GetSurveyCount
import com.domain.interactor.GetSurveys
import com.domain.model.ProductRatingsStats
import com.domain.model.SurveyCount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.consumer.menu.MenuProgress
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SurveyType
import com.utils.TagUtils.TAG

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MenuContainerPresenter(private val menuContainerFragment: MenuContainerFragment) {

    private val getSurveyCount = GetSurveyCount()
    private val getSurveys = GetSurveys()
    private val getProductRatingsStats = GetProductRatingsStats()
    private val getNearbyOutletsCount = GetNearbyOutletsCount()
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and Dispatchers.Main lets
     * results be applied to the fragment directly after await.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // cancelChildren stops in-flight requests on destroy but leaves the scope's own job
        // active.
        menuContainerFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.coroutineContext.cancelChildren()
        })
    }

    /**
     * Get badge count
     */
    fun getSurveysCount() {
        SagaLog.log(TAG, "getSurveysCount()")
        // Hidden again in the finally block of executeGetSurveysCountAsync; the GET_SURVEYS_COUNT
        // key leaves the per-type progress bars unaffected.
        menuContainerFragment.setProgressBarVisibility(true, MenuProgress.GET_SURVEYS_COUNT)
        executeGetSurveysCountAsync()
    }

    fun getNearbyOutletsCount() {
        SagaLog.log(TAG, "getNearbyOutletsCount()")
        executeGetNearbyOutletsCountAsync()
    }

    private fun getProductRatingsStats() {
        SagaLog.log(TAG, "getProductRatingsStats()")
        executeGetProductRatingsStatsAsync()
    }

    private fun executeGetNearbyOutletsCountAsync() {
        scope.launch {
            try {
                val response: Int = getNearbyOutletsCount.execute(Unit).await()
                // A count of zero or less skips the widget call entirely.
                if (response > 0) {
                    menuContainerFragment.displaySyteRixWidget(response)
                }
            } catch (e: Exception) {
                // Crashlytics reporting happens only in release builds; the log line below runs in
                // every mode.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(
                    TAG,
                    "error $e in executeGetNearbyOutletsCountAsync()"
                )
            }
        }
    }

    private fun executeGetProductRatingsStatsAsync() {
        scope.launch {
            try {
                val response: ProductRatingsStats = getProductRatingsStats.execute(Unit).await()
                menuContainerFragment.displayProductRatings(response)
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error $e in executeGetProductRatingsStatsAsync()")
            }
        }
    }

    /**
     * Get surveys
     */
    private fun getSurveys(surveyType: SurveyType) {
        SagaLog.log(TAG, "getSurveys()")

        // This when is an expression, so each SurveyType must map to a MenuProgress key; a new
        // enum value fails compilation here.
        val type = when (surveyType) {
            SurveyType.SURVEY -> MenuProgress.GET_SURVEYS
            SurveyType.TASK -> MenuProgress.GET_TASKS
            SurveyType.TRAINING -> MenuProgress.GET_TRAININGS
        }

        menuContainerFragment.setProgressBarVisibility(true, type)

        executeGetSurveysAsync(surveyType, type)
    }

    private fun executeGetSurveysAsync(surveyType: SurveyType, progressBarType: MenuProgress) {
        scope.launch {
            try {
                val response =
                    getSurveys.execute(GetSurveys.Params(surveyType)).await()
                // An empty list calls noSurveys for any type, including TASK and TRAINING, and
                // sets no pending count.
                if (response.isEmpty()) {
                    SagaLog.log(TAG, "getSurveys list is empty")
                    menuContainerFragment.noSurveys()
                } else {
                    when (surveyType) {
                        SurveyType.SURVEY -> {
                            menuContainerFragment.setPendingSurveys(response.size)
                            menuContainerFragment.displaySurveys(response)
                        }
                        SurveyType.TASK -> {
                            menuContainerFragment.setPendingTasks(response.size)
                            menuContainerFragment.displayTasks(response)
                        }
                        SurveyType.TRAINING -> {
                            menuContainerFragment.setPendingTrainings(response.size)
                            menuContainerFragment.displayTrainings(response)
                        }
                    }
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets a destroy-triggered cancel end the coroutine
                // without being reported or shown as an error.
                if (e is CancellationException) throw e
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(
                    TAG,
                    "error $e in executeGetSurveysAsync()"
                )
                menuContainerFragment.getSurveysError()
            } finally {
                // isActive is false after cancellation, so the fragment is not touched once it has
                // been destroyed.
                if (isActive) menuContainerFragment.setProgressBarVisibility(false, progressBarType)
            }
        }
    }

    private fun executeGetSurveysCountAsync() {
        scope.launch {
            try {
                val response: SurveyCount = getSurveyCount.execute(Unit).await()
                // The badge is the sum of all three counts; for example, surveys 2, tasks 0 and
                // training 1 give 3, and only the SURVEY and TRAINING lists are fetched.
                menuContainerFragment.setBadge(response.surveys + response.tasks + response.training)
                // getSurveys launches a separate coroutine, so the list fetches below run
                // concurrently and this coroutine does not wait for them.
                if (response.surveys > 0) {
                    getSurveys(SurveyType.SURVEY)
                } else {
                    menuContainerFragment.noSurveys()
                }
                if (response.tasks > 0) {
                    getSurveys(SurveyType.TASK)
                }
                if (response.training > 0) {
                    getSurveys(SurveyType.TRAINING)
                }
                // Rating stats are requested only after a successful count; if the count call
                // throws, they are never fetched.
                getProductRatingsStats()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error $e in executeGetSurveysCountAsync()")
                menuContainerFragment.getSurveysError()
            } finally {
                // Only the count progress is hidden here; the per-type bars are cleared by their
                // own coroutines.
                if (isActive) menuContainerFragment.setProgressBarVisibility(false, MenuProgress.GET_SURVEYS_COUNT)
            }
        }
    }
}
