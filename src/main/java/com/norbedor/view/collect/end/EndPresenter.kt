/*
 * Runs the end-of-survey flow for its fragment: it writes the filled form XML to disk, uploads the
 * written file, and may then lock the visited outlet, reporting each outcome back to the view.
 * writeSurveyToDisk starts the disk task. Its callback, writeToDiskFinished, hands the file to
 * sendSurvey, which saves pending state in SharedPref and then launches the upload coroutine. A
 * "Completed" upload for a lockable store chains into postLockOutlet, while other successful
 * uploads go straight to onSurveySent. State is shared through the SurveyPresenter and
 * SurveySendingManager objects, and the sending flag there keeps uploads from overlapping.
 */
package com.norbedor.view.collect.end

import android.content.Context
import com.domain.interactor.GetSurveys
import com.domain.interactor.PostLockOutlet
import com.domain.interactor.PostSurvey
import com.domain.manager.SurveyPresenter
import com.domain.manager.SurveySendingManager
import com.domain.task.CoroutinesAsyncTask
import com.domain.task.WriteToDiskAsync
import com.domain.task.WriteToDiskListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.collect.JRPresenter
import com.utils.InternalFileManager
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.SurveyType
import com.utils.TagUtils.TAG
import java.io.File
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

/**
 * The presenter registers itself as the disk task's listener, so a finished write comes back
 * through writeToDiskFinished.
 */
class EndPresenter(private val endView: EndFormFragment) : WriteToDiskListener {

    private val postSurvey = PostSurvey()
    private val getAssignedSurveys = GetSurveys()
    private val postLockOutlet = PostLockOutlet()
    /**
     * One task instance is reused: writeSurveyToDisk cancels it while it is running, and
     * onSurveySendingError resets its status to PENDING before it is executed again.
     */
    private val writeToDiskTask = WriteToDiskAsync(this)

