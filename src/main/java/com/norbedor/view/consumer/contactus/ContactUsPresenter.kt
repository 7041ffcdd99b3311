/*
 * Checks a support request, uploads the app's log file, then posts the message with the returned
 * log URL and reports each outcome back to ContactUsFragment. postSupportMessage is the entry
 * point: it checks the comment length, and postLogsFile starts the upload.
 * executePostSupportMessageAsync runs only after the upload succeeds. The two steps share
 * logsFileUrl, so the message step must run after the upload has stored it. Both steps launch
 * coroutines on the main dispatcher, so the view callbacks run on the UI thread.
 */
package com.norbedor.view.consumer.contactus

import com.domain.interactor.PostLogsFile
import com.domain.interactor.PostSupportMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsPresenter(private val contactUsView: ContactUsFragment) {

    private val postSupportMessage = PostSupportMessage()
    private val postLogsFile = PostLogsFile()

    /**
     * Written by the upload step and read by the message step.
     */
    private lateinit var logsFileUrl : String

    private fun executePostLogsFile(file: File, type: String, comments: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // await suspends until the upload finishes, and an upload failure jumps to the
                // catch block, so the message is never sent.
                logsFileUrl = postLogsFile.execute(PostLogsFile.Params(file)).await()
                executePostSupportMessageAsync(type, comments)
            } catch (throwable: Throwable) {
                // The throwable is recorded to Crashlytics only in release mode, while the log
                // line is written in every mode.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(throwable)
                SagaLog.log(TagUtils.getTAG(this), "error $throwable in executePostLogsFile()")
                contactUsView.enablePostSupport()
                contactUsView.showPostSupportError()
            }
        }
    }

    private fun executePostSupportMessageAsync(
        type: String,
        comments: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val source = contactUsView.source
                val response = postSupportMessage.execute(
                PostSupportMessage.Params(type, comments,source,logsFileUrl)).await()
                if (response.isSuccessful) contactUsView.postSupportSuccess()
                else {
                    // A non-successful response becomes a Throwable carrying its status code; for
                    // example, 500 becomes Throwable("500"), so it shares the catch path with
                    // network errors.
                    val errorCode = response.code().toString()
                    throw Throwable(errorCode)
                }
            } catch (throwable: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(throwable)
                SagaLog.log(TagUtils.getTAG(this), "error $throwable in executePostSupportMessageAsync()")
                contactUsView.showPostSupportError()
            } finally {
                // Runs after both success and failure, so the send button is always re-enabled.
                contactUsView.enablePostSupport()
            }
        }
    }

    /**
     * For example, "  hello  " trims to 5 characters and fails, while any text with 20 or more
     * characters after trimming passes.
     */
    private fun isMessageCorrect(message: String) = message.trim().length >= 20

    private fun postLogsFile(type: String, comments: String) {
        SagaLog.log(TagUtils.getTAG(this), "postLogsFile()")
        // requireContext throws if the fragment is no longer attached.
        val context = contactUsView.requireContext()
        executePostLogsFile(SagaLog.getSagaLogFile(context), type, comments)
    }

    // Checks if trimmed comments length is at least 20 characters, then posts the logs file and the message
    // Otherwise re-enables sending and shows an error
    fun postSupportMessage(type: String, comments: String) {
        SagaLog.log(TagUtils.getTAG(this), "postSupportMessage()")
        if (isMessageCorrect(comments)) postLogsFile(type,comments)
        else {
            contactUsView.enablePostSupport()
            contactUsView.showCommentsNotEnoughError()
        }
    }
}
