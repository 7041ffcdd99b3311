/*
 * Declares Retrofit suspend calls for survey counts and history, boundaries tied to a budget id,
 * audits near a coordinate, outlet locking and survey lists. Each call that sets headers sends a
 * JSON Content-Type header, and every call builds its URL from path segments relative to the
 * configured base URL. Calls that return a parsed body throw when the server answers with a
 * non-2xx status, while the two Response<Void> calls hand the status back for the caller to check.
 */
package com.data.net

import com.data.entity.AssignBoundaryEntity
import com.data.entity.LockOutletEntity
import com.data.entity.SurveyCountEntity
import com.data.net.response.BlocksResponse
import com.data.net.response.StoreResponse
import com.data.net.response.SurveysHistoryResponse
import com.data.net.response.SurveysResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CollectService {

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("surveys/summary")
    suspend fun surveysCount(): SurveyCountEntity

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("interviews")
    suspend fun surveysHistory(): SurveysHistoryResponse

    /**
     * Shares its path with boundary below: POST assigns and GET reads. The Response wrapper means
     * a failed status is returned rather than thrown.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("boundary/budget/{budget_id}")
    suspend fun assignBoundary(@Path("budget_id") budget_id: String,
                       @Body entity: AssignBoundaryEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("boundary/budget/{budget_id}")
    suspend fun boundary(@Path("budget_id") budget_id: String): BlocksResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("boundaries/budget/{budget_id}/latitude/{latitude}/longitude/{longitude}")
    suspend fun boundaries(@Path("budget_id") budget_id: String,
                           @Path("latitude") latitude: Double,
                           @Path("longitude") longitude: Double): BlocksResponse

    /**
     * Retrofit binds each argument to its segment by name, so the parameter order differs from the
     * URL order, and positional callers must pass latitude first and budget id last.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("audit/budget/{budget_id}/survey/{survey}/latitude/{latitude}/longitude/{longitude}")
    suspend fun audits(@Path("latitude") latitude: Double,
                       @Path("longitude") longitude: Double,
                       @Path("survey") survey: Int,
                       @Path("budget_id") budget_id: String): StoreResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("audit/latitude/{latitude}/longitude/{longitude}")
    suspend fun melveRia(@Path("latitude") latitude: Double,
                          @Path("longitude") longitude: Double): StoreResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("audit/lock")
    suspend fun lockOutlet(@Body entity: LockOutletEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("surveys/list/{list}")
    suspend fun surveys(@Path("list") list: String) : SurveysResponse

}
