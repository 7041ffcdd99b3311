/*
 * Pairs two item rates with a vsId that outside code cannot read.
 */
package com.domain.model

data class VersusDetails(
    private val vsId: Int,
    val item1rate: Int,
    val item2rate: Int
)
