/*
 * Tracks whether the current survey is being sent, saving SurveyPresenter's remaining resume data
 * when sending starts, and derives a status label from its outcome flags.
 */
package com.domain.manager

import com.utils.SharedPref

object SurveySendingManager {
    @get:JvmName("isSending")
    var sending: Boolean = false
        set(value) {
            field = value
            // Only setting true writes; false leaves stored keys unchanged, and a created outlet
            // of -1 is skipped.
            if (sending) {
                SharedPref.put("PENDING_IS_LOCK_SURVEY" to SurveyPresenter.lockSurvey)
                SurveyPresenter.visitedStore?.let {
                    SharedPref.put("PENDING_VISITED_STORE_ID" to it.storeId)
                }
                if (SurveyPresenter.createdOutletId != -1) SharedPref.put("PENDING_CREATED_OUTLET_ID" to SurveyPresenter.createdOutletId)
            }
        }

    /**
     * Quota-full is checked first, so it wins over screen-out.
     */
    val surveyStatus: String get() = when {
        SurveyPresenter.surveyQuotaFull -> "Quota-Full"
        SurveyPresenter.surveyScreenOut -> "ScreenOut"
        else -> "Completed"
    }
}
