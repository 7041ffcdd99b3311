/*
 * Holds a user's profile data as Gson maps it from JSON: name, birthdate, gender, income, phone,
 * ID number, selfie and ID photo strings, plus coordinates, country name and flag URL. Nine of
 * these have a matching valid_* integer beside them, while valid, phone_validation and
 * id_validation come as strings. Birthdate stays a raw string, whereas created is parsed into a
 * Date. Every field is nullable, so a key absent from the response leaves null.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProfileDataEntity(
    @SerializedName("gender_id")
    val genderId: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("income_lcu")
    val incomeLcu: Int?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("selfie")
    val selfie: String?,
    @SerializedName("photo_id_front")
    val photoIdFront: String?,
    @SerializedName("photo_id_back")
    val photoIdBack: String?,
    @SerializedName("id_number")
    val idNumber: String?,
    @SerializedName("valid_birthdate")
    val validBirthdate: Int?,
    @SerializedName("valid_gender_id")
    val validGenderId: Int?,
    @SerializedName("valid_income_lcu")
    val validIncomeLcu: Int?,
    @SerializedName("valid_selfie")
    val validSelfie: Int?,
    @SerializedName("valid_photo_id_front")
    val validPhotoIdFront: Int?,
    @SerializedName("valid_photo_id_back")
    val validPhotoIdBack: Int?,
    @SerializedName("valid_id_number")
    val validIdNumber: Int?,
    @SerializedName("valid_name")
    val validName: Int?,
    @SerializedName("valid_phone")
    val validPhone: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("created")
    val created: Date?,
    @SerializedName("phone_code")
    val phoneCode: String?,
    @SerializedName("phone_validation")
    val phoneValidation: String?,
    @SerializedName("valid")
    val valid: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("flag_url")
    val flagUrl: String?,
    @SerializedName("id_validation")
    val idValidation: String?
)
