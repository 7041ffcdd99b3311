/*
 * The five score levels of a rating, from very high down to very low, each a non-null Double read
 * from snake_case keys.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class RatingScoreEntity(
    @SerializedName("very_high_score")
    val veryHighScore: Double,
    @SerializedName("high_score")
    val highScore: Double,
    @SerializedName("middle_score")
    val middleScore: Double,
    @SerializedName("low_score")
    val lowScore: Double,
    @SerializedName("very_low_score")
    val veryLowScore: Double
)
