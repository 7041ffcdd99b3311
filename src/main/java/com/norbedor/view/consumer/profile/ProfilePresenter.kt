/*
 * Loads the user's profile and submits edits to it, reporting each outcome to a ProfileFragment.
 * It also parses the form's birthdate and income text and decides whether the form differs from
 * the stored profile. Each fetch or post runs in a main-thread coroutine that shows the progress
 * bar first and hides it in a finally block. addProfileView must be called before any method that
 * touches the view, because profileView is lateinit. Posting needs a successful fetch first, since
 * the post reuses the fetched name, phone and ID number.
 */
package com.norbedor.view.consumer.profile

import android.text.Editable
import com.domain.interactor.GetProfileData
import com.domain.interactor.PostProfile
import com.domain.manager.LocaleManager
import com.domain.manager.PollUserManager
import com.domain.model.ProfileData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaDateUtils
import com.utils.SagaLog
import com.utils.TagUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfilePresenter {

    /**
     * Assigned only when a fetch succeeds, and postProfile checks isInitialized before using it.
     */
    private lateinit var mProfileData: ProfileData
    private lateinit var profileView: ProfileFragment
    /**
     * Parses backend birthdates such as "1990-05-14T00:00:00". The pattern has no zone, so the
     * text is read in the device's default time zone.
     */
    private val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    private val
            postProfile: PostProfile = PostProfile()
    private val getProfileData: GetProfileData = GetProfileData()

    /**
     * Compares only year, month and day as zero-padded strings, so time of day is ignored. For
     * example, a local 1990-05-14 15:00 against "1990-05-14T00:00:00" gives false. A null or blank
     * backend value also counts as unchanged.
     */
    private fun birthdateChanged(localBirthdate: Date, backendBirthdate: String?): Boolean {
        if (!backendBirthdate.isNullOrBlank()) {
            val backendDate: Date? = df.parse(backendBirthdate)
            if (backendDate != null) {
                val localCalendar = Calendar.getInstance()
                localCalendar.time = localBirthdate
                val localYear = "%04d".format(localCalendar.get(Calendar.YEAR))
                val localMonth = "%02d".format(localCalendar.get(Calendar.MONTH) + 1)
                val localDay = "%02d".format(localCalendar.get(Calendar.DAY_OF_MONTH))
                val backendCalendar = Calendar.getInstance()
                backendCalendar.time = backendDate
                val backendYear = "%04d".format(backendCalendar.get(Calendar.YEAR))
                val backendMonth = "%02d".format(backendCalendar.get(Calendar.MONTH) + 1)
                val backendDay = "%02d".format(backendCalendar.get(Calendar.DAY_OF_MONTH))
                if (localYear == backendYear && localMonth == backendMonth && localDay == backendDay) {
                    return false
                } else
                    return true
            } else {
                return false
            }
        }
        return false
    }

    // A '-' counts as well, so negative numbers are rejected too
    private fun containsLetters(variable: String): Boolean {
        for (c in variable.toCharArray()) {
            if (c.isLetter() || c == '-') {
                return true
            }
        }
        return false
    }

    private fun executeGetProfileDataAsync() {
        // Runs on Dispatchers.Main so the view callbacks happen on the UI thread, while await
        // suspends without blocking it.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val profileData = getProfileData.execute(Unit).await()
                mProfileData = profileData
                profileView.profileRetrieved(profileData)
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(
                    e
                )
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetProfileDataAsync()")
                profileView.displayGetProfileDataError()
            } finally {
                profileView.setProgressBarVisibility(false)
            }
        }
    }

    private fun executePostProfileAsync(
        genderId: String,
        income: Int,
        birthdate: String,
        latitude: Double,
        longitude: Double,
        nickname: String?,
        language: String?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The name, phone and ID number come from the cached profile rather than the
                // caller. A null language falls back to the LocaleManager default.
                val response = postProfile.execute(
                            PostProfile.Params(
                                    genderId,
                                    income,
                                    birthdate,
                                    latitude,
                                    longitude,
                                    mProfileData.name,
                                    mProfileData.phone,
                                    mProfileData.idNumber,
                                    language ?: LocaleManager.getLocaleLanguageEnglishDefault(),
                                    nickname,
                                    null,
                                    null,
                                    null
                            )
                    ).await()
                if (response.isSuccessful) {
                    profileView.postProfileSuccess()
                } else {
                    // 401 means the chosen nickname is already taken
                    if (response.code() == 401) {
                        // A 401 is still logged and recorded, but the user sees the nickname
                        // message instead of the generic post error.
                        val exception = Exception(response.message())
                        if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(exception)
                        SagaLog.log(TagUtils.getTAG(this), "error $exception in postProfile()")
                        profileView.displayNicknameAlreadyExists()
                    } else throw Exception(response.message())
                }
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(
                    e
                )
                SagaLog.log(TagUtils.getTAG(this), "error $e in postProfile()")
                profileView.displayPostProfileError()
            } finally {
                profileView.setProgressBarVisibility(false)
            }
        }
    }

    fun addProfileView(profileView: ProfileFragment) {
        this.profileView = profileView
    }

    @Throws(Exception::class)
    fun getBirthdate(birthdateEditText: Editable?): Date? {
        if (!birthdateEditText.isNullOrBlank() && !containsLetters(birthdateEditText.toString())) {
            val split = birthdateEditText.split("/")
            val day = split[0].toInt()
            val month = split[1].toInt()
            val year = split[2].toInt()
            if (day in 1..31 && month in 1..12) {
                return GregorianCalendar(year, month - 1, day).time
            } else throw Exception()
        } else return null
    }

    fun getIncomeLevel(incomeLevel: String?): Int? {
        // Returns null for blank text or text with letters or '-'. For example, "1500" gives 1500.
        return if (!incomeLevel.isNullOrBlank() && !containsLetters(incomeLevel)) incomeLevel.toInt()
        else null
    }

    fun getProfileData() {
        SagaLog.log(TagUtils.getTAG(this), "getProfileData()")
        profileView.setProgressBarVisibility(true)
        executeGetProfileDataAsync()
    }

    fun isBirthdayCorrect(birthdate: Date?): Boolean {
        // Valid only when strictly after local midnight of 1 January 1921 and strictly before the
        // current moment.
        return (birthdate != null && birthdate.before(Date()) && birthdate.after(GregorianCalendar(1921, 0, 1).time))
    }

    fun isMinor(birthDate: Date?): Boolean {
        // Under 16 by SagaDateUtils.getAge counts as a minor. A null date counts as not a minor.
        return if (birthDate == null) false else SagaDateUtils.getAge(birthDate) < 16
    }

    fun postProfile(
        genderId: String,
        income: Int,
        birthdate: String,
        latitude: Double,
        longitude: Double,
        nickname: String?,
        language: String? = null
    ) {
        // If no fetch has succeeded yet, the call is ignored: no progress bar and no request.
        if (this::mProfileData.isInitialized) {
            SagaLog.log(TagUtils.getTAG(this), "postProfile()")
            profileView.setProgressBarVisibility(true)
            executePostProfileAsync(genderId, income, birthdate, latitude, longitude, nickname, language)
        }
    }

    fun profileChanged(
        profileData: ProfileData,
        genderId: String,
        income: Int,
        birthdate: Date,
        nickname: String?,
        language: String? = null
    ): Boolean {
        // True when any field differs. A missing stored income always counts as a change, and so
        // does any non-null language. The nickname is compared with PollUserManager's value, not
        // with profileData.
        return (profileData.genderId != genderId
                || profileData.incomeLcu == null || income != profileData.incomeLcu
                || this@ProfilePresenter.birthdateChanged(birthdate, profileData.birthdate)
                || language != null
                || PollUserManager.getNickName() != nickname)
    }

    companion object
}
