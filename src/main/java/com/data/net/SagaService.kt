/*
 * Fetches one survey by numeric id with a GET and returns the raw response body without JSON
 * conversion.
 */
package com.data.net

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface SagaService {
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("surveys/v1/survey/{survey_id}")
    suspend fun getSurvey(
        @Path("survey_id") surveyId: Int
    ): ResponseBody
}
