/*
 * Holds one outlet record as a fixed set of constructor values, each tied by Gson to a snake_case
 * JSON key. Every property is private with no getter, so outside the class the values are reached
 * only by reflection, such as Gson's, or through toString. equals and hashCode both use all eight
 * fields in the same order.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

class OutletEntity constructor(
    @SerializedName("name")
    private val outletName: String,
    @SerializedName("budget_id")
    private val budgetId: String,
    @SerializedName("survey_id")
    private val surveyId: Int,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double,
    @SerializedName("accuracy")
    private val accuracy: Float,
    @SerializedName("type_id")
    private val typeId: Int,
    @SerializedName("photo_url")
    private val photoUrl: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutletEntity) return false

        if (outletName != other.outletName) return false
        if (budgetId != other.budgetId) return false
        if (surveyId != other.surveyId) return false
        // The two Doubles and the Float use compareTo, not ==, so equality matches their hashCode.
        // NaN equals NaN, while 0.0 and -0.0 differ, as do their hashes (0 versus -2147483648).
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (accuracy.compareTo(other.accuracy) != 0) return false
        if (typeId != other.typeId) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    /**
     * Int fields are added as they are, without hashing, and any overflow in the multiplications
     * by 31 wraps silently.
     */
    override fun hashCode(): Int {
        var result = outletName.hashCode()
        result = 31 * result + budgetId.hashCode()
        result = 31 * result + surveyId
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + accuracy.hashCode()
        result = 31 * result + typeId
        result = 31 * result + photoUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "OutletEntity(" +
                "outletName=$outletName, budgetId=$budgetId, surveyId=$surveyId, latitude=$latitude, longitude=$longitude, accuracy=$accuracy, typeId=$typeId, photoUrl=$photoUrl" +
                ")"
    }
}
