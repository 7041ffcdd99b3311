/*
 * Pairs a Gson JsonObject with a mutable selection flag. equals and hashCode cover both fields, so
 * toggling isSelected changes the hash of an instance already stored in a hash set.
 */
package com.domain.model

import com.google.gson.JsonObject

class JsonModel(

	val json: JsonObject,

	var isSelected: Boolean

) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is JsonModel) return false
		if (json != other.json) return false
		if (isSelected != other.isSelected) return false
		return true
	}

	override fun hashCode(): Int {
		var result = json.hashCode()
		result = 31 * result + (if (isSelected) 1 else 0)
		return result
	}

	override fun toString(): String {
		return "JsonModel(" +
				"json=" + json +
				", isSelected=" + isSelected +
				")"
	}
}
