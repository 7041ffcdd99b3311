/*
 * Fetches phone providers for PhoneProviderDialog and sends the outcome back to it.
 * getPhoneProviders shows the progress bar, then starts a coroutine on the main thread that awaits
 * GetPhoneProviders. An empty list, a filled list or an exception each lead to a different dialog
 * callback. The finally block hides the bar in every case.
 */
package com.norbedor.view.consumer.paymentaccounts.phoneprovider

import com.domain.interactor.GetPhoneProviders
import com.domain.model.PhoneProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneProviderPresenter(private val moneyProviderView: PhoneProviderDialog) {

    private val getPhoneProviders = GetPhoneProviders()

    private fun executeGetPhoneProvidersAsync() {
        // A fresh scope for each call that is never cancelled, so it keeps running after the
        // dialog closes; callbacks run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val phoneProviders: List<PhoneProvider> = getPhoneProviders.execute(Unit).await()

                // An empty result shows the "none found" message and leaves the list untouched.
                if (phoneProviders.isEmpty()) moneyProviderView.noPhoneProvidersAvailable()
                else moneyProviderView.displayPhoneProviders(phoneProviders)
            } catch (e: Exception) {
                // The exception goes to Crashlytics only in release builds; every build still logs
                // it and offers a retry.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetPhoneProvidersAsync()")
                moneyProviderView.getPhoneProvidersError()
            } finally {
                moneyProviderView.setProgressBarVisibility(false)
            }
        }
    }

    fun getPhoneProviders() {
        SagaLog.log(TagUtils.getTAG(this), "getPhoneProviders()")
        moneyProviderView.setProgressBarVisibility(true)
        executeGetPhoneProvidersAsync()
    }
}
