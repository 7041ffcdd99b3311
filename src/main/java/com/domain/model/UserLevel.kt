/*
 * Eight ordered levels whose ordinal and compareTo follow declaration order, from NEWBIE at
 * ordinal 0 to GURU at 7.
 */
package com.domain.model

enum class UserLevel {
    NEWBIE,
    APPRENTICE,
    GUIDE,
    EXPERT,
    INFLUENCER,
    MENTOR,
    MASTERMIND,
    GURU
}
