/*
 * User record with read-only properties; equality compares badges element by element, and created
 * is kept as a String.
 */
package com.domain.model

data class UserDetails(
    val name: String,
    val userName: String?,
    val location0: String?,
    val location1: String?,
    val streak: Int?,
    val points: Int,
    val created: String,
    val badges: ArrayList<String>?,
)
