/*
 * Uploads an interview as one multipart part, with the survey, budget, status and phantom values
 * placed in the URL.
 */
package com.data.net

import com.data.net.response.PostSurveyResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface InterviewService {

    /**
     * The ip segment is fixed at 0 in the template, and the MultipartBody.Part must carry its own
     * name and content headers.
     */
    @Multipart
    @POST("interview/budget/{budget_id}/survey/{survey_id}/status/{status}/phantom/{phantom}/ip/0")
    suspend fun postSurvey(@Path("survey_id") surveyId: Int,
                           @Path("budget_id") budgetId: String,
                           @Path("status") status: String,
                           @Path("phantom") phantom: String,
                           @Part entityPart: MultipartBody.Part): Response<PostSurveyResponse>

}
