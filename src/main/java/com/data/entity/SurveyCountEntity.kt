package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Field names differ from the JSON keys; "vs" maps to versusCount.
 */
data class SurveyCountEntity(
    @SerializedName("surveys")
    val surveysCount: Int, //Surveys count
    @SerializedName("tasks")
    val tasksCount: Int, //Tasks count
    @SerializedName("trainings")
    val trainingsCount : Int, //Trainings count
    @SerializedName("vs")
    val versusCount : Int //Versus count
)
