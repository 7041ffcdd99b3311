/*
 * Holds the signed-in user's profile in memory and answers questions about it, falling back to
 * SharedPref values where the profile or a field is missing. initialize sets the profile and
 * copies ID, age, country and gender into SharedPref; until it runs, most getters return zero,
 * false, null or a stored value. The dark-mode flag is cached on its own: setup or initialize
 * loads it, and switchDarkMode flips it and saves it.
 */
package com.domain.manager

import android.content.Context
import android.telephony.TelephonyManager
import com.domain.model.Profile
import com.domain.model.UserLevel
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils
import app.util.helpers.CommonHelpers
import java.util.Locale

object PollUserManager {

    private var darkMode = false
    private var profile: Profile? = null

    /**
     * Redeeming needs at least 5000 points; with no profile or null points the answer is false.
     */
    fun ableToRedeem(): Boolean = profile?.points?.let { it >= 5000 } ?: false

    fun getCountryId(context: Context): String {
        var country = profile?.countryId ?: ""
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        fun logFailure(e: Exception) {
            CommonHelpers.logExceptionMessage("error ", e, " in getCountryId()", SagaLog, TagUtils.getTAG(this))
        }

        // Lookup order is the profile's country, then the stored code, then the SIM country, then
        // the network country. A failed read is logged and leaves the value unchanged, and if
        // nothing is found the result is an empty string.
        if (country.isBlank()) {
            country = SharedPref.getString("USER_COUNTRY_CODE")
            if (country.isBlank()) telephonyManager?.apply {
                try {
                    country = simCountryIso
                    try {
                        if (country.isBlank()) country = networkCountryIso
                    } catch (e: Exception) {
                        logFailure(e)
                    }
                } catch (e: Exception) {
                    logFailure(e)
                }
            }
        }

        // Always upper-cased, e.g. a SIM value of "ke" becomes "KE".
        return country.uppercase(Locale.ROOT)
    }

    fun getCurrentPoints(): Int = profile?.points ?: 0

    fun getGenderId(): String = profile?.run {
        genderId?.run { if (isBlank()) SharedPref.getString("USER_GENDER") else this } ?: ""
    } ?: ""

    fun getNickName(): String? = profile?.nickname

    fun getReferrals(): Int = profile?.referrals ?: 0

    fun getScore(): Float? = profile?.score

    fun getTotalPoints(): Int = profile?.totalPoints ?: 0

    fun getUpdateNickName(): Boolean = profile?.updateNickname ?: false

    /**
     * The stored USER_ID covers the time before initialize and a profile with a null ID.
     */
    fun getUserId(): Int? = profile?.userId ?: SharedPref.getInt("USER_ID")

    fun getUserLevel(): UserLevel = getUserLevel(getTotalPoints())

    /**
     * The ranges are inclusive and contiguous from 0, e.g. 2500 is EXPERT and 5000 is INFLUENCER;
     * totals from 100000 up reach the else branch, GURU.
     */
    fun getUserLevel(totalPoints: Int) = when (totalPoints) {
        in 0..499 -> UserLevel.NEWBIE
        in 500..999 -> UserLevel.APPRENTICE
        in 1000..2499 -> UserLevel.GUIDE
        in 2500..4999 -> UserLevel.EXPERT
        in 5000..19999 -> UserLevel.INFLUENCER
        in 20000..49999 -> UserLevel.MENTOR
        in 50000..99999 -> UserLevel.MASTERMIND
        else -> UserLevel.GURU
    }

    fun initialize(profile: Profile) {
        this.profile = profile
        darkMode = SharedPref.getBoolean("DARK_MODE")
        SharedPref.put("USER_ID" to profile.userId)
        SharedPref.put("USER_AGE" to profile.age)
        SharedPref.put("USER_COUNTRY_CODE" to profile.countryId)
        SharedPref.put("USER_GENDER" to profile.genderId)
    }

    fun isDarkMode() = darkMode

    fun isExplorer() = profile?.isExplorer ?: false

    fun isInitialized() = profile != null

    fun setup() {
        darkMode = SharedPref.getBoolean("DARK_MODE")
    }

    fun switchDarkMode() {
        darkMode = !darkMode
        SharedPref.put("DARK_MODE" to darkMode)
    }
}
