/*
 * Request body naming a survey and an outlet to lock; only budgetId may be null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class LockOutletEntity(
    @SerializedName("survey_id") private val surveyId: Int,
    @SerializedName("outlet_id") private val outletId: String,
    @SerializedName("budget_id") private val budgetId: String?
)
