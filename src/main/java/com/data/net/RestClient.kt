/*
 * Gives every Retrofit service one shared OkHttpClient. Each call first passes through
 * SagaLoggingInterceptor, which times the call and trims the response body. It then passes through
 * the anonymous interceptor, which adds headers, tracks the Espresso idling counter and ends the
 * process on a 403, before reaching the network. Each service property builds a fresh Retrofit
 * proxy over that client whenever it is read.
 */
package com.data.net

import com.utils.ApiBaseProvider
import com.utils.DeviceProperties
import com.utils.EspressoIdlingResource
import com.utils.SagaLog
import com.utils.SharedPref
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import kotlin.text.Charsets
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RestClient {

    private val UPLOAD_BASE_URL = System.getProperty("sagapoll.upload.base") ?: "https://upload.example/"

    /**
     * Parsed once here so that the interceptor compares only host names, for example
     * "upload.example", and ignores the path and scheme of each request.
     */
    private val uploadHost = UPLOAD_BASE_URL.toHttpUrl().host

    private val loggingInterceptor = SagaLoggingInterceptor()

    /**
     * Interceptors run in the order they are added, so the logger wraps the header interceptor: it
     * logs the URL before headers are added and sees the response only after the 403 check.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // Increment happens before proceed and the matching decrement sits in a finally
                // block, so the counter stays balanced even when proceed throws on a timeout or
                // I/O error.
                EspressoIdlingResource.increment()
                val original = chain.request()

                val requestBuilder = original.newBuilder()
                    .addHeader("SAGAPOLL_VERSION", sagaPollVersion)
                // Account credentials are only sent to the app's own API hosts
                if (original.url.host != uploadHost) {
                    requestBuilder
                        .addHeader("USERNAME", SharedPref.getString("USERNAME"))
                        .addHeader("PASSWORD", SharedPref.getString("PASSWORD"))
                }

                val request = requestBuilder
                    .build()
                val response = try {
                    chain.proceed(request)
                } finally {
                    EspressoIdlingResource.decrement()
                }
                // Forbidden: drop the stored session data and quit the app
                if (response.code == 403) {
                    SharedPref.clearDependencies()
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

    /**
     * Every read of this property builds a new Retrofit instance and proxy, so a base URL changed
     * in ApiBaseProvider applies from the next read onward.
     */
    val sagaService: SagaService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SagaService::class.java)

    val pollUserService: PollUserService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getPollUserUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PollUserService::class.java)

    /**
     * Retrofit uses the first factory that accepts a type, so String and primitive bodies go
     * through Scalars as plain text, and everything else falls through to Gson JSON.
     */
    val interviewService: InterviewService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getInterviewUrl())
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InterviewService::class.java)

    val fieldService: FieldService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getFieldUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FieldService::class.java)

    val financeService: FinanceService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getFinanceUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FinanceService::class.java)

    val dataService: DataService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getDataUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DataService::class.java)

    val consumerService: ConsumerService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getConsumerServiceUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ConsumerService::class.java)

    val collectService: CollectService
        get() = Retrofit.Builder()
            .baseUrl(ApiBaseProvider.getCollectUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CollectService::class.java)

    /**
     * Because this base URL's host equals uploadHost, requests made through this service carry
     * only the version header and no USERNAME or PASSWORD.
     */
    val uploadService: UploadService
        get() = Retrofit.Builder()
            .baseUrl(UPLOAD_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UploadService::class.java)

    /**
     * Although this is declared after okHttpClient, it is read only inside intercept at request
     * time, by which point the object has finished initialising.
     */
    private val sagaPollVersion = DeviceProperties.sagaPollVersion

    /**
     * Application interceptor that logs each request URL and the response code with elapsed time,
     * and returns a copy of the response.
     */
    class SagaLoggingInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val t1 = System.nanoTime()
            SagaLog.log("Rest", String.format("Sending request %s", request.url))

            val response = chain.proceed(request)
            // The whole body is read into memory as a string, so this is only suitable for bodies
            // that fit in memory.
            val body = response.body!!
            val contentType = body.contentType()

            // The body is consumed here, so the response is rebuilt with the trimmed content
            val newBody = ResponseBody.create(
                contentType,
                response.body!!.string().trim().toByteArray(Charsets.UTF_8)
            )
            val newResponse = response.newBuilder()
                .body(newBody)
                .build()

            // The elapsed time includes reading the body, and dividing nanoseconds by 1e6 gives
            // milliseconds, for example 2,500,000 ns is logged as 2.5ms.
            val t2 = System.nanoTime()
            SagaLog.log(
                "Rest",
                "Received response ${newResponse.code} for ${response.request.url} in ${(t2 - t1) / 1e6}ms"
            )

            return newResponse
        }
    }
}
