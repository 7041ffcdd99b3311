/*
 * Runs the payment accounts screen. Each public call turns on the fragment's progress bar, then
 * launches a main-dispatcher coroutine that awaits a domain interactor and reports the outcome
 * back to the fragment. A failure is logged and, in release mode, recorded to Crashlytics;
 * failures in loading or saving accounts also show an error. Every finally block hides the
 * progress bar. A separate pure comparison decides whether edited details differ from the stored
 * accounts.
 */
package com.norbedor.view.consumer.paymentaccounts

import com.domain.interactor.GetPaymentAccounts
import com.domain.interactor.GetPhoneProviders
import com.domain.interactor.PostPaymentAccounts
import com.domain.model.PaymentAccounts
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentAccountsPresenter(private val paymentAccountsFragment: PaymentAccountsFragment) {

    private val getPaymentAccounts = GetPaymentAccounts()
    private val postPaymentAccounts = PostPaymentAccounts()
    private val getPhoneProviders = GetPhoneProviders()

    private fun executeGetPaymentsAccountAsync() {
        // A new scope is made for each call and never stored or cancelled, so the coroutine runs
        // to completion on its own. Resuming on Main keeps the fragment callbacks on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // await suspends the coroutine without blocking the main thread, and any exception
                // from the interactor is caught below.
                val paymentAccounts = getPaymentAccounts.execute(Unit).await()
                paymentAccountsFragment.paymentAccountsRetrieved(paymentAccounts)
            } catch (e: Exception) {
                if(ReleaseUtils.isReleaseMode())
                {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error ${e} in executeGetPaymentsAccountAsync()")
                paymentAccountsFragment.displayGetPaymentAccountsError()
            } finally {
                // This runs after both success and failure, undoing the true set in
                // getPaymentAccounts.
                paymentAccountsFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executeGetPhoneProvidersAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val phoneProviders = getPhoneProviders.execute(Unit).await()
                // An empty provider list just skips displayPhoneProvidersInputs. A failure on this
                // path is logged but shows the user no error.
                if(phoneProviders.isNotEmpty()){
                    paymentAccountsFragment.displayPhoneProvidersInputs()
                }
            } catch (e: Exception) {
                if(ReleaseUtils.isReleaseMode())
                {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error ${e} in executeGetPhoneProvidersAsync()")
            } finally {
                paymentAccountsFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executePostPaymentAccountsAsync(
        mobileBankId: Int?,
        mobileAccountNumber: String?,
        bankAccountNumber: String?,
        bankId: Int?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postResponse = postPaymentAccounts.execute(
                    PostPaymentAccounts.Params(
                        mobileBankId = mobileBankId,
                        mobileAccountNumber = mobileAccountNumber,
                        bankAccountNumber = bankAccountNumber,
                        bankId = bankId
                    )
                ).await()
                // A response whose isSuccessful is false is turned into an exception that carries
                // its message. It then takes the same catch path: logged, recorded and shown as a
                // post error.
                if (postResponse.isSuccessful) {
                    paymentAccountsFragment.postPaymentAccountsSuccess()
                } else {
                    throw Exception(postResponse.message())
                }
            } catch (e: Exception) {
                if(ReleaseUtils.isReleaseMode())
                {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error ${e} in executePostPaymentAccountsAsync()")
                paymentAccountsFragment.displayPostPaymentAccountsError()
            } finally {
                paymentAccountsFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun getPaymentAccounts() {
        SagaLog.log(TagUtils.getTAG(this), "getPaymentAccounts()")
        paymentAccountsFragment.setProgressBarVisibility(true)
        executeGetPaymentsAccountAsync()
    }

    fun getPhoneProviders() {
        SagaLog.log(TagUtils.getTAG(this), "getPhoneProviders()")
        paymentAccountsFragment.setProgressBarVisibility(true)
        executeGetPhoneProvidersAsync()
    }

    /**
     * Returns true as soon as any of the four edited values differs from the stored one, using
     * Kotlin equality, so null against a non-null value counts as a change. Example: stored branch
     * "North" and edited branch null gives true; all four equal, nulls included, gives false. The
     * ids are not compared.
     */
    fun paymentAccountsInformationChanged(
        paymentAccounts: PaymentAccounts,
        bankName: String?,
        bankBranch: String?,
        mobileAccountNumber: String?,
        bankAccountNumber: String?
    ): Boolean {
        return (paymentAccounts.bankBankName != bankName
                || paymentAccounts.bankBankBranch != bankBranch
                || paymentAccounts.mobileAccountNumber != mobileAccountNumber
                || paymentAccounts.bankAccountNumber != bankAccountNumber)
    }

    /**
     * The nullable ids and numbers go unchanged into PostPaymentAccounts.Params; nothing is
     * checked here.
     */
    fun postPaymentAccounts(
        mobileBankId: Int?,
        mobileAccountNumber: String?,
        bankAccountNumber: String?,
        bankId: Int?
    ) {
        SagaLog.log(TagUtils.getTAG(this), "postPaymentAccounts()")
        paymentAccountsFragment.setProgressBarVisibility(true)
        executePostPaymentAccountsAsync(
            mobileBankId,
            mobileAccountNumber,
            bankAccountNumber,
            bankId
        )
    }
}
