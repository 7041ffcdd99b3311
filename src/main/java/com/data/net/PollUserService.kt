/*
 * Declares Retrofit suspend calls for sign-in, push token registration, profile reads and writes,
 * announcements, streaks, in-app notifications, account deactivation, an apps upload and support
 * messages. Paged reads take a nullable offset that is omitted when null. Posts return Response,
 * so the caller checks their status, while unwrapped reads throw on a non-2xx status.
 */
package com.data.net

import com.data.entity.DeleteAccountReasonEntity
import com.data.entity.FirebaseTokenEntity
import com.data.entity.LoginEntity
import com.data.entity.PostProfileEntity
import com.data.entity.ProfileEntity
import com.data.entity.StreakEntity
import com.data.entity.SupportEntity
import com.data.entity.TokenEntity
import com.data.entity.UserAppsEntity
import com.data.net.response.AnnouncementsResponse
import com.data.net.response.InAppNotificationsResponse
import com.data.net.response.ProfileDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PollUserService {

    /**
     * Wrapped in Response, so a rejected sign-in returns its status rather than throwing, and the
     * caller must check success before reading LoginEntity.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("signin")
    suspend fun signIn(@Body entity: TokenEntity): Response<LoginEntity>

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("sagapoll/token")
    suspend fun postRegisterFirebaseToken(@Body entity: FirebaseTokenEntity): Response<Void>

    /**
     * profile/full serves both this POST and getProfileData. This POST has no JSON header, so the
     * converter sets the content type.
     */
    @POST("profile/full")
    suspend fun postProfile(@Body entity: PostProfileEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("profile/full")
    suspend fun getProfileData(): ProfileDataResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("profile")
    suspend fun getProfile(): ProfileEntity

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/announcements")
    suspend fun getAnnouncements(@Query("offset") offset: Int?): AnnouncementsResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/streak")
    suspend fun getStreak(): StreakEntity

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/inapp")
    suspend fun getInAppNotifications(@Query("offset") offset: Int?): InAppNotificationsResponse

    /**
     * Declares no body or arguments, so Retrofit sends an empty POST body to the same path
     * getInAppNotifications reads.
     */
    @POST("sagapoll/inapp")
    suspend fun postNotificationsRead(): Response<Void>

    @POST("sagapoll/deactivate-user")
    suspend fun postDeleteAccount(@Body entity: DeleteAccountReasonEntity): Response<Void>

    @POST("apps")
    suspend fun postUserApps(@Body entity: UserAppsEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("support")
    suspend fun postSupportMessage(@Body entity: SupportEntity): Response<Void>

}
