/*
 * Records a barcode and a widget string together with a survey id and a budget id, for Gson to
 * write under snake_case keys.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * budget_id is a String while survey_id is an Int; both may be null, but barcode and widget may
 * not.
 */
data class BarcodeTrackingEntity(

    @SerializedName("survey_id")
    private val surveyId: Int?,

    @SerializedName("budget_id")
    private val budgetId: String?,

    @SerializedName("barcode")
    private val barcode: String,

    @SerializedName("widget")
    private val widget: String
)
