/*
 * Uploads a picture for PictureWidget. postPicture shows the progress bar, reads quality, width
 * and timeout from Firebase Remote Config, then starts a main-dispatcher coroutine that runs
 * PostPicture and awaits its result. On success the widget gets the returned URL. A timeout or any
 * exception is logged and reported to the widget through errorSendingPicture. The finally block
 * hides the progress bar whatever the outcome.
 */
package com.norbedor.view.collect.widget.picture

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

/** The presenter for PictureWidget */
class PicturePresenter(private val pictureWidget: PictureWidget) {

    /**
     * One PostPicture instance is shared by every upload from this presenter.
     */
    private val postPicture: PostPicture = PostPicture()

    private fun executePostPictureAsync(
        picture: File,
        quality: Long,
        width: Double,
        remoteTimeoutInSec: Long
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Seconds become milliseconds, so 30 gives 30000. The block ends with
                // pictureWidget.pictureSent, so it yields a non-null Unit on success and null only
                // when time runs out.
                val timedResponse = withTimeoutOrNull(remoteTimeoutInSec * 1000) {
                    val response = postPicture.execute(PostPicture.Params(picture, quality, width))
                    val postPictureEntity = response.await()
                    pictureWidget.pictureSent(postPictureEntity.url)
                }

                when (timedResponse) {
                    // Turning the null into an exception sends a timeout through the same catch
                    // path as other failures.
                    null -> throw SendingPictureTimeoutException()
                    else -> {
                    }
                }
            } catch (e: Exception) {
                // Crashlytics records the exception only in release mode, while SagaLog logs it in
                // every build.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(
                    e
                )
                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in executePostPictureAsync()"
                )
                pictureWidget.errorSendingPicture()
            } finally {
                pictureWidget.setProgressBarVisibility(false)
            }
        }
    }

    fun postPicture(picture: File) {
        pictureWidget.setProgressBarVisibility(true)

        val quality = FirebaseRemoteConfig.getInstance().getLong("picture_quality")
        val width = FirebaseRemoteConfig.getInstance().getDouble("image_width")
        val timeout = FirebaseRemoteConfig.getInstance().getLong("upload_picture_timeout_in_sec")

        executePostPictureAsync(
            picture,
            quality,
            width,
            timeout
        )
    }
}