    private fun executeGetTriggerSurveyAsync(surveyType: SurveyType) {
        // The coroutine runs on the Main dispatcher, so the view callbacks happen on the main
        // thread; the scope is a new one and is not bound to the fragment's lifecycle.
        CoroutineScope(Main).launch {
            try {
                val getSurveysParams = GetSurveys.Params(surveyType)
                val requestResponse = getAssignedSurveys.execute(getSurveysParams).await()
                // Only the first returned survey whose id equals triggerSurveyId is used; an empty
                // list or a list with no match leads to noTriggerSurvey.
                val triggerSurveys = requestResponse.filter {
                    it.surveyId == SurveyPresenter.triggerSurveyId
                }
                val survey = triggerSurveys.getOrNull(0)
                if (survey == null) {
                    endView.noTriggerSurvey()
                } else {
                    endView.triggerSurveyRetrieved(survey)
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error $e in getSurveys()")
                endView.getSurveysError()
            } finally {
                // This runs after success and after failure, hiding the progress bar that
                // getTriggerSurvey showed.
                endView.setProgressBarVisibility(false)
            }
        }
    }

    private fun executePostLockOutletAsync(
        storeId: String,
        surveyId: Int,
        budgetId: String,
        interviewId: Int?,
        context: Context
    ) {
        CoroutineScope(Main).launch {
            try {
                val requestResponse = postLockOutlet
                    .execute(PostLockOutlet.Params(storeId, surveyId, budgetId))
                    .await()
                // On success the pending properties are deleted and PENDING_SENDING_OUTLET is
                // cleared, so no stored outlet lock is left.
                if (requestResponse.isSuccessful) {
                    onSurveySent("Completed", interviewId)
                    SurveyPresenter.deletePendingProperties(context)
                    SharedPref.put("PENDING_SENDING_OUTLET" to false)
                } else {
                    // A non-successful response is turned into an exception, so it shares the
                    // catch path that shows the outlet error with the original ids for a retry.
                    throw Exception(requestResponse.message())
                }
            } catch (e: Exception) {
                SagaLog.log(TAG, "error $e in postLockOutlet()")
                errorSendingOutlets(storeId, surveyId, budgetId, interviewId)
            } finally {
                setLockOutletProgressBarVisibility(false)
            }

        }
    }

    /**
     * status is the value captured in sendSurvey, while the request parameters read
     * SurveySendingManager.surveyStatus again when the request is built.
     */
    private fun executePostSurveyAsync(file: File, status: String, context: Context) {
        CoroutineScope(Main).launch {
            try {
                val requestResponse = postSurvey
                    .execute(
                        PostSurvey.Params(
                            file,
                            SurveySendingManager.surveyStatus,
                            SurveyPresenter.surveyId,
                            SurveyPresenter.surveyBudgetId,
                            SurveyPresenter.phantomResult
                        )
                    )
                    .await()
                if (requestResponse.isSuccessful) {
                    // The body is read as a nullable Int, and a null interview id is passed on as
                    // null.
                    val interviewId = requestResponse.body() as Int?
                    if (status == "Completed") {
                        // Because status is already "Completed" here, this check comes down to
                        // visitedStore being non-null and lockSurvey being true.
                        if (lockOutletRequired(status)) {
                            // The pending flags move from the survey to the outlet before the lock
                            // request; pending properties are kept here and deleted only after the
                            // lock succeeds.
                            SharedPref.put("PENDING_SENDING" to false)
                            SharedPref.put("PENDING_SENDING_OUTLET" to true)
                            interviewId?.let { SharedPref.put("PENDING_INTERVIEW_ID" to it) }
                            // The !! relies on the visitedStore check made in lockOutletRequired
                            // just above.
                            val storeId = SurveyPresenter.visitedStore!!.storeId
                            postLockOutlet(storeId, SurveyPresenter.surveyId, SurveyPresenter.surveyBudgetId, interviewId)
                        } else {
                            onSurveySent(status, interviewId)
                            SurveyPresenter.deletePendingProperties(context)
                        }
                    } else {
                        onSurveySent(status, interviewId)
                        SurveyPresenter.deletePendingProperties(context)
                    }
                } else {
                    // For example, a 500 response becomes "Code: 500". Only an
                    // UnknownHostException from the call itself, and not this exception, reports
                    // isUnknownHost as true.
                    throw Exception("Code: ${requestResponse.code()}")
                }
            } catch (e: Exception) {
                SagaLog.log(TAG, "error $e in postSurvey()")
                val isUnknownHost = e is UnknownHostException
                onSurveySendingError(status, isUnknownHost, file)
            } finally {
                // The flag is cleared here even when a lock-outlet request was just launched,
                // because that request runs in its own coroutine.
                SurveySendingManager.sending = false
                endView.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * lockSurvey is compared with == true, so a null value counts as false.
     */
    private fun lockOutletRequired(status: String): Boolean =
        SurveyPresenter.visitedStore != null && SurveyPresenter.lockSurvey == true && status == "Completed"

    private fun sendSurvey(file: File?) {
        val context = endView.context
        // A missing file or context, a detached fragment, or an upload already in progress all
        // report a sending error with isUnknownHost passed as true.
        if (file == null || context == null || !endView.isAdded || SurveySendingManager.sending) {
            endView.setProgressBarVisibility(false)
            endView.surveySendingError(true, file)
        } else {
            // The flag is set before the coroutine launches, so a second call made in the meantime
            // takes the error branch above.
            SurveySendingManager.sending = true
            val folder = InternalFileManager
                .getFolderForCurrentInterview(context, SurveyPresenter.surveyId)
            // The folder path, scanned SKUs and status are saved before the upload starts.
            SharedPref.put("FOLDER_FOR_CURRENT_SURVEY" to folder.path)
            SharedPref.putStringSet("SCANNED_SKUS" to SurveyPresenter.scannedSKUs.toSet())
            val status = SurveySendingManager.surveyStatus
            SharedPref.put("PENDING_SURVEY_STATUS" to status)
            executePostSurveyAsync(file, status, context)
        }
    }

    fun errorSendingOutlets(storeId: String, survey: Int, budgetId: String, interviewId: Int?) {
        endView.displayErrorSendingOutlets(storeId, survey, budgetId, interviewId)
    }

    fun getTriggerSurvey() {
        endView.setProgressBarVisibility(true)
        val surveyType = SurveyPresenter.surveyType
        executeGetTriggerSurveyAsync(surveyType)
    }

    /**
     * Resets the write task and reports the failed upload to the view.
     */
    fun onSurveySendingError(status: String, isUnknownHost: Boolean, file: File?) {
        writeToDiskTask.status = CoroutinesAsyncTask.Status.PENDING
        endView.setProgressBarVisibility(false)
        endView.surveySendingError(isUnknownHost, file)
    }

    /**
     * Tells the view that the survey was sent, passing on the returned [interviewId].
     */
    fun onSurveySent(status: String, interviewId: Int?) {
        endView.surveySent(interviewId)
    }

    fun postLockOutlet(storeId: String, surveyId: Int, budgetId: String, interviewId: Int?) {
        endView.setProgressBarVisibility(true)
        // requireContext throws if the fragment has no context; this method has no isAdded check.
        val context = endView.requireContext()
        executePostLockOutletAsync(storeId, surveyId, budgetId, interviewId, context)
    }

    fun retrySend(completedSurvey: File?) {
        val context = endView.context
        // When the fragment is detached, the retry does nothing and gives the view no feedback.
        if (context != null && endView.isAdded) {
            endView.setProgressBarVisibility(true)
            sendSurvey(completedSurvey)
        }
    }

    fun setLockOutletProgressBarVisibility(visible: Boolean) {
        endView.setProgressBarVisibility(visible)
    }

    fun writeSurveyToDisk() {
        val context = endView.context
        if (context != null && endView.isAdded) {
            endView.setProgressBarVisibility(true)
            // A running write is cancelled so that the new execute call starts from the current
            // form XML.
            if (writeToDiskTask.status == CoroutinesAsyncTask.Status.RUNNING) {
                writeToDiskTask.cancel()
            }
            writeToDiskTask.execute(
                WriteToDiskAsync.Params(
                    context,
                    JRPresenter.filledFormXml.toString()
                )
            )
        }
    }

    /**
     * A null file is reported as a sending error by sendSurvey.
     */
    override fun writeToDiskFinished(file: File?) {
        sendSurvey(file)
    }
}
