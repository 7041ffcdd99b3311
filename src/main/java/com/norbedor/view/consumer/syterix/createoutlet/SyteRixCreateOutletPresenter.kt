/*
 * Drives the outlet-creation screen. Each public method shows the fragment's loading bar and then
 * starts a coroutine on the main dispatcher, which awaits one use case and reports success or
 * failure back to the fragment. Every coroutine has the same shape: on any Exception it records to
 * Crashlytics in release mode only, logs, and calls the matching error callback, and in finally it
 * hides the loading bar. Posting details also turns sending off before the call and back on in
 * finally. The only state kept between calls is the four use case instances.
 */
package com.norbedor.view.consumer.syterix.createoutlet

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
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SyteRixCreateOutletPresenter(private val syteRixCreateOutletFragment: SyteRixCreateOutletFragment) {

    private val getOutletTypes = GetOutletTypes()
    private val getOutletCategories = GetOutletCategories()
    private val postPicture = PostPicture()
    private val postOutletDetails = PostOutletDetails()

    private fun executeGetOutletCategoriesAsync() {
        // The main dispatcher lets the fragment callbacks touch views. Await suspends the
        // coroutine instead of blocking the thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                syteRixCreateOutletFragment.outletCategoriesRetrieved(getOutletCategories.execute(Unit).await())
            } catch (e: Exception) {
                // Crashlytics reporting is skipped in non-release builds, but the log line and the
                // error callback run in every build.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetOutletCategoriesAsync()")
                syteRixCreateOutletFragment.errorRetrievingOutletCategories()
            } finally {
                // Categories and types share one loading bar. If both loads are started, whichever
                // finishes first hides the bar while the other is still running.
                syteRixCreateOutletFragment.setLoadingBarVisible(false)
            }
        }
    }

    private fun executeGetOutletTypesAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                syteRixCreateOutletFragment.outletTypesRetrieved(getOutletTypes.execute(Unit).await())
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetOutletTypesAsync()")
                syteRixCreateOutletFragment.errorRetrievingOutletTypes()
            } finally {
                syteRixCreateOutletFragment.setLoadingBarVisible(false)
            }
        }
    }

    private fun executePostOutletDetailsAsync(latitude: Double, longitude: Double, photoOutside: String?, name: String?, outletType: Int?, categories: List<Int>?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // A response that arrives but is not successful goes to the same error callback as
                // a thrown exception, but it is neither logged nor reported.
                val response = postOutletDetails.execute(PostOutletDetails.Params(null, latitude, longitude, photoOutside, name, outletType, categories)).await()
                if (response.isSuccessful) {
                    syteRixCreateOutletFragment.successPostingOutletDetails()
                } else {
                    syteRixCreateOutletFragment.errorPostingOutletDetails()
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostOutletDetailsAsync()")
                syteRixCreateOutletFragment.errorPostingOutletDetails()
            } finally {
                syteRixCreateOutletFragment.setLoadingBarVisible(false)
                // Sending is re-enabled whatever the outcome, which undoes the enableSend(false)
                // in postOutletDetails so the user can retry.
                syteRixCreateOutletFragment.enableSend(true)
            }
        }
    }

    private fun executePostPictureAsync(picture: File, quality: Long, width: Double, timeoutInSec: Long) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // A null result means the upload did not finish within the timeout
                withTimeoutOrNull(timeoutInSec * 1000) {
                    // The timeout is given in milliseconds, so 20 seconds becomes 20000. It covers
                    // both the upload and pictureSent. If time runs out, the await is cancelled
                    // and SendingPictureTimeoutException reaches the catch below like any other
                    // failure. A timeout of 0 or less makes withTimeoutOrNull return null at once.
                    val response = postPicture.execute(PostPicture.Params(picture, quality, width)).await()
                    syteRixCreateOutletFragment.pictureSent(response.url)
                } ?: throw SendingPictureTimeoutException()
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in postPicture()")
                // Timeouts, upload errors and an exception thrown by pictureSent all end here.
                syteRixCreateOutletFragment.errorSendingPicture()
            } finally {
                syteRixCreateOutletFragment.setLoadingBarVisible(false)
            }
        }
    }

    fun getOutletCategories() {
        SagaLog.log(TagUtils.getTAG(this), "getOutletCategories()")
        // The bar is shown before launching, so the coroutine's finally cannot hide it before it
        // has appeared.
        syteRixCreateOutletFragment.setLoadingBarVisible(true)
        executeGetOutletCategoriesAsync()
    }

    fun getOutletTypes() {
        SagaLog.log(TagUtils.getTAG(this), "getOutletTypes()")
        syteRixCreateOutletFragment.setLoadingBarVisible(true)
        executeGetOutletTypesAsync()
    }

    fun postOutletDetails(latitude: Double, longitude: Double, photoOutside: String?, name: String?, outletType: Int?, categories: List<Int>?) {
        SagaLog.log(TagUtils.getTAG(this), "postOutletDetails()")
        syteRixCreateOutletFragment.setLoadingBarVisible(true)
        // Sending stays off while this post is in flight, which blocks duplicate submissions until
        // the finally block.
        syteRixCreateOutletFragment.enableSend(false)
        executePostOutletDetailsAsync(latitude, longitude, photoOutside, name, outletType, categories)
    }

    fun postPicture(picture: File) {
        syteRixCreateOutletFragment.setLoadingBarVisible(true)
        // The three Remote Config values are read again on every call. A key with no fetched or
        // default value reads as 0, so a missing timeout key fails the upload immediately with the
        // timeout error.
        executePostPictureAsync(picture, FirebaseRemoteConfig.getInstance().getLong("picture_quality"), FirebaseRemoteConfig.getInstance().getDouble("image_width"), FirebaseRemoteConfig.getInstance().getLong("upload_picture_timeout_in_sec"))
    }
}
