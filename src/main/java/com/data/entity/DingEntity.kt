/*
 * Wraps one string under the JSON key ding for Gson serialization.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class DingEntity(@SerializedName("ding") private val ding: String)
