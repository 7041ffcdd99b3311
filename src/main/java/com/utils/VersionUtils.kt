/*
 * Compares dotted version strings by their first two numbers and reports whether the server's is
 * newer.
 */
package com.utils

object VersionUtils {
    fun needsUpdate(currentVersion: String, serverVersion: String): Pair<Boolean, Exception?> {
        try {
            val version1Nums =
                currentVersion.split(".").toTypedArray().map { it.toInt() }
            val version2Nums = serverVersion.split(".").toTypedArray().map { it.toInt() }
            // 1.4.9 against 1.5.0 gives true, while 1.4.1 against 1.4.9 gives false because third
            // parts are ignored. Non-numeric or single-part input comes back as false with the
            // exception.
            val needsUpdate =
                version2Nums[0] > version1Nums[0] || (version2Nums[0] == version1Nums[0] && version2Nums[1] > version1Nums[1])
            return Pair(needsUpdate, null)
        } catch (e: Exception) {
            return Pair(false, e)
        }
    }
}
