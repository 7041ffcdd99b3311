/*
 * Loads surveys of one type for SurveysFragment and reports the outcome back to it. getSurveys
 * shows the progress bar and starts a coroutine on the main dispatcher that awaits GetSurveys. It
 * then calls noSurveys, displaySurveys or getSurveysError, and hides the bar in every case.
 */
package com.norbedor.view.consumer.surveys

import com.domain.interactor.GetSurveys
import com.domain.model.Survey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SurveyType
import com.utils.TagUtils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveysPresenter(
    private val surveysFragment: SurveysFragment,
    private val surveyType: SurveyType
) {
    private val getSurveys: GetSurveys = GetSurveys()

    private fun executeGetSurveysAsync(surveyType: SurveyType) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val surveys: List<Survey>? = getSurveys.execute(GetSurveys.Params(surveyType))
                    .await()

                // A null result fails this !! check and takes the error path like any other
                // exception.
                if (surveys!!.isEmpty()) {
                    SagaLog.log(this.TAG, "getSurveys list is empty")
                    surveysFragment.noSurveys()
                } else {
                    surveysFragment.displaySurveys(surveys)
                }
            } catch (exception: Exception) {
                // Failures are recorded in Crashlytics only in release builds; the log line and
                // the error dialog happen in every build.
                if (ReleaseUtils.isReleaseMode())
                    FirebaseCrashlytics.getInstance().recordException(exception)
                SagaLog.log(this.TAG, "error $exception in executeGetSurveysAsync()")
                surveysFragment.getSurveysError()
            } finally {
                surveysFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun getSurveys() {
        SagaLog.log(this.TAG, "getSurveys()")
        surveysFragment.setProgressBarVisibility(true)
        executeGetSurveysAsync(surveyType)
    }
}
