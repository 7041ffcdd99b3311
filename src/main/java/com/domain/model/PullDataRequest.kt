/*
 * Carries a named lookup made of name, reference and value, plus a mutable JsonObject result
 * attached later through setResult. Equality and hashing use only the three constructor values, so
 * attaching a result never changes how an instance matches or hashes.
 */
package com.domain.model

import com.google.gson.JsonObject
import java.util.Objects

class PullDataRequest(name: String, reference: String, value: String) {

    private val name: String
    private val reference: String
    private val value: String
    /**
     * Stays null until setResult is called, so getResult returns null before then.
     */
    private var result: JsonObject? = null

    init {
        this.name = name
        this.reference = reference
        this.value = value
    }

    fun getResult(): JsonObject? {
        return result
    }

    fun setResult(result: JsonObject) {
        this.result = result
    }

    override fun equals(other: Any?): Boolean {
        return other is PullDataRequest && other.name == name && other.reference == reference && other.value == value
    }

    override fun hashCode(): Int {
        return Objects.hash(name, reference, value)
    }

    override fun toString(): String {
        return "PullDataRequest(name=$name, reference=$reference, value=$value)"
    }
}
