/*
 * Lists the four achievement tabs, whose ordinals are passed as fragment arguments.
 */
package com.norbedor.view.consumer.achievements

enum class AchievementsTabs {
    LEVELS,
    BADGES,
    STREAK,
    QUALITY_SCORE
}
