/*
 * Runs bank-name lookups for the dialog, one at a time. getAutoComplete shows the loading bar and
 * starts a coroutine on the main thread, cancelling any lookup still running. Only the latest
 * input's result reaches the view, as a list or as a no-results message.
 */
package com.norbedor.view.consumer.paymentaccounts.banknames

import com.domain.interactor.GetBankNames
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BankNamesPresenter(private val bankNamesView: BankNamesDialog) {

    private val getBankNames: GetBankNames = GetBankNames()
    private var searchJob: Job? = null

    private fun getAutoCompleteAsync(input: String) {
        // Cancelling first means a slower earlier lookup cannot overwrite the newer result.
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val deferred = getBankNames.execute(GetBankNames.Params(input))
                val bankNames = deferred.await()
                if (bankNames.isEmpty()) bankNamesView.showNoBanksForInput(input)
                else bankNamesView.displayBankNames(bankNames)
            } catch (ex: CancellationException) {
                // A newer search replaced this one.
            } catch (ex: Exception) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(ex)
                SagaLog.log(TagUtils.getTAG(this), "error $ex in getAutoCompleteAsync()")
            } finally {
                // A lookup cancelled by a newer one skips this step, which leaves the bar visible
                // for the search that replaced it.
                if (isActive) bankNamesView.setLoadingBarVisible(false)
            }
        }
    }

    fun getAutoComplete(value: String) {
        bankNamesView.setLoadingBarVisible(true)
        getAutoCompleteAsync(value)
    }
}
