/*
 * Holds the state of the one survey in progress as a process-wide singleton and mirrors part of it
 * into SharedPref so an interrupted survey can be resumed. setSurveyProperties resets the
 * per-survey fields from a Survey and then persists the core values through saveStartedSurvey,
 * while SurveySendingManager stores the lock flag, visited store and created outlet once sending
 * starts. restorePendingSurvey reads those keys back, and deletePendingProperties resets them and
 * removes the interview folder. Auto-complete answers, tempSurvey and the phantom question are not
 * covered by saveStartedSurvey or restorePendingSurvey.
 */
package com.domain.manager

import android.content.Context

import com.domain.model.PhantomAnswer
import com.domain.model.PhantomQuestion
import com.domain.model.SimpleDataStore
import com.domain.model.Survey
import com.utils.InternalFileManager
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.SurveyType
import com.utils.TagUtils
import com.utils.TimestampForSurvey

object SurveyPresenter {

    /**
     * Reads back the keys written by saveStartedSurvey and by SurveySendingManager.sending. The
     * task flag is checked before the training flag, so if both were stored true the type becomes
     * TASK. With neither flag set, the type falls back to SURVEY.
     */
    fun restorePendingSurvey() {
        val tag = TagUtils.getTAG(this)
        SagaLog.log(tag,"restore_pending_properties")

        val isPendingTask = SharedPref.getBoolean("PENDING_SURVEY_IS_TASK")
        // PENDING_SURVEY_IS_PENDING carries the TRAINING flag, matching how saveStartedSurvey
        // writes it.
        val isPendingTraining = SharedPref.getBoolean("PENDING_SURVEY_IS_PENDING")

        surveyId = SharedPref.getInt("PENDING_SURVEY_ID")
        surveyPoints = SharedPref.getInt("PENDING_SURVEY_POINTS")
        surveyType = when {
            isPendingTask -> SurveyType.TASK
            isPendingTraining -> SurveyType.TRAINING
            else -> SurveyType.SURVEY
        }
        surveyBudgetId = SharedPref.getString("PENDING_BUDGET_ID")
        surveySource = SharedPref.getString("PENDING_SURVEY_IS_EXTERNAL")
        lockSurvey = SharedPref.getBoolean("PENDING_IS_LOCK_SURVEY")
        scannedSKUs = SharedPref.getStringArray("SCANNED_SKUS")
        // -1 is the default when the key was never written or was removed by
        // deletePendingProperties, and isCreatedOutlet reads -1 as no outlet created.
        createdOutletId = SharedPref.getInt("PENDING_CREATED_OUTLET_ID", -1)
        TimestampForSurvey.time = SharedPref.getString("PENDING_SURVEY_START_TIME")
        val visitedStoreId = SharedPref.getString("PENDING_VISITED_STORE_ID")
        // A blank id leaves visitedStore as it was instead of building a store with an empty id.
        if(visitedStoreId.isNotBlank()) { visitedStore = SimpleDataStore(visitedStoreId) }
        surveyScreenOut = SharedPref.getBoolean("PENDING_SURVEY_SCREEN_OUT")
        surveyQuotaFull = SharedPref.getBoolean("PENDING_SURVEY_QUOTA_FULL")
    }

    /**
     * Marks a survey as pending and stores its identity; a null source is stored as an empty
     * string. The lock flag, visited store and created outlet are written later, when
     * SurveySendingManager.sending is set to true.
     */
    private fun saveStartedSurvey(){
        SharedPref.put("PENDING_SENDING" to true)
        SharedPref.put("PENDING_SURVEY_ID" to surveyId)
        SharedPref.put("PENDING_SURVEY_POINTS" to surveyPoints)
        SharedPref.put("PENDING_SURVEY_IS_TASK" to (surveyType == SurveyType.TASK))
        SharedPref.put("PENDING_SURVEY_IS_PENDING" to (surveyType == SurveyType.TRAINING))
        SharedPref.put("PENDING_BUDGET_ID" to surveyBudgetId)
        SharedPref.put("PENDING_SURVEY_START_TIME" to TimestampForSurvey.time)
        SharedPref.put("PENDING_SURVEY_IS_EXTERNAL" to surveySource.orEmpty())
    }

    fun setSurveyProperties(survey: Survey, surveyType: SurveyType, expectedAccuracyInternal: Float){
        SagaLog.log(TagUtils.getTAG(this), "setting_survey_properties")
        surveyId = survey.surveyId
        surveyPoints = survey.points
        surveySource = survey.source
        surveyBudgetId = survey.budgetId
        // Accuracy falls back to expectedAccuracyInternal when the survey has none, and any value
        // not above zero, NaN included, becomes 3000. For example, a null accuracy with an
        // expected 0f gives 3000f.
        surveyAccuracy = survey.accuracy ?: expectedAccuracyInternal
        if(!(surveyAccuracy > 0)) surveyAccuracy = 3000f
        surveyTracking = survey.tracking
        phantomQuestion = survey.phantom
        // The fields below are reset so nothing from the previous survey carries over before the
        // new state is persisted.
        phantomQuestionAnswer = null
        triggerSurvey = false
        outletWithButton = false
        createdOutletId = -1
        // A missing trigger survey id is kept as -1.
        triggerSurveyId = survey.triggerSurveyId ?: -1
        surveyScreenOut = false
        surveyQuotaFull = false
        lockSurvey = false
        this.surveyType = surveyType
        scannedSKUs = arrayListOf()
        visitedStore = null
        autoCompleteAnswers.clear()
        saveStartedSurvey()
    }

