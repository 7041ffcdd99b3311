/*
 * Builds a UserDetails model from a UserDetailsEntity by copying name, user name, both location
 * fields, streak, points, created value and badges in that order, with no defaults or conversion.
 */
package com.domain.repository.mapper

import com.data.entity.UserDetailsEntity
import com.domain.model.UserDetails

class UserDetailsMapper {

    fun transformUserDetails(userDetailsEntity: UserDetailsEntity) : UserDetails {
        return UserDetails(
                userDetailsEntity.name,
                userDetailsEntity.userName,
                userDetailsEntity.location0,
                userDetailsEntity.location1,
                userDetailsEntity.streak,
                userDetailsEntity.points,
                userDetailsEntity.created,
                userDetailsEntity.badges
        )
    }
}
