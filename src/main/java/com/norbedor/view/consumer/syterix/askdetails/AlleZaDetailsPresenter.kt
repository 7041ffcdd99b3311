/*
 * Drives an outlet-details screen by fetching outlet categories and types, uploading a picture and
 * submitting the outlet's details, and reports each result to the fragment passed in. Each public
 * method shows the loading bar, then starts a coroutine on the main dispatcher that awaits the
 * matching interactor and calls the fragment's success or error callback. Any exception is logged,
 * recorded to Crashlytics in release mode, and turned into that error callback. Each coroutine
 * hides the loading bar in its finally block, and picture upload takes its quality, width and
 * timeout from Remote Config.
 */
package com.norbedor.view.consumer.syterix.askdetails

import com.domain.interactor.GetOutletCategories
import com.domain.interactor.GetOutletTypes
import com.domain.interactor.PostOutletDetails
import com.domain.interactor.PostPicture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import com.utils.exception.SendingPictureTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

/**
 * The fragment receives every callback, and the four interactors are created once per presenter
 * and reused on later calls.
 */
class AlleZaDetailsPresenter(private val alleZaDetailsFragment: AlleZaDetailsFragment) {

    private val getOutletTypes = GetOutletTypes()
    private val getOutletCategories = GetOutletCategories()
    private val postPicture = PostPicture()
    private val postOutletDetails = PostOutletDetails()

    private fun executeGetOutletCategoriesAsync(){
        // Running on the main dispatcher lets the fragment callbacks after await touch the UI,
        // while await suspends without blocking the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val outletCategories = getOutletCategories.execute(Unit).await()

                alleZaDetailsFragment.outletCategoriesRetrieved(outletCategories)
            } catch (e: Exception){
                if (ReleaseUtils.isReleaseMode()){FirebaseCrashlytics.getInstance().recordException(e)}
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetOutletCategoriesAsync()")

                alleZaDetailsFragment.errorRetrievingOutletCategories()
            } finally {
                // Hiding the bar in finally clears it on both success and failure, matching the
                // show in getOutletCategories.
                alleZaDetailsFragment.setLoadingBarVisible(false)
            }
        }
    }

    private fun executeGetOutletTypesAsync(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val outletTypes = getOutletTypes.execute(Unit).await()

                alleZaDetailsFragment.outletTypesRetrieved(outletTypes)
            } catch (e: Exception){
                if (ReleaseUtils.isReleaseMode()){FirebaseCrashlytics.getInstance().recordException(e)}
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetOutletTypesAsync()")

                alleZaDetailsFragment.errorRetrievingOutletTypes()
            } finally {
                alleZaDetailsFragment.setLoadingBarVisible(false)
            }
        }
    }

    private fun executePostOutletDetailsAsync(outletId: Int, latitude: Double, longitude: Double, photoOutside: String?, outletName: String?, outletType: Int?, usefulCategories: List<Int>?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postOutletDetails.execute(PostOutletDetails.Params(outletId, latitude, longitude, photoOutside, outletName, outletType, usefulCategories)).await()

                // A response that arrives but is not successful gets the same error callback as a
                // thrown exception.
                if (response.isSuccessful) {
                    //Successfully updated outlet details
                    alleZaDetailsFragment.successPostingOutletDetails()
                } else {
                    //Submit fail
                    alleZaDetailsFragment.errorPostingOutletDetails()
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()){FirebaseCrashlytics.getInstance().recordException(e)}
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostOutletDetailsAsync()")

                //Submit fail
                alleZaDetailsFragment.errorPostingOutletDetails()
            } finally {
                alleZaDetailsFragment.setLoadingBarVisible(false)
                // Sending was turned off by postOutletDetails and comes back only once the request
                // has ended, so a second submit can't start while one is in flight.
                alleZaDetailsFragment.enableSend(true)
            }
        }
    }

    private fun executePostPictureAsync(picture: File, quality: Long, width: Double, uploadPictureTimeoutInSec: Long) {
        CoroutineScope(Dispatchers.Main).launch {
            // The timeout is given in seconds but withTimeoutOrNull takes milliseconds, so 30
            // becomes 30000; when time runs out the block yields null and the elvis throws
            // SendingPictureTimeoutException, which the catch below reports like any other
            // failure.
            try {
                // We specify a timeout for the action to be executed
                // If it returns null, it's because the operation timed-out
                withTimeoutOrNull(uploadPictureTimeoutInSec * 1000) {
                    val postPictureResponse = postPicture.execute(PostPicture.Params(picture, quality, width)).await()

                    alleZaDetailsFragment.pictureSent(postPictureResponse.url)
                } ?: throw SendingPictureTimeoutException()
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()){FirebaseCrashlytics.getInstance().recordException(e)}
                SagaLog.log(TagUtils.getTAG(this), "error $e in postPicture()")

                //Submit fail
                alleZaDetailsFragment.errorSendingPicture()
            } finally {
                // Upload resets only the loading bar and leaves the send button as it was.
                alleZaDetailsFragment.setLoadingBarVisible(false)
            }
        }
    }

    /**
     * The bar is shown here before the coroutine starts, and the coroutine's finally hides it
     * again.
     */
    fun getOutletCategories() {
        SagaLog.log(TagUtils.getTAG(this), "getOutletCategories()")
        alleZaDetailsFragment.setLoadingBarVisible(true)

        executeGetOutletCategoriesAsync()
    }

    fun getOutletTypes() {
        SagaLog.log(TagUtils.getTAG(this), "getOutletTypes()")
        alleZaDetailsFragment.setLoadingBarVisible(true)

        executeGetOutletTypesAsync()
    }

    fun postOutletDetails(outletId: Int, latitude: Double, longitude: Double, photoOutside: String?, outletName: String?, outletType: Int?, usefulCategories: List<Int>?) {
        SagaLog.log(TagUtils.getTAG(this), "postOutletDetails()")
        alleZaDetailsFragment.setLoadingBarVisible(true)
        // Disabling sending before the launch pairs with the enableSend(true) in the coroutine's
        // finally.
        alleZaDetailsFragment.enableSend(false)

        executePostOutletDetailsAsync(outletId, latitude, longitude, photoOutside, outletName, outletType, usefulCategories)
    }

    fun postPicture(picture: File) {
        alleZaDetailsFragment.setLoadingBarVisible(true)

        // Remote Config is read on every call, so whatever values are active at that moment apply;
        // a timeout of 0 makes withTimeoutOrNull return null at once, which is reported as a
        // timeout.
        executePostPictureAsync(
                picture,
                FirebaseRemoteConfig.getInstance().getLong("picture_quality"),
                FirebaseRemoteConfig.getInstance().getDouble("image_width"),
                FirebaseRemoteConfig.getInstance().getLong("upload_picture_timeout_in_sec")
        )
    }
}
