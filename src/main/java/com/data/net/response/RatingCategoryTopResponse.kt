/*
 * Gson maps the JSON "items" array of the reply onto this list, which is null when the key is
 * absent.
 */
package com.data.net.response

import com.data.entity.RatingCategoryTopEntity
import com.google.gson.annotations.SerializedName

data class RatingCategoryTopResponse(
    @SerializedName("items")
    val ratingCategoryTop: ArrayList<RatingCategoryTopEntity>?
)
