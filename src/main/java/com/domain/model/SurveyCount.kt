/*
 * Four non-null counts grouped as one immutable value and compared field by field.
 */
package com.domain.model

data class SurveyCount(
    val surveys: Int,
    val tasks: Int,
    val training: Int,
    val versus: Int
)
