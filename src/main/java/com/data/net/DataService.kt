/*
 * Declares Retrofit suspend calls for dataset search and autocomplete, category and outlet type
 * lookups, barcode tracking, and product rating data, votes, details, history, stats and rankings.
 * Search results come back as raw Gson JsonObject trees rather than typed entities, so the caller
 * reads fields itself. Every call carries a JSON Content-Type header and resolves its path against
 * the base URL.
 */
package com.data.net

import com.data.entity.BarcodeTrackingEntity
import com.data.entity.ProductRatingDataEntity
import com.data.entity.ProductRatingVoteEntity
import com.data.entity.ProductRatingsDetailsEntity
import com.data.entity.RatingScoreEntity
import com.data.net.response.OutletCategoriesResponse
import com.data.net.response.OutletTypesResponse
import com.data.net.response.ProductRatingsHistoryResponse
import com.data.net.response.ProductRatingsRankingResponse
import com.data.net.response.ProductRatingsStatsResponse
import com.data.net.response.ScansRankingResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DataService {

    /**
     * search and searchAutocomplete hit the same URL. search wraps the result in Response, so a
     * failed status is returned, while searchAutocomplete throws on it. Each map entry becomes one
     * query parameter; for example, mapOf("q" to "tea") adds ?q=tea.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("{dataSetName}/search")
    suspend fun search(
            @Path("dataSetName") dataSetName: String,
            @QueryMap options: Map<String, String>
    ): Response<JsonObject>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("{dataSetName}/search")
    suspend fun searchAutocomplete(
            @Path("dataSetName") dataSetName: String,
            @QueryMap options: Map<String, String>
    ): JsonObject

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("category/search/insights")
    suspend fun searchCategories(@Query("brand") brand: String?): Response<JsonObject>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("outlet/type/search")
    suspend fun getTypes(): OutletTypesResponse

    /**
     * The starred=1 filter is fixed inside the relative URL, so every call asks for the same
     * filtered list and no argument can change it.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("category/search?starred=1")
    suspend fun getOutletCategories(): OutletCategoriesResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("barcode_tracking")
    suspend fun postBarcodeTracking(@Body entity: BarcodeTrackingEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("sku/insights")
    suspend fun postProductRatingData(@Body entity: ProductRatingDataEntity): Response<Void>

    /**
     * Returns the parsed score directly, so a non-2xx status throws instead of being returned.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("sku/vote")
    suspend fun postProductRatingVote(@Body entity: ProductRatingVoteEntity): RatingScoreEntity

    /**
     * The barcode is URL-encoded into a single path segment.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sku/insights/barcode/{barcode}")
    suspend fun getProductRatingDetails(@Path("barcode") barcode: String): ProductRatingsDetailsEntity

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sku/insights/history")
    suspend fun getProductRatingsHistory(@Query("offset") offset: Int?): ProductRatingsHistoryResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sku/insights/stats")
    suspend fun getProductRatingsStats(): ProductRatingsStatsResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sku/insights/ranking")
    suspend fun getProductRatingsRanking(@Query("sort") sortBy: String): ProductRatingsRankingResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sku/insights/user_ranking")
    suspend fun getScansRanking(): ScansRankingResponse

}
