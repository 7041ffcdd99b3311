/*
 * Copies the eight streak fields of a StreakEntity into a Streak, one to one, with no defaults or
 * conversion.
 */
package com.domain.repository.mapper

import com.data.entity.StreakEntity
import com.domain.model.Streak

class StreakMapper {
    fun transform(streakEntity: StreakEntity) : Streak {
        return Streak(
                streakEntity.days,
                streakEntity.nextStreakDays,
                streakEntity.newStreak,
                streakEntity.today,
                streakEntity.daysLeft,
                streakEntity.streakName,
                streakEntity.streakDescription,
                streakEntity.streakPictureUrl
        )

    }
}
