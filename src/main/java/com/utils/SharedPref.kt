package com.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Thin wrapper around Android [SharedPreferences] for persisting key-value
 * settings across app sessions.
 *
 * Primitive types supported by [put]: String, Int, Boolean, Long, Float.
 */
object SharedPref {

    /**
     * Stays null until init. Until then every getter returns its default and every write is
     * dropped.
     */
    private var prefs: SharedPreferences? = null

    /** Returns the [String] value stored under [key], or an empty string if absent. */
    @JvmStatic
    fun getString(key: String): String =
        prefs?.getString(key, "") ?: ""

    /**
     * Clears all persisted preferences.
     * Called inside [init] when the stored `DEBUG_MODE_ACTIVE` preference is `true`.
     */
    fun clearDependencies() {
        // commit() writes synchronously, unlike the apply() calls elsewhere, so the clear is on
        // disk before init returns.
        prefs?.edit()
            ?.clear()
            ?.commit()
    }

    /**
     * Resets login-related preferences (`USERNAME`, `PASSWORD`, `AGENT_NAME`)
     * to empty strings, effectively logging the user out without clearing all preferences.
     */
    fun clearLoginDependencies() {
        // The keys are blanked rather than removed, so contains() still finds them;
        // credentialsStored treats blank values as absent.
        put("USERNAME" to "")
        put("PASSWORD" to "")
        put("AGENT_NAME" to "")
    }

    /** Removes notification-related single-use preferences (`comment_id`, `ext_type`, `ext_id`). */
    fun clearNotificationPrefs() {
        remove("comment_id")
        remove("ext_type")
        remove("ext_id")
    }

    /** Returns `true` if `USERNAME`, `PASSWORD` and `AGENT_NAME` are all stored and non-blank. */
    fun credentialsStored(): Boolean =
        getString("USERNAME").isNotBlank() &&
                getString("PASSWORD").isNotBlank() &&
                getString("AGENT_NAME").isNotBlank()


    /**
     * Returns false when the key is absent or before init.
     */
    fun getBoolean(key: String): Boolean =
        prefs?.getBoolean(key, false) ?: false

    fun getInt(key: String): Int =
        prefs?.getInt(key, 0) ?: 0

    fun getInt(key: String, default: Int): Int =
        prefs?.getInt(key, default) ?: default



    /**
     * Returns the [Boolean] value for [key], or `null` if the key has never been stored.
     * Use this instead of [getBoolean] when an unset value should be distinguishable from `false`.
     */
    fun getNullableBoolean(key: String): Boolean? =
        if (prefs?.contains(key) == true)
            /**
             * The false default is never used because contains() was true; this yields null only
             * if prefs is null.
             */
            prefs?.getBoolean(key, false)
        else null


    /** Returns the [Set]<[String]> stored under [key] as an [ArrayList], or an empty list if absent. */
    fun getStringArray(key: String): ArrayList<String> {
        val list = ArrayList<String>()
        // Copies into a new list, so callers can change it without touching the stored set. Order
        // is unspecified.
        prefs?.getStringSet(key, null)?.let { list.addAll(it) }
        return list
    }

    /**
     * Initialises [prefs] using [Context.MODE_PRIVATE].
     * If the stored `DEBUG_MODE_ACTIVE` preference is `true`, all previously stored values are cleared
     * before the call returns.
     *
     * Must be called before any other method.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences(
            "mPrefs",
            Context.MODE_PRIVATE
        )
        // Runs on the freshly loaded file. The clear also removes DEBUG_MODE_ACTIVE itself, so the
        // next init keeps data unless the flag is set again.
        if (getBoolean("DEBUG_MODE_ACTIVE"))
            clearDependencies()
    }

    /**
     * Only String, Int, Boolean, Long and Float values are stored. Any other type, such as Double,
     * is logged and dropped. Every write goes through apply(), which returns before the write
     * reaches disk.
     */
    infix fun put(pair: Pair<String, Any>) {
        if (prefs != null) {

            prefs?.let { p ->

                when (pair.second) {
                    is String -> {
                        p.edit()
                            .putString(
                                pair.first,
                                pair.second as String
                            )
                            .apply()
                    }

                    is Int -> {
                        p.edit()
                            .putInt(pair.first, pair.second as Int)
                            .apply()

                    }

                    is Boolean -> {
                        p.edit()
                            .putBoolean(
                                pair.first,
                                pair.second as Boolean
                            )
                            .apply()

                    }

                    is Long -> {
                        p.edit()
                            .putLong(pair.first, pair.second as Long)
                            .apply()

                    }

                    is Float -> {
                        p.edit()
                            .putFloat(
                                pair.first,
                                pair.second as Float
                            )
                            .apply()
                    }

                    else ->
                        SagaLog.log(TagUtils.getTAG(this), "error in put()")

                }
            }

        }
    }

    /**
     * A null set removes the key, as SharedPreferences.Editor does for null values.
     */
    infix fun putStringSet(pair: Pair<String, Set<String>?>) {
        prefs?.edit()
            ?.putStringSet(pair.first, pair.second)
            ?.apply()
    }

    /**
     * Behaves exactly like removePreference.
     */
    fun remove(key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }

    fun removePreference(key: String){
        prefs?.edit()
            ?.remove(key)
            ?.apply()
    }

}
