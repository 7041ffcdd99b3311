/*
 * Plain domain value for an outlet's integer id, without serialization annotations.
 */
package com.domain.model

data class OutletId(val id: Int)
