/*
 * One page of Versus items with its hasMore, limit and offset.
 */
package com.domain.model

data class VersusList(
    val versus: ArrayList<Versus>, val hasMore: Boolean, val limit: Int, val offset: Int
)
