/*
 * Uploads one survey answer file as a multipart "interview" part to the interview API, using an
 * OkHttpClient built fresh for each call. That client logs at BASIC level and adds the version and
 * credential headers to every request with no host check. A 403 ends the process without clearing
 * stored data, unlike RestClient.
 */
package com.data.net

import com.data.net.response.PostSurveyResponse
import com.utils.ApiBaseProvider
import com.utils.DeviceProperties
import com.utils.SharedPref
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RestClientSurvey {

    /**
     * A single shared instance; postSurvey sets its level again on each call before adding it to
     * that call's client.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
    private val sagaPollVersion = DeviceProperties.sagaPollVersion

    private fun getInterviewService(client: OkHttpClient): InterviewService {
        return Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getInterviewUrl())
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InterviewService::class.java)
    }

    /**
     * Returns the raw Retrofit Response, so the caller must check the status code itself.
     * Arguments reach InterviewService.postSurvey in the order surveyId, interviewId,
     * respondentId, answerKey, then the file part.
     */
    suspend fun postSurvey(
        file: File,
        respondentId: String,
        surveyId: Int,
        interviewId: String,
        answerKey: String
    ): Response<PostSurveyResponse> {
        return OkHttpClient().newBuilder()
            .addInterceptor(
                loggingInterceptor.apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()
                    val requestBuilder = original.newBuilder()
                        .addHeader("SAGAPOLL_VERSION", sagaPollVersion)
                        .addHeader("USERNAME", SharedPref.getString("USERNAME"))
                        .addHeader("PASSWORD", SharedPref.getString("PASSWORD"))
                    val request = requestBuilder.build()
                    val response = chain.proceed(request)
                    // Stored credentials stay in SharedPref here, so they are sent again on the
                    // next launch.
                    if (response.code == 403) {
                        exitProcess(0)
                    }
                    return response
                }
            })
            .callTimeout(300, TimeUnit.SECONDS)
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()
            .let { okHttpClient ->
                val requestFile = file.asRequestBody("text/xml".toMediaTypeOrNull())
                // The multipart filename field carries the file's full absolute path, not just its
                // name.
                val body = MultipartBody.Part.createFormData("interview", file.absolutePath, requestFile)
                getInterviewService(okHttpClient)
                    .postSurvey(
                        surveyId, interviewId, respondentId, answerKey, body
                    )
            }
    }
}
