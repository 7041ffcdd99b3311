/*
 * Runs GetSurveySummary in a main-dispatcher coroutine and passes the result to
 * SurveySummaryFragment. The fragment shows an empty state for no items, a list otherwise, or a
 * retry dialog after any exception. The progress bar is turned on in getSurveysSummary before the
 * launch, and the finally block turns it off on every path.
 */
package com.norbedor.view.consumer.history.surveysummary

import com.domain.interactor.GetSurveySummary
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveySummaryPresenter(private val surveySummaryFragment: SurveySummaryFragment) {
	private val getSurveysSummary = GetSurveySummary()

	private fun executeGetSurveysSummaryAsync() = CoroutineScope(Dispatchers.Main).launch {
		try {
			// Any exception from execute or await ends in the catch block, not only network
			// faults, and the user still sees the connection message.
			getSurveysSummary.execute(GetSurveySummary.Params(0)).await().let { surveySummary ->
				if (surveySummary.isEmpty()) {
					surveySummaryFragment.noSummaryAvailable()
				} else {
					surveySummaryFragment.displaySurveySummary(surveySummary)
				}
			}
		} catch (e: Exception) {
			// The exception goes to Crashlytics only in release builds; logging and the dialog run
			// regardless.
			if (ReleaseUtils.isReleaseMode()) {
				FirebaseCrashlytics.getInstance().recordException(e)
			}
			SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetSurveysSummaryAsync()")
			surveySummaryFragment.displayNetworkError()
		} finally {
			// Runs after a list, an empty result or a failure alike, so the bar shown in
			// getSurveysSummary never stays on.
			surveySummaryFragment.setProgressBarVisible(false)
		}
	}

	fun getSurveysSummary() {
		surveySummaryFragment.setProgressBarVisible(true)

		executeGetSurveysSummaryAsync()
	}

	private companion object
}
