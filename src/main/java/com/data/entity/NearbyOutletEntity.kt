/*
 * Holds one outlet from a nearby-outlets JSON response, which Gson maps field by field through the
 * SerializedName keys.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The annotation keys bind each field, not the property names, so the JSON key type fills
 * outletType. Properties can be renamed, but the key strings must stay. Non-null numbers read as
 * zero when their key is absent, while avgScore and userRating stay null.
 */
data class NearbyOutletEntity(
        @SerializedName("outlet_id")
        val outletId: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("type")
        val outletType: String? = null,
        @SerializedName("latitude")
        val latitude: Double = 0.0,
        @SerializedName("longitude")
        val longitude: Double = 0.0,
        @SerializedName("distance")
        val distance: Double = 0.0,
        @SerializedName("avg_score")
        val avgScore: Double? = null,
        @SerializedName("count_comments")
        val countComments: Int = 0,
        @SerializedName("user_rating")
        val userRating: Int? = null,
        @SerializedName("outside_photo_required")
        val outsidePhotoRequired: String? = null,
        @SerializedName("name_required")
        val nameRequired: String? = null,
        @SerializedName("outlet_type_required")
        val outletTypeRequired: String? = null,
        @SerializedName("category_required")
        val categoryRequired: String? = null
)
