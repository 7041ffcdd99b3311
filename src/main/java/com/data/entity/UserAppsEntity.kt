/*
 * Wraps an optional list of app names under the key app_names, readable from outside only through
 * reflection such as Gson.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class UserAppsEntity(@SerializedName("app_names") private val apps: List<String>?)
