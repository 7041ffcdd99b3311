/*
 * Uploads a picture file and reports the result to ProductRatingsPictureFragment. postPicture
 * shows the progress bar, reads the quality, width and timeout from Firebase Remote Config, and
 * starts executePostPictureAsync. Success passes the returned url to pictureSent, while a timeout
 * or error calls errorSendingPicture.
 */
package com.norbedor.view.consumer.productratings.picture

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

class ProductRatingsPicturePresenter(private val productRatingsPictureFragment: ProductRatingsPictureFragment){

    private val postPicture: PostPicture = PostPicture()

    /**
     * timeoutInSec is in seconds, and withTimeoutOrNull takes milliseconds, so a value of 30
     * becomes 30000.
     */
    private fun executePostPictureAsync(picture: File, quality: Long, width: Double, timeoutInSec: Long){
        // Running on Dispatchers.Main lets the fragment callbacks touch the UI, and await suspends
        // the coroutine rather than blocking that thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                //The upload runs inside try-catch so that a timeout is handled.
                withTimeoutOrNull(timeoutInSec * 1000){
                    postPicture.execute(PostPicture.Params(picture, quality, width)).await().let {
                        pictureSentCallback ->
                        productRatingsPictureFragment.pictureSent(pictureSentCallback.url)
                    }
                }.apply {
                    //null means the upload above timed out
                    if (this == null) throw SendingPictureTimeoutException()
                }
            } catch (e: Exception) {
                // The timeout exception thrown above also lands here, so a timeout and an upload
                // failure are handled the same way.
                if (ReleaseUtils.isReleaseMode())
                    FirebaseCrashlytics.getInstance().recordException(e)
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostPictureAsync()")
                productRatingsPictureFragment.errorSendingPicture()
            }finally {
                // This runs after success, timeout or error, so the bar shown in postPicture is
                // always hidden.
                productRatingsPictureFragment.setProgressBarVisibility(false)
            }
        }
    }

    fun postPicture(picture: File){
        productRatingsPictureFragment.setProgressBarVisibility(true)
        executePostPictureAsync(picture,
            FirebaseRemoteConfig.getInstance().getLong("picture_quality"),
            FirebaseRemoteConfig.getInstance().getDouble("image_width"),
            FirebaseRemoteConfig.getInstance().getLong("upload_picture_timeout_in_sec"))
    }
}
