/*
 * Posts feedback for an interview on a coroutine that runs on the main thread and reports the
 * result to its fragment. postFeedback shows the progress bar and then launches the request. A
 * successful response calls postFeedbackSuccess. A failed response or any exception calls
 * postFeedbackFailed. The progress bar is hidden on every path.
 */
package com.norbedor.view.collect.reward.feedback

import com.domain.interactor.PostFeedback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackPresenter(private val feedbackFragment: FeedbackFragment) {

    private val postFeedback = PostFeedback()
    
    private fun executePostFeedbackAsync(
        interviewId: Int,
        easyValue: Int,
        interestingValue: Int,
        comment: String?
    ) {
        // A fresh scope is made for each call and is not tied to the fragment's lifecycle, which
        // is why the fragment callbacks check isAdded.
        CoroutineScope(Dispatchers.Main).launch {
          try {
              val params = PostFeedback.Params(interviewId, easyValue, interestingValue, comment)
              // await suspends the coroutine without blocking the main thread.
              val response = postFeedback.execute(params).await()
              if (response.isSuccessful) {
                  feedbackFragment.postFeedbackSuccess()
              } else {
                  // Throwing here sends a non-successful response down the same failure path as a
                  // network exception.
                  throw Exception(response.toString())
              }
          } catch (e: Exception) {
              // Exceptions go to Crashlytics only in release mode.
              if (ReleaseUtils.isReleaseMode())
                  FirebaseCrashlytics.getInstance().recordException(e)
              SagaLog.log(TagUtils.getTAG(this), "error $e in executePostFeedbackAsync()")
              feedbackFragment.postFeedbackFailed()
          } finally {
              // This runs after success or failure, undoing the progress bar shown in
              // postFeedback.
              feedbackFragment.setProgressBarVisibility(false)
          }
        }
    }

    fun postFeedback(interviewId: Int, easyValue: Int, interestingValue: Int, comment: String?) {
        feedbackFragment.setProgressBarVisibility(true)
        executePostFeedbackAsync(interviewId, easyValue, interestingValue, comment)
    }

}
