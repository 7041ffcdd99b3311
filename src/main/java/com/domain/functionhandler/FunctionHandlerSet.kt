/*
 * Keeps two process-wide in-memory sets. One holds pending handler names, which are added one at a
 * time and then drained or removed. The other holds completed pull-data requests, each carrying
 * its JSON result and found again by equality. clearSet empties both sets together.
 */
package com.domain.functionhandler

import com.domain.model.PullDataRequest
import com.google.gson.JsonObject

import java.util.HashSet

object FunctionHandlerSet {
    private val functionHandlerSet = HashSet<String>()
    private val pullDataCompletedRequests = HashSet<PullDataRequest>()

    @JvmStatic
    fun addPullDataRequest(pullDataRequest: PullDataRequest, result: JsonObject) {
        // Attaches the result before the request is stored, so whatever is looked up later already
        // carries it.
        pullDataRequest.setResult(result)
        pullDataCompletedRequests.add(pullDataRequest)
    }

    @JvmStatic
    fun getPullDataRequestResult(pullDataRequest: PullDataRequest): JsonObject? {
        if (pullDataCompletedRequests.contains(pullDataRequest)) {
            // Returns the result held by the stored instance that equals the argument, not by the
            // argument itself.
            for (request in pullDataCompletedRequests) {
                if (request == pullDataRequest) {
                    return request.getResult()
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getSize(): Int {
        return functionHandlerSet.size
    }

    @JvmStatic
    fun popFirstItem(): String {
        // An empty set yields an empty string. HashSet order is unspecified, so the first item is
        // not necessarily the oldest one added.
        val s = if (functionHandlerSet.isEmpty()) "" else functionHandlerSet.first()
        if (s.isNotEmpty()) functionHandlerSet.remove(s)
        return s
    }

    @JvmStatic
    fun putItem(newItem: String): Boolean {
        // Returns false when the name is already present, so duplicates are not queued.
        return functionHandlerSet.add(newItem)
    }

    fun clearSet() {
        functionHandlerSet.clear()
        pullDataCompletedRequests.clear()
    }

    fun removeItem(item: String): Boolean {
        return functionHandlerSet.remove(item)
    }
}
