/*
 * Single-field JSON body that wraps the account-deletion reason string for Gson.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

data class DeleteAccountReasonEntity(@SerializedName("reason") private val reason: String)
