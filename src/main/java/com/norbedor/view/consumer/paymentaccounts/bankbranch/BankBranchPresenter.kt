/*
 * Runs bank branch searches for BankBranchDialog on the main dispatcher and reports each outcome
 * back to it. searchBankBranches shows the loading bar, then starts a coroutine that first cancels
 * any earlier one, so only the newest query reaches the dialog. An empty result goes to
 * showNoBanksForInput; otherwise the list goes to displayBankBranches. Other failures are logged,
 * and also sent to Crashlytics in release mode.
 */
package com.norbedor.view.consumer.paymentaccounts.bankbranch

import com.domain.interactor.GetBankBranches
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BankBranchPresenter(private val bankBranchView: BankBranchDialog) {

    private val searchBankBranches = GetBankBranches()

    private var searchJob: Job? = null

    private fun searchBankBranchesAsync(name: String, bankName: String) {

        // Without this, a slower, older query could finish last and overwrite the results of the
        // newer one.
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val bankBranchesAsync = searchBankBranches.execute(
                    GetBankBranches.Params(name, bankName)
                )
                val bankBranches = bankBranchesAsync.await()

                if (bankBranches.isEmpty()) {
                    bankBranchView.showNoBanksForInput(name)
                } else {
                    bankBranchView.displayBankBranches(bankBranches)
                }
            } catch (e: CancellationException) {
                // A newer search replaced this one.
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in searchBankBranchesAsync()")
            } finally {
                // A cancelled job leaves the bar alone, because the search that replaced it has
                // already shown it again.
                if (isActive) bankBranchView.setLoadingBarVisible(false)
            }
        }
    }

    fun searchBankBranches(name: String, bankName: String) {
        bankBranchView.setLoadingBarVisible(true)
        searchBankBranchesAsync(name, bankName)
    }
}
