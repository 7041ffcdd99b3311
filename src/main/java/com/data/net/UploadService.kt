/*
 * Posts a single optional multipart part to "upload" under the base URL, and Gson converts the
 * reply into a UrlEntity.
 */
package com.data.net

import com.data.entity.UrlEntity
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadService {
    @Multipart
    @POST("upload")
    suspend fun postFile(
        @Part file: MultipartBody.Part?
    ): UrlEntity
}
