/*
 * Sends the account-deletion request for DeleteAccountFragment, showing its progress bar before
 * the request and hiding it once the request ends. On a successful response it clears stored
 * dependencies through SharedPref and then ends the process.
 */
package com.norbedor.view.consumer.about.delete

import com.domain.interactor.PostDeleteAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class DeleteAccountPresenter(private val deleteAccountFragment: DeleteAccountFragment){
    private val postDeleteAccount = PostDeleteAccount()

    private fun executePostDeleteAccountAsync(reason: String) {
        // Runs on the main dispatcher, so the fragment's view can be updated directly from the
        // finally block.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postDeleteAccount.execute(PostDeleteAccount.Params(reason)).await()
                // An unsuccessful response is neither reported nor logged; only the progress bar
                // is hidden.
                if(response.isSuccessful) {
                    SharedPref.clearDependencies()
                    exitProcess(0)
                }
            } catch (e: Exception) {
                // Any exception, including one from await, is recorded to Crashlytics only in
                // release mode but is always logged.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error $e in executePostDeleteAccountAsync()")
            } finally {
                deleteAccountFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun postDeleteAccount(reason: String) {
        deleteAccountFragment.setProgressBarVisibility(true)
        executePostDeleteAccountAsync(reason)
    }
}
