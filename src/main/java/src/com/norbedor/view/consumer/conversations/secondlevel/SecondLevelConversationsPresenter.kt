/*
 * Fetches a user's details for the conversations screen and hands them back to the fragment.
 * getUserDetails first shows the fragment's progress bar, then launches a coroutine that awaits
 * the interactor's result. On success it passes the result to displayUserDetails. On failure it
 * logs the error, and in release mode also records it to Crashlytics.
 */
package com.norbedor.view.consumer.conversations.secondlevel

import com.domain.interactor.GetUserDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecondLevelConversationsPresenter(private val secondLevelConversationsFragment: SecondLevelConversationsFragment) {
    /**
     * One interactor instance is reused for every request.
     */
    private val getUserDetails: GetUserDetails = GetUserDetails()

    private fun executeGetUserDetailsAsync(userId: Int) {
        // The Main dispatcher keeps the fragment callbacks on the UI thread, while await suspends
        // rather than blocks.
        val executor = CoroutineScope(Dispatchers.Main)
        executor.launch {
            try {
                val userDetails =
                    getUserDetails.execute(GetUserDetails.Params(userId)).await()
                secondLevelConversationsFragment.displayUserDetails(userDetails)
            } catch (throwable: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $throwable in executeGetUserDetailsAsync()")
            } finally {
                // Runs after success or failure, so the progress bar is always hidden again.
                secondLevelConversationsFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun getUserDetails(userId: Int) {
        SagaLog.log(TagUtils.getTAG(this), "getUserDetails()")
        (secondLevelConversationsFragment).setProgressBarVisibility(true)
        executeGetUserDetailsAsync(userId)
    }
}
