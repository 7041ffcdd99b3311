/*
 * Loads a survey for display and handles sending an interrupted one, reporting results to the
 * screen through two LiveData fields. A survey whose XML is already in its folder is opened at
 * once; otherwise it is fetched, and SurveyPresenter.surveySource decides whether the response
 * becomes external survey URLs in a UiEvent or an XML file streamed to disk and emitted through
 * openSurvey. Cancelling a prepared interview writes the filled form through WriteToDiskAsync,
 * whose writeToDiskFinished callback posts it as "Unfinished" and then emits ReturnHome. Survey
 * ids, budget id and source are read from the shared SurveyPresenter object rather than held here.
 */
package com.norbedor.view.collect.collect

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.domain.interactor.GetSurvey
import com.domain.interactor.PostSurvey
import com.domain.manager.FormController
import com.domain.manager.LocaleManager
import com.domain.manager.PollUserManager
import com.domain.manager.PropertyManager
import com.domain.manager.SurveyPresenter
import com.domain.manager.SurveySendingManager
import com.domain.task.CoroutinesAsyncTask
import com.domain.task.WriteToDiskAsync
import com.domain.task.WriteToDiskListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.collect.JRPresenter
import com.utils.ApiBaseProvider
import com.utils.InternalFileManager
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import com.utils.TimestampForSurvey
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class CollectViewModel : ViewModel(), WriteToDiskListener {

    private val getSurvey = GetSurvey()
    private val postSurvey = PostSurvey()
    /**
     * One task instance, with this ViewModel as its listener, is reused by every cancel;
     * interviewCancelled stops a running write before starting another.
     */
    private val writeToDiskTask = WriteToDiskAsync(this)

    /**
     * Written with .value, so it must be set on the main thread; both coroutine scopes used here
     * launch on the main dispatcher.
     */
    val uiEvent = MutableLiveData<UiEvent>()
    val openSurvey = MutableLiveData<File>()

    sealed class UiEvent {
        // Every failure while fetching or saving a survey emits code 1.
        data class DisplayErrorOpeningSurvey(val code: Int) : UiEvent()
        data class OpenExternalSurvey(
            val start: String,
            val completed: String,
            val quotaFull: String?,
            val screenOut: String?,
            val qualityUrl: String?,
        ) : UiEvent()
        data class ReturnHome(val afterCompletingSurvey: Boolean) : UiEvent()
        data class OpenCannotContinueDialog private constructor(val message: String) : UiEvent()
    }

    // External surveys
    private companion object {
        const val USER_ID_PARAM = "user_id"
        const val BUDGET_ID_PARAM = "budget_id"
        const val UUID_PARAM = "uuid"
        const val CINT_STRING = "cint"
        const val CINT_BASE_URL = "www.your-surveys.com"
        const val CINT_SUB_ID_PARAM = "SUBID"
    }


    fun getFullQualityUrl(qualityUrl: String?): String? {
        if (qualityUrl.isNullOrBlank()) return null
        val url = StringBuilder(qualityUrl)
        if (qualityUrl.contains("?")) {
            url.append("&")
        } else {
            url.append("?")
        }
        // If it's limequery and doesn't yet have a language, add the default
        if (qualityUrl.contains("limequery") && !qualityUrl.contains("lang")) {
            url.append("lang=${LocaleManager.getLocaleLanguageEnglishDefault()}")
        }
        return url.toString()
    }

    fun getExternalFullUrl(start: String): String {
        val builder = StringBuilder(start)

        return if (start.contains(CINT_BASE_URL)) {
            StringBuilderUtils.replaceString(
                builder,
                CINT_SUB_ID_PARAM,
                UUID.randomUUID().toString()
            )
            val encodedParam = URLEncoder.encode(builder.toString(), "UTF-8")
            ApiBaseProvider.getBaseUrl() + "surveys/v1/$CINT_STRING?url=" + encodedParam
        } else {
            if (builder.contains("?")) {
                builder.append("&")
            } else {
                builder.append(("?"))
            }
            builder.append("$UUID_PARAM=${UUID.randomUUID()}&$BUDGET_ID_PARAM=${SurveyPresenter.surveyBudgetId}&$USER_ID_PARAM=${PollUserManager.getUserId()}")
            builder.toString()
        }
    }

    fun openOrDownloadSurvey(surveyId: Int, context: Context) {
        // The folder is keyed by SurveyPresenter.surveyId, but the file name uses the argument,
        // matching the path writeResponseBodyToDisk writes to.
        val surveyFolder = InternalFileManager.getFolderForSurvey(context, SurveyPresenter.surveyId)
        val surveyFile = File(surveyFolder, "$surveyId.xml")
        if (surveyFile.exists()) {
            openSurvey(surveyFile)
        } else {
            downloadSurvey(surveyId, context)
        }
    }

    fun downloadSurvey(surveyId: Int, context: Context) {
        SagaLog.log(TagUtils.getTAG(this), "downloading_survey")
        executeGetSurveyAsync(surveyId, context)
    }

    private fun writeResponseBodyToDisk(
        body: ResponseBody,
        surveyId: Int,
        context: Context,
    ): File? {
        SagaLog.log(TagUtils.getTAG(this), "writing_survey_to_disk")
        var outputFile: File?
        try {
            // Same folder and name as openOrDownloadSurvey checks, so a later call finds this file
            // and skips the download.
            outputFile = File(
                InternalFileManager.getFolderForSurvey(context, SurveyPresenter.surveyId),
                "$surveyId.xml"
            )
            if (!outputFile.exists()) outputFile.createNewFile()

            // Copies in 4096-byte chunks; use closes both streams even when a read or write
            // throws.
            val fileReader = ByteArray(4096)
            body.byteStream().use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->

                    while (true) {
                        val read = inputStream.read(fileReader)
                        if (read == -1)
                            break
                        outputStream.write(fileReader, 0, read)
                    }

                    outputStream.flush()
                }
            }
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode())
                FirebaseCrashlytics.getInstance().recordException(e)
            SagaLog.log(TagUtils.getTAG(this), "error $e in writeResponseBodyToDisk()")
            // Null tells parseStandardResponse to throw, which becomes
            // DisplayErrorOpeningSurvey(1) in executeGetSurveyAsync.
            outputFile = null
        }
        return outputFile
    }

    private fun executeGetSurveyAsync(surveyId: Int, context: Context) {
        // viewModelScope cancels this fetch when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val params = GetSurvey.Params(surveyId)
                val response = getSurvey.execute(params).await()
                if (SurveyPresenter.surveySource == "external") {
                    parseExternalResponse(response)
                } else {    // If it's saga source
                    parseStandardResponse(response, surveyId, context)
                }
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error e: $e getSurvey()")
                uiEvent.value = UiEvent.DisplayErrorOpeningSurvey(1)
            }
        }
    }

    private fun parseExternalResponse(body: ResponseBody) {
        val json = JSONObject(body.string())
        // Missing "start" or "end" throws a JSONException and a non-string value a
        // ClassCastException; both are caught by the Throwable handler above.
        val start = json["start"] as String
        val completed = json["end"] as String
        // optString yields an empty string, not null, for a missing key, so these fields are never
        // null here; getFullQualityUrl treats blank as absent.
        val quotaFull = json.optString("quota_full")
        val screenOut = json.optString("screen_out")
        val quality_url = json.optString("quality_url")

        uiEvent.value = UiEvent.OpenExternalSurvey(start, completed, quotaFull, screenOut, quality_url)
    }

    private fun parseStandardResponse(body: ResponseBody, surveyId: Int, context: Context) {
        val file = writeResponseBodyToDisk(body, surveyId, context)
        if (file != null) {
            openSurvey(file)
        } else {
            throw Throwable("No survey assigned")
        }
    }

    private fun openSurvey(file: File) {
        // Locale.ENGLISH keeps the digits ASCII regardless of device locale.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date = Date()
        // The open time is stored globally before the file is emitted, so observers of openSurvey
        // already see it.
        TimestampForSurvey.time = dateFormat.format(date).toString()
        openSurvey.value = file
    }

    private fun executePostSurveyAsync(survey: File) {
        // This scope is not tied to the ViewModel, so the upload continues after the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Only reached through the cancel path, so the status is always "Unfinished".
                val params = PostSurvey.Params(survey, "Unfinished", SurveyPresenter.surveyId, SurveyPresenter.surveyBudgetId, SurveyPresenter.phantomResult)
                val result = postSurvey.execute(params).await()
                if (result.isSuccessful) {
                    val postResult = result.body() as Int?
                    onSurveySent("Unfinished", postResult)
                } else {
                    // A non-2xx response is turned into an exception so it takes the same error
                    // path as a network failure.
                    throw Exception("Code: ${result.code()}")
                }
            } catch (e: Exception) {
                SagaLog.log(TagUtils.getTAG(this), "error $e in postSurvey()")
                // The retry flag is true only when the host could not be resolved.
                onSurveySendingError("Unfinished", e is UnknownHostException, survey)
            } finally {
                // Runs on success and failure alike.
                SurveySendingManager.sending = false
            }
        }
    }

    /**
     * Callback from WriteToDiskAsync; a null file skips the upload and returns home with false.
     */
    override fun writeToDiskFinished(result: File?) {
        sendSurvey(result)
    }

    private fun sendSurvey(file: File?) {
        file?.let {
            executePostSurveyAsync(it)
        } ?: run { uiEvent.value = UiEvent.ReturnHome(false) }
    }

    fun onSurveySendingError(status: String, retry: Boolean, file: File?) {
        // Ignores its arguments; any send failure just returns home.
        uiEvent.value = UiEvent.ReturnHome(false)
    }

    fun onSurveySent(status: String, result: Int?) {
        uiEvent.value = UiEvent.ReturnHome(true)
    }

    fun initSurveyProperties() {
        FormController.initializeJavaRosa(PropertyManager("2.538"))
    }

    fun interviewCancelled(context: Context) {
        // With a prepared controller, the filled form is marked completed and written to disk, and
        // the flow continues in writeToDiskFinished. Otherwise the downloaded survey folder and
        // pending properties are deleted and the user returns home at once.
        if (JRPresenter.isControllerPrepared) {
            JRPresenter.markCompleted()

            if (writeToDiskTask.status == CoroutinesAsyncTask.Status.RUNNING) {
                writeToDiskTask.cancel()
            }

            writeToDiskTask.execute(WriteToDiskAsync.Params(context, JRPresenter.filledFormXml.toString()))
        } else {
            val surveyFolder = InternalFileManager.getFolderForSurvey(context, SurveyPresenter.surveyId)
            surveyFolder.deleteRecursively()

            SurveyPresenter.deletePendingProperties(context)
            uiEvent.value = UiEvent.ReturnHome(false)
        }
    }
}
