/*
 * Converts a badges response into a list of Badge models, one per entity, and returns an empty
 * list when the response has no badges.
 */
package com.domain.repository.mapper

import com.data.entity.BadgeEntity
import com.data.net.response.BadgesResponse
import com.domain.model.Badge

class BadgesMapper {
    /**
     * A status of 1 maps to true and any other value to false. downloadCertificate is true only
     * for the exact uppercase string TRUE, so "true" gives false.
     */
    private fun transform(badgeEntity: BadgeEntity): Badge {
        return Badge(
            badgeEntity.badgeId,
            badgeEntity.name,
            badgeEntity.description,
            badgeEntity.pictureUrl,
            badgeEntity.status == 1,
            badgeEntity.nameLocked,
            badgeEntity.descriptionLocked,
            badgeEntity.downloadCertificate == "TRUE",
        )
    }

    fun transformList(badgesResponse: BadgesResponse): List<Badge> {
        val badges = mutableListOf<Badge>()
        badgesResponse.badges?.forEach { badge ->
            badges.add(transform(badge))
        }
        return badges
    }

    private companion object
}
