/*
 * Sends a question to the backend and reports the outcome to the fragment. postOpenQuestion shows
 * the progress bar and logs an analytics event, then starts a main-thread coroutine that awaits
 * the request. Success calls questionSent, a 401 is reported as too many questions, and any other
 * code or exception shows the network error dialog. The progress bar is hidden in every outcome.
 */
package com.norbedor.view.consumer.conversations.askquestion

import android.os.Bundle
import com.domain.interactor.PostOpenQuestion
import com.domain.model.OpenQuestionsCategory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AskQuestionPresenter(private val askQuestionFragment: AskQuestionFragment) {

    private val postOpenQuestion = PostOpenQuestion()

    private fun executePostOpenQuestionAsync(question: String, selectedCategory: OpenQuestionsCategory) {

        // A fresh scope per call, not tied to the fragment's lifecycle, so the coroutine keeps
        // running if the screen closes. The Main dispatcher lets the callbacks touch views
        // directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postOpenQuestion.execute(PostOpenQuestion.Params(question, selectedCategory)).await()
                if (response.isSuccessful) {
                    askQuestionFragment.questionSent()
                }else {
                    if(response.code() == 401) {
                        askQuestionFragment.tooManyQuestions()
                    }else {
                        // Turns any other failure code, such as 500, into an exception carrying
                        // that code, so it takes the same path as a transport error.
                        throw Exception(response.code().toString())
                    }
                }
            } catch (e: Exception) {
                // The crash report is sent only in release mode, while the log line below runs in
                // every mode.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostOpenQuestionAsync()")
                askQuestionFragment.displayNetworkError()
            }finally {
                // Runs after the success, 401 and error callbacks, so the progress bar is hidden
                // last.
                askQuestionFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun postOpenQuestion(question: String, selectedCategory: OpenQuestionsCategory) {
        askQuestionFragment.setProgressBarVisibility(true)
        askQuestionFragment.context?.apply {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            // The event is sent with an empty bundle and is skipped when the fragment has no
            // context.
            firebaseAnalytics.logEvent("post_comment", bundle)
        }
        executePostOpenQuestionAsync(question, selectedCategory)
    }
}
