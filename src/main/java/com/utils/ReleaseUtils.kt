/*
 * Reports release mode as the inverse of the ApiBaseProvider debug toggle.
 */
package com.utils

object ReleaseUtils {

    @JvmStatic
    fun isReleaseMode(): Boolean = !ApiBaseProvider.debugActive

}
