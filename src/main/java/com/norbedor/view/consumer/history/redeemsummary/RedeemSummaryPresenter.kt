/*
 * Fetches redeem summaries with GetRedeemSummary in a coroutine on the main dispatcher, then hands
 * the outcome to RedeemSummaryFragment. The fragment gets a list, an empty state, or a retry
 * dialog when an exception is thrown. getRedeemSummary shows the progress bar first, and the
 * coroutine's finally hides it again whatever the outcome.
 */
package com.norbedor.view.consumer.history.redeemsummary

import com.domain.interactor.GetRedeemSummary
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemSummaryPresenter(private val redeemSummaryFragment: RedeemSummaryFragment) {
	private val getRedeemSummary = GetRedeemSummary()

	private fun executeGetRedeemSummaryAsync() = CoroutineScope(Dispatchers.Main).launch {
		try{
			val redeemSummary = getRedeemSummary.execute( Unit).await()
			// An empty result shows the empty-state text instead of an empty list.
			if ( redeemSummary.isEmpty() ) {
				redeemSummaryFragment.noSummaryAvailable()
			} else {
				redeemSummaryFragment.displayRedeemSummary(redeemSummary)
			}
		} catch ( e : Exception ) {
			// Crashlytics gets the exception only in release mode; the log line and the dialog
			// happen in every mode.
			if (ReleaseUtils.isReleaseMode()) {
				FirebaseCrashlytics.getInstance().recordException(e)
			}
			SagaLog.log(TagUtils.getTAG( this), "error $e in executeGetRedeemSummaryAsync()")
			redeemSummaryFragment.displayNetworkError()
		} finally {
			redeemSummaryFragment.setProgressBarVisible(false)
		}
	}

	fun getRedeemSummary(){
		redeemSummaryFragment.setProgressBarVisible(true)
		executeGetRedeemSummaryAsync()
	}
}
