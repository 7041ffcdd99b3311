/*
 * Holds one user's profile record: personal details, identity document and selfie references, a
 * valid* Int per checked field, status strings, a creation Date and coordinates. Every property is
 * nullable and read-only, so an instance is fixed once the constructor runs. equals, hashCode and
 * toString are written out by hand over all 28 constructor parameters, the private ones included,
 * so two records are equal only when every field matches.
 */
package com.domain.model

import java.util.Date

/**
 * userId, countryName and countryFlag are private, so outside code sees them only through equals,
 * hashCode and toString.
 */
class ProfileData(
    val genderId: String?,
    private val userId: Int?,
    val birthdate: String?,
    val incomeLcu: Int?,
    val phone: String?,
    val selfie: String?,
    val photoIdFront: String?,
    val photoIdBack: String?,
    val idNumber: String?,
    val validBirthdate: Int?,
    val validGenderId: Int?,
    val validIncomeLcu: Int?,
    val validSelfie: Int?,
    val validPhotoIdFront: Int?,
    val validPhotoIdBack: Int?,
    val validIdNumber: Int?,
    val validName: Int?,
    val validPhone: Int?,
    val name: String?,
    val created: Date?,
    val phoneCode: String?,
    val phoneValidation: String?,
    val valid: String?,
    val latitude: Double?,
    val longitude: Double?,
    private val countryName: String?,
    private val countryFlag: String?,
    val idValidation: String?
) {
    /**
     * Walks the fields in constructor order and returns false at the first mismatch; the identity
     * check up front skips the walk when both references are the same object. Nullable fields use
     * Kotlin ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileData) return false
        if (genderId != other.genderId) return false
        if (userId != other.userId) return false
        if (birthdate != other.birthdate) return false
        if (incomeLcu != other.incomeLcu) return false
        if (phone != other.phone) return false
        if (selfie != other.selfie) return false
        if (photoIdFront != other.photoIdFront) return false
        if (photoIdBack != other.photoIdBack) return false
        if (idNumber != other.idNumber) return false
        if (validBirthdate != other.validBirthdate) return false
        if (validGenderId != other.validGenderId) return false
        if (validIncomeLcu != other.validIncomeLcu) return false
        if (validSelfie != other.validSelfie) return false
        if (validPhotoIdFront != other.validPhotoIdFront) return false
        if (validPhotoIdBack != other.validPhotoIdBack) return false
        if (validIdNumber != other.validIdNumber) return false
        if (validName != other.validName) return false
        if (validPhone != other.validPhone) return false
        if (name != other.name) return false
        if (created != other.created) return false
        if (phoneCode != other.phoneCode) return false
        if (phoneValidation != other.phoneValidation) return false
        if (valid != other.valid) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (countryName != other.countryName) return false
        if (countryFlag != other.countryFlag) return false
        if (idValidation != other.idValidation) return false
        return true
    }

    /**
     * Folds each field into result as result = 31 * result + h, in the same order as equals, where
     * a null field gives h = 0. Example: with genderId null and userId 5, result starts at 0 and
     * becomes 31 * 0 + 5 = 5; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = genderId?.hashCode() ?: 0
        // On the nullable Int this calls Kotlin's hashCode extension for nullable receivers, which
        // yields 0 for null, so it matches the ?: 0 pattern of the other fields; birthdate on the
        // next line works the same way.
        result = 31 * result + userId.hashCode()
        result = 31 * result + birthdate.hashCode()
        // An Int's hash is its own value, so incomeLcu is added directly: 1200 adds 1200 on top of
        // 31 times the running result.
        result = 31 * result + (incomeLcu ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (selfie?.hashCode() ?: 0)
        result = 31 * result + (photoIdFront?.hashCode() ?: 0)
        result = 31 * result + (photoIdBack?.hashCode() ?: 0)
        result = 31 * result + (idNumber?.hashCode() ?: 0)
        result = 31 * result + (validBirthdate?.hashCode() ?: 0)
        result = 31 * result + (validGenderId?.hashCode() ?: 0)
        result = 31 * result + (validIncomeLcu?.hashCode() ?: 0)
        result = 31 * result + (validSelfie?.hashCode() ?: 0)
        result = 31 * result + (validPhotoIdFront?.hashCode() ?: 0)
        result = 31 * result + (validPhotoIdBack?.hashCode() ?: 0)
        result = 31 * result + (validIdNumber?.hashCode() ?: 0)
        result = 31 * result + (validName?.hashCode() ?: 0)
        result = 31 * result + (validPhone?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (phoneCode?.hashCode() ?: 0)
        result = 31 * result + (phoneValidation?.hashCode() ?: 0)
        result = 31 * result + (valid?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (countryFlag?.hashCode() ?: 0)
        result = 31 * result + (idValidation?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name, the private ones included, in constructor order.
     */
    override fun toString(): String {
        return "ProfileData(genderId=$genderId, userId=$userId, birthdate=$birthdate, " +
                "incomeLcu=$incomeLcu, phone=$phone, selfie=$selfie, photoIdFront=$photoIdFront, " +
                "photoIdBack=$photoIdBack, idNumber=$idNumber, validBirthdate=$validBirthdate, " +
                "validGenderId=$validGenderId, validIncomeLcu=$validIncomeLcu, " +
                "validSelfie=$validSelfie, validPhotoIdFront=$validPhotoIdFront, " +
                "validPhotoIdBack=$validPhotoIdBack, validIdNumber=$validIdNumber, " +
                "validName=$validName, validPhone=$validPhone, name=$name, created=$created, " +
                "phoneCode=$phoneCode, phoneValidation=$phoneValidation, valid=$valid, " +
                "latitude=$latitude, longitude=$longitude, countryName=$countryName, " +
                "countryFlag=$countryFlag, idValidation=$idValidation)"
    }
}