    var surveyId: Int = 0
    private set

    var surveyType: SurveyType = SurveyType.SURVEY
    private set

    fun isTask(): Boolean = surveyType == SurveyType.TASK

    /**
     * Stores a survey and its type aside without touching the active survey state;
     * setSurveyProperties neither reads nor clears these fields.
     */
    fun setTempSurvey(survey: Survey, surveyType: SurveyType) {
        tempSurvey = survey
        tempSurveyType = surveyType
    }

    var tempSurvey: Survey? = null
        private set
    var tempSurveyType: SurveyType? = null
        private set

    var surveySource: String? = null
        private set

    var surveyBudgetId = ""
        private set

    var surveyPoints: Int = 0
        private set

    @get:JvmName("isLockSurvey")
    var lockSurvey: Boolean = false

    var surveyAccuracy: Float = 0f
        private set

    @get:JvmName("isSurveyTracking")
    var surveyTracking: Boolean = false
        private set

    var visitedStore: SimpleDataStore? = null

    /**
     * Maps a question id to its latest auto-complete answer, so a second answer for the same id
     * replaces the first. The map is emptied by setSurveyProperties.
     */
    private val autoCompleteAnswers = HashMap<Int, String>()

    var createdOutletId = -1

    fun isCreatedOutlet() = createdOutletId != -1

    @get:JvmName("isOutletWithButton")
    var outletWithButton = false

    var scannedSKUs = ArrayList<String>()
        private set

    var phantomQuestion: PhantomQuestion? = null
        private set

    private var phantomQuestionAnswer: PhantomAnswer? = null

    var phantomAnswer: PhantomAnswer?
        get() = phantomQuestionAnswer
        set(value) { phantomQuestionAnswer = value }

    /**
     * Null when the survey has no phantom question. Otherwise it is true only when an answer is
     * set and marked correct, so an unanswered phantom question counts as false.
     */
    val phantomResult: Boolean? get() = if (phantomQuestion == null) null else phantomQuestionAnswer?.isCorrect == true

    fun hasPhantomQuestion(): Boolean = phantomQuestion != null

    var triggerSurveyId: Int  = -1
        private set

    fun addAutoCompleteAnswer(questionId: Int, answer: String) = autoCompleteAnswers.set(questionId, answer)

    fun getAutocompleteAnswer(questionId: Int): String? = autoCompleteAnswers[questionId]

    fun addSku(sku: String) { scannedSKUs.add(sku) }
    /**
     * addSku does not check for duplicates, so the same SKU can be listed twice; the lookup is a
     * linear scan.
     */
    fun isSkuScanned(sku: String): Boolean = scannedSKUs.contains(sku)

    @get:JvmName("isTriggerSurvey")
    var triggerSurvey: Boolean = false
    @get:JvmName("isSurveyScreenOut")
    var surveyScreenOut: Boolean = false
    @get:JvmName("isSurveyQuotaFull")
    var surveyQuotaFull: Boolean = false

    /**
     * The interview folder is located through the current surveyId, so this must run before
     * another survey replaces it. With a null context the folder stays on disk, but the keys are
     * still reset. A later restorePendingSurvey would then give survey id 0, type SURVEY and
     * created outlet -1.
     */
    fun deletePendingProperties(context: Context?) {
        SagaLog.log(TagUtils.getTAG(this), "delete_pending_properties")
        context?.let { InternalFileManager.getFolderForCurrentInterview(it, surveyId).deleteRecursively() }
        SharedPref.put("PENDING_SENDING" to false)
        SharedPref.put("PENDING_SURVEY_ID" to 0)
        SharedPref.put("PENDING_BUDGET_ID" to "")
        SharedPref.put("PENDING_IS_LOCK_SURVEY" to false)
        SharedPref.put("PENDING_SURVEY_IS_TASK" to false)
        SharedPref.put("PENDING_SURVEY_IS_PENDING" to false)
        SharedPref.put("PENDING_SURVEY_POINTS" to 0)
        SharedPref.put("PENDING_FILLED_FORM_XML" to "")
        SharedPref.put("PENDING_SURVEY_START_TIME" to "")
        SharedPref.put("PENDING_SURVEY_IS_EXTERNAL" to "")
        SharedPref.put("PENDING_SURVEY_STATUS" to "")
        SharedPref.putStringSet("SCANNED_SKUS" to HashSet<String>())
        SharedPref.put("FOLDER_FOR_CURRENT_SURVEY" to "")
        SharedPref.removePreference("PENDING_CREATED_OUTLET_ID")
        SharedPref.put("PENDING_SURVEY_SCREEN_OUT" to false)
        SharedPref.put("PENDING_SURVEY_QUOTA_FULL" to false)
        SharedPref.removePreference("PENDING_PHANTOM_CHECK")
        SharedPref.removePreference("PENDING_PHANTOM_RESULT")
        SharedPref.removePreference("PENDING_INTERVIEW_ID")
    }
}
