/*
 * Gson reads the reply's single "interview_id" value, which stays null when it is missing.
 */
package com.data.net.response

import com.google.gson.annotations.SerializedName

data class PostSurveyResponse(
    @SerializedName("interview_id")
    val interviewId: Int?
)
