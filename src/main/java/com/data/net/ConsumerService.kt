/*
 * Declares Retrofit suspend calls for versus polls and votes, likes, comment threads, open
 * questions, ratings, badges, nearby outlet ratings, user details and feedback. Each method maps
 * to one relative path with a JSON Content-Type header. Reads return parsed bodies and throw on a
 * non-2xx status. Most posts return Response<Void>, so the caller checks success itself. Nullable
 * query arguments are dropped from the URL when null.
 */
package com.data.net

import com.data.entity.ChatCommentPostEntity
import com.data.entity.FeedbackEntity
import com.data.entity.LikeDislikeFeedbackEntity
import com.data.entity.NearbyOutletsCountEntity
import com.data.entity.OpenQuestionPostEntity
import com.data.entity.OutletDetailsEntity
import com.data.entity.RatingEntity
import com.data.entity.RatingItemEntity
import com.data.entity.RatingScoreEntity
import com.data.entity.StoreRatingVoteEntity
import com.data.entity.UserDetailsEntity
import com.data.entity.VersusAnswerEntity
import com.data.net.response.BadgesResponse
import com.data.net.response.ChatCommentsResponse
import com.data.net.response.NearbyOutletsResponse
import com.data.net.response.OpenQuestionResponse
import com.data.net.response.OpenQuestionsCategoriesResponse
import com.data.net.response.RatingCategoriesResponse
import com.data.net.response.RatingCategoryTopResponse
import com.data.net.response.VersusDetailsResponse
import com.data.net.response.VersusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConsumerService {

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("store_rating/stats")
    suspend fun getNearbyOutletsCount(): NearbyOutletsCountEntity

    /**
     * A null offset leaves the parameter out of the URL instead of sending it empty.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("vs/list")
    suspend fun getVersus(@Query("offset") offset: Int?): VersusResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("vs/details")
    suspend fun getVersusDetails(@Query("vs_id") vsId: Int): VersusDetailsResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("vs/vote")
    suspend fun voteVersus(@Body entity: VersusAnswerEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("like")
    suspend fun postLikeDislikeFeedback(@Body entity: LikeDislikeFeedbackEntity): Response<Void>

    /**
     * Every filter is nullable and Retrofit omits null ones. For example, extId "5", extType "x"
     * and everything else null produce comment?ext_id=5&ext_type=x.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("comment")
    suspend fun getChatComments(@Query("ext_id") extId: String?,
                                @Query("ext_type") extType: String?,
                                @Query("orderby") orderby: String?,
                                @Query("offset") offset: Int?,
                                @Query("parent_comment_id") parentCommentId: Int?,
                                @Query("comment_id") commentId: Int?): ChatCommentsResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("comment")
    suspend fun postChatComment(@Body entity: ChatCommentPostEntity): Response<Void>

    /**
     * languageId is non-null, so it is always sent, whereas starred, offset and categories are
     * omitted when null. Categories travels as one string, so the caller must encode any
     * multi-value selection into it.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("open_question")
    suspend fun getOpenQuestions(@Query("language_id") languageId: String,
                                 @Query("starred") starred: Int?,
                                 @Query("offset") offset: Int?,
                                 @Query("categories") categories: String?): OpenQuestionResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("open_question/category")
    suspend fun getOpenQuestionsCategories(): OpenQuestionsCategoriesResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("open_question")
    suspend fun postOpenQuestion(@Body entity: OpenQuestionPostEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("rating/category")
    suspend fun getRatingCategories(): RatingCategoriesResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("rating/category/top10")
    suspend fun getRatingCategoryTop(@Query("type_id") typeId: Int?): RatingCategoryTopResponse

    /**
     * Unlike the other reads here, the result is wrapped in Response. A non-2xx status therefore
     * returns normally, and the caller must check isSuccessful before reading the possibly null
     * body.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("rating")
    suspend fun getRatings(@Query("type_id") typeId: Int?): Response<RatingItemEntity>

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("rating")
    suspend fun postRating(@Body entity: RatingEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("badges")
    suspend fun getBadges(): BadgesResponse

    /**
     * Unlike the other posts here, this returns a parsed RatingScoreEntity instead of
     * Response<Void>. A non-2xx status therefore throws, and a success hands the caller the parsed
     * body directly.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("store_rating/vote")
    suspend fun voteNearbyOutlet(@Body entity: StoreRatingVoteEntity): RatingScoreEntity

    /**
     * Coordinates become path segments formatted from the Double values; for example, latitude 1.5
     * gives list/latitude/1.5.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("store_rating/list/latitude/{latitude}/longitude/{longitude}")
    suspend fun getNearbyOutlets(@Path("latitude") latitude: Double,
                                 @Path("longitude") longitude: Double): NearbyOutletsResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("store_rating")
    suspend fun postOutletDetails(@Body entity: OutletDetailsEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("user_details")
    suspend fun getUserDetails(@Query("user_id") userId: Int): UserDetailsEntity

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("feedback")
    suspend fun postFeedback(@Body entity: FeedbackEntity): Response<Void>

}
