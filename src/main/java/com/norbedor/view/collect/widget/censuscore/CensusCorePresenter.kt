/*
 * Runs three network use cases (fetching outlet types, uploading a picture and creating an
 * outlet), each in a new main-thread coroutine, and reports results back through CensusCoreView.
 * getOutletTypes and postPicture show the loading bar before launching their worker, and every
 * worker hides it again in its finally block. createOutlet uses the postOutletLocked flag to skip
 * a new post while one is running, and the worker clears the flag when it ends. Each failure is
 * logged, recorded to Crashlytics in release mode and turned into one view error callback.
 */
package com.norbedor.view.collect.widget.censuscore

import android.location.Location
import com.domain.interactor.GetOutletTypes
import com.domain.interactor.PostOutlet
import com.domain.interactor.PostPicture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG
import com.utils.exception.SendingPictureTimeoutException
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class CensusCorePresenter(private val censusCoreView: CensusCoreView) {

    private val postOutlet = PostOutlet()
    private val getOutletTypes = GetOutletTypes()
    private val postPicture = PostPicture()

    /**
     * Thrown only for an HTTP 401 while posting an outlet, so the catch block can tell it apart
     * and show the outlet-closed error.
     */
    inner class OutletCloseException : Exception()

    private fun executeGetOutletTypesAsync() {
        // Each call builds its own scope that no lifecycle cancels; the Main dispatcher lets view
        // callbacks run directly on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = getOutletTypes.execute(Unit).await()
                censusCoreView.outletTypesRetrieved(response)
            } catch (e: Exception){
                if(ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error ${e} in getOutletTypes()")
                censusCoreView.errorRetrievingOutletTypes()
            } finally {
                // Runs after success and failure alike, undoing the setLoadingBarVisible(true)
                // made in getOutletTypes.
                censusCoreView.setLoadingBarVisible(false)
            }
        }
    }

    /**
     * Set by createOutlet before launching and cleared in the worker's finally block, so repeated
     * taps during a post are ignored; it is read and written only on the main thread.
     */
    private var postOutletLocked = false
    private fun executePostOutletAsync(outletName: String, lat: Double, lon: Double, accuracy: Float, outletType: Int, pictureUrl: String) {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postOutlet.execute(PostOutlet.Params(
                    outletName,
                    lat,
                    lon,
                    accuracy,
                    outletType,
                    pictureUrl)).await()
                if(response.isSuccessful) {
                    // A successful response is expected to carry the outlet id; a null body throws
                    // here and ends as the generic creation error.
                    val outletId = response.body()!!
                    censusCoreView.postOutletSuccess(outletId)
                } else {
                    // A 401 maps to the outlet-closed message, and any other non-success code
                    // becomes a plain Exception and the generic error.
                    if(response.code() == 401){
                        throw OutletCloseException()
                    }
                    throw Exception()
                }
            }catch (e: Exception){
                if(ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                SagaLog.log(TAG, "error ${e} in postOutlet()")
                if(e is OutletCloseException){
                    censusCoreView.displayErrorOutletClose()
                } else {
                    censusCoreView.displayErrorCreatingOutlet()
                }
            } finally {
                // Releasing the lock in finally lets the user retry after any outcome, including a
                // failure.
                postOutletLocked = false
                censusCoreView.setLoadingBarVisible(false)
            }

        }
    }

    private fun executePostPictureAsync(picture: File, quality: Long,imageWidth: Double, timeoutSec: Long) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // a null result means the upload did not finish in time
                withTimeoutOrNull(timeoutSec*1000) {
                    val response = postPicture.execute(PostPicture.Params(picture, quality, imageWidth)).await()
                    censusCoreView.pictureSent(response.url)
                } ?: throw SendingPictureTimeoutException()
            }catch (e: Exception){
                if(ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error ${e} in postPicture()")
                // Timeouts and upload failures both end here, so the view gets one error callback
                // for either.
                censusCoreView.errorSendingPicture()
            } finally {
                censusCoreView.setLoadingBarVisible(false)
            }
        }
    }

    /**
     * Unlike the other public methods it does not show the loading bar, though the worker hides it
     * when done.
     */
    fun createOutlet(outletName: String, location: Location, outletType: Int, pictureUrl: String){
        if(!postOutletLocked){
            postOutletLocked = true
            executePostOutletAsync(outletName, location.latitude, location.longitude, location.accuracy, outletType, pictureUrl)
        }
    }

    fun getOutletTypes(){
        censusCoreView.setLoadingBarVisible(true)
        executeGetOutletTypesAsync()
    }

    fun postPicture(picture: File){
        censusCoreView.setLoadingBarVisible(true)
        // Quality, width and timeout are read from Remote Config on each call, so each upload uses
        // the values active at that moment.
        executePostPictureAsync(picture, FirebaseRemoteConfig.getInstance().getLong("picture_quality"), FirebaseRemoteConfig.getInstance().getDouble("image_width"), FirebaseRemoteConfig.getInstance().getLong("upload_picture_timeout_in_sec"))
    }
}
