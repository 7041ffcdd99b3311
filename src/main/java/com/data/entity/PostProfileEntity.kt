/*
 * Carries a user profile built through the constructor: gender id, birthdate text, income,
 * identity number, name, phone, location, language, nickname and three photo strings, each tied by
 * Gson to a JSON key. Only gender id, birthdate, income and the two coordinates are non-null; the
 * rest may be null. Every property is private with no getter, so the values leave the object only
 * through reflection such as Gson's or through toString. equals and hashCode cover all thirteen in
 * declaration order.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null values among these are left out of the serialized JSON rather
 * than written as null.
 */
class PostProfileEntity(
    @SerializedName("gender_id")
    private val genderId: String,
    @SerializedName("birthdate")
    private val birthdate: String,
    @SerializedName("income")
    private val income: Int,
    @SerializedName("id_number")
    private val idNumber: String?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("phone")
    private val phoneNumber: String?,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double,
    @SerializedName("language")
    private val language: String?,
    @SerializedName("nickname")
    private val nickname: String?,
    @SerializedName("selfie")
    private val selfieUrl: String?,
    @SerializedName("photo_id_front")
    private val idFrontUrl: String?,
    @SerializedName("photo_id_back")
    private val idBackUrl: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostProfileEntity) return false

        if (genderId != other.genderId) return false
        if (birthdate != other.birthdate) return false
        if (income != other.income) return false
        if (idNumber != other.idNumber) return false
        if (name != other.name) return false
        if (phoneNumber != other.phoneNumber) return false
        // Coordinates use compareTo, so 0.0 and -0.0 count as different, as their hashCodes do.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (language != other.language) return false
        if (nickname != other.nickname) return false
        if (selfieUrl != other.selfieUrl) return false
        if (idFrontUrl != other.idFrontUrl) return false
        if (idBackUrl != other.idBackUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = genderId.hashCode()
        result = 31 * result + birthdate.hashCode()
        // income is added as its raw Int value, and any overflow in the multiplications by 31
        // wraps around.
        result = 31 * result + income
        result = 31 * result + (idNumber?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (selfieUrl?.hashCode() ?: 0)
        result = 31 * result + (idFrontUrl?.hashCode() ?: 0)
        result = 31 * result + (idBackUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PostProfileEntity(" +
                "genderId=$genderId, birthdate=$birthdate, income=$income, idNumber=$idNumber, name=$name, phoneNumber=$phoneNumber, latitude=$latitude, longitude=$longitude, " +
                "language=$language, nickname=$nickname, selfieUrl=$selfieUrl, idFrontUrl=$idFrontUrl, idBackUrl=$idBackUrl" +
                ")"
    }
}
