/*
 * Survey feedback body sent through Gson, tied to an interview by interviewId.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * comments is the only nullable field and is sent as feedback_survey.
 */
data class FeedbackEntity(
    @SerializedName("interview_id") private val interviewId: Int,
    @SerializedName("easy_survey") private val easy: Int,
    @SerializedName("interesting_survey") private val interesting: Int,
    @SerializedName("feedback_survey") private val comments: String?
)
