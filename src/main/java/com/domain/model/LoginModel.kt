/*
 * Holds login input strings and an optional private sagapollVersion, with equals, hashCode and
 * toString built over all five fields.
 */
package com.domain.model

class LoginModel(

	val username: String,

	val password: String,

	val agentName: String,

	val code: String,

	private val sagapollVersion: String?

) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LoginModel) return false
		if (username != other.username) return false
		if (password != other.password) return false
		if (agentName != other.agentName) return false
		if (code != other.code) return false
		if (sagapollVersion != other.sagapollVersion) return false
		return true
	}

	/**
	 * Each step multiplies by 31 and adds the next field's hash; a null sagapollVersion adds 0, so
	 * it hashes like a version whose hashCode is 0.
	 */
	override fun hashCode(): Int {
		var result = username.hashCode()
		result = 31 * result + password.hashCode()
		result = 31 * result + agentName.hashCode()
		result = 31 * result + code.hashCode()
		result = 31 * result + (sagapollVersion?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "LoginModel(" +
				"username=" + username +
				", password=" + password +
				", agentName=" + agentName +
				", code=" + code +
				", sagapollVersion=" + sagapollVersion +
				")"
	}
}
