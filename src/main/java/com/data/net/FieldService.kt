/*
 * Declares Retrofit calls for fetching outlets around a coordinate, creating an outlet and
 * uploading location tracking data.
 */
package com.data.net

import com.data.entity.LocationsEntity
import com.data.entity.OutletEntity
import com.data.entity.OutletIdEntity
import com.data.net.response.StoreResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface FieldService {

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("recensus/{latitude}/{longitude}")
    suspend fun recensus(@Path("latitude") latitude: Double,
                         @Path("longitude") longitude: Double): StoreResponse

    /**
     * This call lacks the JSON header the other two set, so its Content-Type comes from the
     * configured converter. The Response wrapper means the caller reads the returned id only after
     * checking success.
     */
    @POST("outlet")
    suspend fun postOutlet(@Body entity: OutletEntity): Response<OutletIdEntity>

    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("tracking")
    suspend fun postLocations(@Body entity: LocationsEntity): Response<Void>

}
