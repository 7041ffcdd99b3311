/*
 * Saves a filled survey form as collect.xml in the current interview folder and reports the file,
 * or null, to a WriteToDiskListener on the main thread. Before writing, doInBackground scans the
 * XML for fixed markers and raises matching SurveyPresenter flags. It also stores three of those
 * flags as PENDING_ keys in SharedPref.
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

class WriteToDiskAsync(private val writeToDiskListener: WriteToDiskListener) :
        CoroutinesAsyncTask<WriteToDiskAsync.Params, Void, File?>() {

    data class Params(val context: Context, val filledFormXml: String)

    override fun doInBackground(vararg params: Params): File? {
        var file: File? = null
        val context = params[0]?.context
        val filledFormXml = params[0]?.filledFormXml

        if (context == null || filledFormXml == null) return null

        val collectFile = File(
            InternalFileManager.getFolderForCurrentInterview(
                context,
                SurveyPresenter.surveyId
            ), "collect.xml"
        )

        try {
            // The file is created even when the XML is blank. In that case its existing content is
            // kept and the result stays null.
            if (!collectFile.exists()) {
                collectFile.createNewFile()
            }

            if (!filledFormXml.isBlank()) {

                // Markers are matched as exact substrings, so different whitespace inside a tag
                // misses them. Flags are only set to true here, never cleared.
                if (filledFormXml.contains("<Trigger_survey_flag>1</Trigger_survey_flag>")) {
                    SurveyPresenter.triggerSurvey = true
                }
                if (filledFormXml.contains("<INTERVIEW_STATUS>Quota-Full</INTERVIEW_STATUS>")) {
                    SharedPref.put("PENDING_SURVEY_QUOTA_FULL" to true)
                    SurveyPresenter.surveyQuotaFull = true
                }
                if (filledFormXml.contains("<INTERVIEW_STATUS>ScreenOut</INTERVIEW_STATUS>")) {
                    SharedPref.put("PENDING_SURVEY_SCREEN_OUT" to true)
                    SurveyPresenter.surveyScreenOut = true
                }
                if (filledFormXml.contains("<INTERVIEW_FAIL_REASON>Interview was completed</INTERVIEW_FAIL_REASON>")) {
                    SharedPref.put("PENDING_IS_LOCK_SURVEY" to true)
                    SurveyPresenter.lockSurvey = true
                }
                // FileWriter truncates, so afterwards the file holds only this XML.
                BufferedWriter(FileWriter(collectFile)).use { it.write(filledFormXml) }
                file = collectFile
            }

        } catch (e: Exception) {
            // Any I/O or preference failure is logged and reported as a null file.
            SagaLog.log(TagUtils.getTAG(this), "error " + e + " in doInBackground()")
            return null
        }
        return file
    }

    override fun onPostExecute(result: File?) {
        writeToDiskListener.writeToDiskFinished(result)
    }

    companion object
}
