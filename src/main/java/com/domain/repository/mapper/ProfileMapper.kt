/*
 * Converts profile data from the data layer into domain models. transform builds a Profile from a
 * ProfileEntity, putting zero, empty-string or false defaults in place of nulls and turning flag
 * fields into booleans. transformData builds a ProfileData from the first item of a
 * ProfileDataResponse. The class keeps no state, so the two methods can be called in any order.
 */
package com.domain.repository.mapper

import com.data.entity.ProfileDataEntity
import com.data.entity.ProfileEntity
import com.data.net.response.ProfileDataResponse
import com.domain.model.Profile
import com.domain.model.ProfileData

class ProfileMapper {

    /**
     * Flags use two encodings: explorer is true only when it equals the integer 1, while
     * updateIcon, darkMode, verifiedUser and showPaymentAccounts are true only for the exact
     * uppercase string "TRUE", so "true", "1" or null all give false. nickname, ageGroup and
     * incomeGroup pass through without a default.
     */
    fun transform(profileEntity: ProfileEntity): Profile {
        return Profile(
                profileEntity.points ?: 0,
                profileEntity.totalPoints ?: 0,
                profileEntity.referrals ?: 0,
                profileEntity.age ?: 0,
                profileEntity.countryId ?: "",
                profileEntity.genderId ?: "",
                profileEntity.userId ?: 0,
                profileEntity.score ?: 0f,
                profileEntity.explorer == 1,
                profileEntity.updateIcon == "TRUE",
                profileEntity.nickname,
                profileEntity.updateNickname ?: false,
                profileEntity.darkMode == "TRUE",
                profileEntity.verifiedUser == "TRUE",
                profileEntity.showPaymentAccounts == "TRUE",
            profileEntity.ageGroup,
            profileEntity.incomeGroup
        )
    }

    fun transformData(profileDataResponse: ProfileDataResponse): ProfileData {
        // Only the first item is read and any later items are ignored; an empty profileDataItems
        // list makes this index throw IndexOutOfBoundsException.
        val profileDataEntity = profileDataResponse.profileDataItems[0]
        return ProfileData(profileDataEntity.genderId,
            profileDataEntity.userId,
            profileDataEntity.birthdate,
            profileDataEntity.incomeLcu,
            profileDataEntity.phone,
            profileDataEntity.selfie,
            profileDataEntity.photoIdFront,
            profileDataEntity.photoIdBack,
            profileDataEntity.idNumber,
            profileDataEntity.validBirthdate,
            profileDataEntity.validGenderId,
            profileDataEntity.validIncomeLcu,
            profileDataEntity.validSelfie,
            profileDataEntity.validPhotoIdFront,
            profileDataEntity.validPhotoIdBack,
            profileDataEntity.validIdNumber,
            profileDataEntity.validName,
            profileDataEntity.validPhone,
            profileDataEntity.name,
            profileDataEntity.created,
            profileDataEntity.phoneCode,
            profileDataEntity.phoneValidation,
            profileDataEntity.valid,
            profileDataEntity.latitude,
            profileDataEntity.longitude,
            profileDataEntity.countryName,
            profileDataEntity.flagUrl,
            profileDataEntity.idValidation
        )

    }

}
