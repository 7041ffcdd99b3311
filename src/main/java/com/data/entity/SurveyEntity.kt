/*
 * Holds one survey that Gson maps to and from JSON through the keys in its annotations; most
 * properties are nullable, so keys missing from the JSON can come through as null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * phantom has no annotation, so Gson matches it by its own name, phantom; it is also the only
 * property with a default value.
 */
data class SurveyEntity(
    @SerializedName("source")
    val source: String?,
    @SerializedName("survey_id")
    val surveyId: Int, //Survey id
    @SerializedName("name")
    val name: String?, //Survey name
    @SerializedName("description")
    val description: String?, //Survey description
    @SerializedName("points")
    val points: Int, //Survey points
    @SerializedName("status")
    val status: String?, //Survey status
    @SerializedName("expiration")
    val expiration: Int?, //Survey expiration
    @SerializedName("budget_id")
    val budgetId: String?, //Budget id
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("accuracy")
    val accuracy: Float?,
    @SerializedName("tracking")
    val tracking: Boolean?,
    @SerializedName("trigger_survey_id")
    val triggerSurveyId: Int?,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("created")
    val created: Int?,
    //Always empty
    val phantom: PhantomEntity? = null
)
