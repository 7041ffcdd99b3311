/*
 * Rewrites collect.xml for the current interview from the form XML stored in SharedPref under
 * PENDING_FILLED_FORM_XML. It sets the same SurveyPresenter flags as WriteToDiskAsync from the
 * same markers, but stores nothing in SharedPref. It reports the file or null to the listener on
 * the main thread.
 */
package com.domain.task

import android.content.Context
import com.domain.manager.SurveyPresenter
import com.utils.InternalFileManager
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

class WriteToDiskRecoveryAsyncTask(private val writeToDiskListener: WriteToDiskListener) :
    CoroutinesAsyncTask<Context, Void, File?>() {

    override fun doInBackground(vararg params: Context): File? {
        val file: File
        val context = params[0]

        if (context == null) return null

        file = File(
            InternalFileManager.getFolderForCurrentInterview(
                context,
                SurveyPresenter.surveyId
            ), "collect.xml"
        )
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            // The XML is read before the writer opens, so the file is left untouched when the
            // stored value is blank.
            val filledFormXml = SharedPref.getString("PENDING_FILLED_FORM_XML")

            // A blank stored value falls through to the final return null. If the file was just
            // created, it is left empty.
            if (!filledFormXml.isBlank()) {

                if (filledFormXml.contains("<Trigger_survey_flag>1</Trigger_survey_flag>")) {
                    SurveyPresenter.triggerSurvey = true
                }
                if (filledFormXml.contains("<INTERVIEW_STATUS>Quota-Full</INTERVIEW_STATUS>")) {
                    SurveyPresenter.surveyQuotaFull = true
                }
                if (filledFormXml.contains("<INTERVIEW_STATUS>ScreenOut</INTERVIEW_STATUS>")) {
                    SurveyPresenter.surveyScreenOut = true
                }
                if (filledFormXml.contains("<INTERVIEW_FAIL_REASON>Interview was completed</INTERVIEW_FAIL_REASON>")) {
                    SurveyPresenter.lockSurvey = true
                }
                val writer = BufferedWriter(FileWriter(file))
                // use closes the writer, which flushes the buffer before the file is returned.
                writer.use { it.write(filledFormXml) }
                return file
            }

        } catch (e: Exception) {
            SagaLog.log(TagUtils.getTAG(this), "error " + e + " in doInBackground()")
            return null
        }
        return null
    }

    override fun onPostExecute(result: File?) {
        writeToDiskListener.writeToDiskFinished(result)
    }

    companion object
}
