/*
 * Presents a screen for viewing and updating a user's administrative details. It connects an
 * AdministrativeDetailsFragment to three domain interactors: one loads the profile, one posts the
 * edited details and one uploads a picture. Callers must pass the fragment to
 * addAdministrativeDetailsView before any other public method, because every path reports back
 * through it. Each private execute method launches a coroutine on the main dispatcher, awaits its
 * interactor and calls a fragment callback. On any exception it records the error to Crashlytics
 * in release mode only, logs it and calls the fragment's error callback, then hides the progress
 * bar in finally.
 */
package com.norbedor.view.consumer.administrativedetails

import com.domain.interactor.GetProfileData
import com.domain.interactor.PostPicture
import com.domain.interactor.PostProfile
import com.domain.manager.LocaleManager
import com.domain.model.ProfileData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.getTAG
import com.utils.exception.SendingPictureTimeoutException
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class AdministrativeDetailsPresenter {

    private val getProfileData: GetProfileData = GetProfileData()
    private val postAdministrativeDetails = PostProfile()
    val postPicture : PostPicture = PostPicture()
    /**
     * Reading this before addAdministrativeDetailsView has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var administrativeDetailsFragment: AdministrativeDetailsFragment

    private fun executeGetProfileAsync() {
        // A fresh scope is built on each call and is never kept or cancelled here. Running on
        // Dispatchers.Main lets the fragment callbacks touch views directly.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            try {
                val profileData = getProfileData.execute(Unit).await()

                administrativeDetailsFragment.profileRetrieved(profileData)
            }
            catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(this.getTAG(), "error $e in executeGetProfileAsync()")
                administrativeDetailsFragment.displayGetProfileDataError()
            }
            finally {
                // Runs after both the success path and the error path, so the progress bar shown
                // by getProfileData is always hidden.
                administrativeDetailsFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executePostAdministrativeDetailsAsync(
        profileData: ProfileData,
        fullName: String?,
        phoneNumber: String?,
        idNumber: String,
        nickname: String?,
        selfieUrl: String?,
        idFrontUrl: String?,
        idBackUrl: String?
    ) {
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            try {
                // Each `!!` throws a NullPointerException if that profile field is null. The catch
                // below handles it like any other failure, so the fragment gets
                // displayAdministrativeDetailsError and nothing is posted.
                val response = postAdministrativeDetails.execute(
                    PostProfile.Params(
                        genderId = profileData.genderId!!,
                        income = profileData.incomeLcu!!,
                        birthdate = profileData.birthdate!!,
                        latitude = profileData.latitude!!,
                        longitude = profileData.longitude!!,
                        fullName = fullName,
                        phoneNumber = phoneNumber,
                        idNumber = idNumber,
                        language = LocaleManager.getLocaleLanguageEnglishDefault(),
                        nickname = nickname,
                        selfieUrl = selfieUrl,
                        idFrontUrl = idFrontUrl,
                        idBackUrl = idBackUrl
                    )
                ).await()

                if (response.isSuccessful()) {
                    administrativeDetailsFragment.postAdministrativeDetailsSuccess()
                }
                else {
                    // Turns a non-successful response into an exception, so server rejections take
                    // the same logging and error-callback path as network failures.
                    throw Exception(response.message())
                }
            }
            catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(this.getTAG(), "error $e in executePostAdministrativeDetailsAsync()")
                administrativeDetailsFragment.displayAdministrativeDetailsError()
            }
            finally {
                administrativeDetailsFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executePostPictureAsync(
        picture : File,
        pictureCode : Int,
        remoteQuality : Long,
        remoteWidth : Double,
        remoteTimeoutInSec: Long
    ) {
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            try {
                // The timeout is configured in seconds and converted to milliseconds, for example
                // 30 becomes 30000. If time runs out, the pending await is cancelled and
                // withTimeoutOrNull yields null instead of throwing.
                val result = withTimeoutOrNull(remoteTimeoutInSec * 1000) {
                    val response = postPicture.execute(
                        PostPicture.Params(picture, remoteQuality, remoteWidth)
                    ).await()
                    // This call sits inside the timed block, so the fragment learns the uploaded
                    // URL only when the upload finishes before the deadline.
                    administrativeDetailsFragment.pictureSent(pictureCode, response.url)
                }
                // A null result means the timeout fired, and it is rethrown as
                // SendingPictureTimeoutException so it reaches the shared catch block.
                if (result == null) {
                    throw SendingPictureTimeoutException()
                }
            }
            catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(this.getTAG(), "error $e in executePostPictureAsync()")
                administrativeDetailsFragment.errorSendingPicture()
            }
            finally {
                administrativeDetailsFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun addAdministrativeDetailsView(administrativeDetailsFragment: AdministrativeDetailsFragment) {
        this.administrativeDetailsFragment = administrativeDetailsFragment
    }

    fun getProfileData() {
        SagaLog.log(this.getTAG(), "getProfileData()")
        // Shown before the coroutine starts. It is hidden again in the finally block of
        // executeGetProfileAsync.
        administrativeDetailsFragment.setProgressBarVisibility(true)
        this.executeGetProfileAsync()
    }

    fun paymentInformationChanged(
        fullName: String?,
        phoneNumber: String?,
        profileData: ProfileData,
        idNumber: String,
        nickname: String?,
        selfieUrl: String?,
        idFrontUrl: String?
    ): Boolean {
        // Name, phone and id number count as changed only when they differ from the stored
        // profile. Nickname, selfie and front-id values count as a change whenever they are
        // non-null. For example, an unchanged name, phone and id with nickname "x" still returns
        // true.
        if (
            profileData.name != fullName
            || profileData.phone != phoneNumber
            || nickname != null
            || selfieUrl != null
            || idFrontUrl != null
            || profileData.idNumber != idNumber
        ) {
            return true
        }
        return false
    }

    fun postAdministrativeDetails(
        profileData: ProfileData,
        fullName: String?,
        phoneNumber: String?,
        idNumber: String,
        nickname: String?,
        selfieUrl: String?,
        idFrontUrl: String?,
        idBackUrl: String?
    ) {
        SagaLog.log(this.getTAG(), "postPaymentInformation()")
        this.executePostAdministrativeDetailsAsync(profileData, fullName, phoneNumber, idNumber, nickname, selfieUrl, idFrontUrl, idBackUrl)
    }

    fun postPicture(picture: File, pictureCode: Int){
        administrativeDetailsFragment.setProgressBarVisibility(true)

        // The three values are read from Remote Config on every upload. A key with no value yields
        // the library defaults of 0 or 0.0, and a timeout of 0 makes withTimeoutOrNull return null
        // at once, which is reported as a timeout.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        executePostPictureAsync(
            picture, pictureCode, remoteConfig.getLong("picture_quality"),
            remoteConfig.getDouble("image_width"), remoteConfig.getLong("upload_picture_timeout_in_sec")
        )
    }
}
