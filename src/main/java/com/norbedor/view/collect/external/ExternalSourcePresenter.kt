/*
 * Records each web page the embedded survey finishes loading, with a timestamp, and uploads that
 * list along with a temporary file and a status string. `pageFinished` appends to the in-memory
 * list and re-saves it as JSON in shared preferences after every page. `uploadExternalSurvey`
 * saves the pending status, shows progress and starts a coroutine that posts the list. The result
 * goes back to `ExternalSourceFragment` through `onSurveySent` or `onSurveySendingError`.
 */
package com.norbedor.view.collect.external

import android.content.Context
import com.domain.interactor.PostExternalSurvey
import com.domain.manager.SurveyPresenter
import com.domain.manager.SurveySendingManager
import com.domain.model.FinishedPage
import com.google.gson.Gson
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import java.io.File
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExternalSourcePresenter(private val externalSourceView: ExternalSourceFragment) {

    /**
     * Grows for the presenter's whole lifetime and is never cleared here. The same list object is
     * passed to the upload.
     */
    private val finishedPages = ArrayList<FinishedPage>()
    private val postExternalSurvey = PostExternalSurvey()
    private val pageLoadStartedRegex = Regex(".*sagaci\\.limequery\\.com/[0-9]+")

    private fun executePostExternalSurveyAsync(
        externalSurvey: ArrayList<FinishedPage>,
        surveyFile: File,
        context: Context,
        surveyStatus: String
    ) {
        // Runs on the main dispatcher and suspends at `await`. The `finally` block clears
        // `SurveySendingManager.sending` after both success and failure.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                postExternalSurvey
                    .execute(
                        PostExternalSurvey.Params(
                            externalSurvey,
                            surveyFile,
                            surveyStatus,
                            SurveyPresenter.surveyId,
                            SurveyPresenter.surveyBudgetId,
                            getPhantomCheckResult(
                                SharedPref.getNullableBoolean("PENDING_PHANTOM_CHECK"),
                                SharedPref.getNullableBoolean("PENDING_PHANTOM_RESULT")
                            )
                        )
                    )
                    .await().apply {
                        // A non-success response is turned into an exception, so HTTP errors and
                        // network errors reach the view through the same catch block.
                        if (isSuccessful) {
                            onSurveySent(surveyStatus, body())
                            SurveyPresenter.deletePendingProperties(context)
                        } else
                            throw Exception("Code: ${code()}")
                    }
            } catch (e: Exception) {
                SagaLog.log(TAG, "error $e in postSurvey()")
                // True only for `UnknownHostException`. The view receives this as its
                // `internetProblem` flag.
                val messageResId = e is UnknownHostException
                onSurveySendingError(surveyStatus, messageResId, null)
            } finally {
                SurveySendingManager.sending = false
            }
        }
    }

    /**
     * Merges two nullable flags. If both are null, the result is null. If both are true, it is
     * true. If either is false, it is false. Otherwise one is true and the other null, so the
     * result is true; for example, `(null, true)` falls through to return `pendingCheck2`, which
     * is true.
     */
    private fun getPhantomCheckResult(pendingCheck1: Boolean?, pendingCheck2: Boolean?): Boolean? {
        return if (pendingCheck2 == null && pendingCheck1 == null) null
        else if (pendingCheck2 == true && pendingCheck1 == true) true
        else if (pendingCheck2 == false || pendingCheck1 == false) false
//if one of the checks is null, use the other one
        else if (pendingCheck2 == null) pendingCheck1
        else pendingCheck2
    }

    private fun saveFinishedPages() {
        try {
            // A serialization or storage failure is only logged, and the page stays in the
            // in-memory list.
            val finishedPagesList: String = Gson().toJson(finishedPages)
            SharedPref.put("FINISHED_PAGES" to finishedPagesList)

        } catch (e: Exception) {
            SagaLog.log(TAG, "error $e in saveFinishedPages()")

        }
    }

    fun isFirstPage(): Boolean {
        // True when zero or one page has been recorded.
        return (finishedPages.isEmpty() || finishedPages.size == 1)
    }

    fun isPageLoadStarted(url: String): Boolean {
        return url.matches(pageLoadStartedRegex)
    }


    fun onSurveySendingError(surveyStatus: String, internetProblem: Boolean, v: File?) {
        externalSourceView.setProgressBarVisibility(false)
        externalSourceView.surveySendingError(surveyStatus, internetProblem)
    }


    fun onSurveySent(surveyStatus: String, v: Int?) {
        externalSourceView.surveySent(surveyStatus, v)
    }


    fun pageFinished(url: String) {
        // `Locale.ENGLISH` keeps the "yyyy-MM-dd HH:mm:ss" output in ASCII digits whatever the
        // device locale is.
        val time: String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        finishedPages.add(FinishedPage(date = time, url = url))
        saveFinishedPages()
    }

    fun uploadExternalSurvey(surveyStatus: String) {
        // If the fragment has no context, nothing is sent and the view gets an error with
        // `internetProblem` set to true.
        externalSourceView.context?.apply {
            // Creates an empty file in the cache directory, named with the "interview" prefix and
            // the default ".tmp" suffix.
            val surveyFile: File = File.createTempFile("interview", null, externalSourceView.context?.cacheDir)
            // The status is written to preferences before the request starts.
            SharedPref.put("PENDING_SURVEY_STATUS" to surveyStatus)
            externalSourceView.setProgressBarVisibility(true)
            executePostExternalSurveyAsync(
                finishedPages,
                surveyFile,
                this@apply,
                surveyStatus
            )
        }
            ?: externalSourceView.surveySendingError(surveyStatus, true)
    }
}
