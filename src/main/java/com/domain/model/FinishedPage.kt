/*
 * Gson model mapping the JSON keys date and url to strings.
 */
package com.domain.model

import com.google.gson.annotations.SerializedName

data class FinishedPage(
  @SerializedName("date")
  val date: String,
  @SerializedName("url")
  val url: String
)
