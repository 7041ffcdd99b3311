/*
 * Manages a hidden folder tree under the app's internal files directory and turns photo files into
 * JPEG bytes. Folders nest as .sagacollect, then the survey id, then interviews, then the
 * interview start time. Each getter calls the one above it, so asking for the deepest folder
 * creates every missing parent. preparePicture reads a file, turns it upright from its EXIF
 * orientation and scales it to a target width. It returns null when decoding fails or any step
 * throws.
 */
package com.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import app.util.helpers.CommonHelpers
import java.io.ByteArrayOutputStream
import java.io.File

object InternalFileManager {

    private fun getSagaCollectDir(context: Context): File {
        val sagaCollectFolder = File(context.filesDir, ".sagacollect")
        if (!sagaCollectFolder.exists())
            sagaCollectFolder.mkdirs()
        return sagaCollectFolder
    }

    fun getFolderForSurvey(context: Context, surveyID: Int): File {
        val surveyFolder = File(getSagaCollectDir(context), surveyID.toString())
        if (!surveyFolder.exists())
            surveyFolder.mkdirs()
        return surveyFolder
    }

    private fun getInterviewsFolderForSurvey(context: Context, surveyID: Int): File {
        val interviewsFolder = File(getFolderForSurvey(context, surveyID), "interviews")
        if (!interviewsFolder.exists())
            interviewsFolder.mkdirs()
        return interviewsFolder
    }

    fun getFolderForCurrentInterview(context: Context, surveyID: Int): File {
        // The folder name is the pending start time kept in SharedPref, so calls made between two
        // changes of that value share one folder.
        val interviewTime = SharedPref.getString("PENDING_SURVEY_START_TIME")
        val interviewFolder =
            File(getInterviewsFolderForSurvey(context, surveyID), interviewTime)
        if (!interviewFolder.exists())
            interviewFolder.mkdirs()
        return interviewFolder
    }

    fun preparePicture(capture: File, quality: Long, maxWidth: Double): ByteArray? {
        var saquality = quality
        // Zero or negative quality falls back to 90.
        if (quality <= 0)
            saquality = 90
        try {
            val bytes = capture.readBytes()
            // decodeByteArray gives null for data that is not an image.
            var bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

            val stream = ByteArrayOutputStream()
            val imgRot = getImageRotation(capture)
            if (imgRot != 0F)
                // If rotation is needed but decoding failed, the !! throws, and the catch logs it
                // and returns null.
                bitmap = getBitmapRotatedByDegree(bitmap!!, imgRot)
            if (bitmap != null) {
                // Scaling comes after rotation, so maxWidth applies to the upright width.
                val resBitmap = resizeBitmap(bitmap, maxWidth)
                resBitmap.compress(Bitmap.CompressFormat.JPEG, saquality.toInt(), stream)
                return stream.toByteArray()
            }
        } catch (e: Exception) {
            CommonHelpers.logExceptionMessage("error e: ", e, " in preparePicture()", SagaLog, TagUtils.getTAG(this))
        }
        return null
    }

    private fun getImageRotation(file: File): Float {
        var exif: ExifInterface? = null
        var exifRotation = ExifInterface.ORIENTATION_UNDEFINED

        try {
            exif = ExifInterface(file.path)
            exifRotation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

        } catch (e: Exception) {
            CommonHelpers.logExceptionMessage("error e: ", e, " in getImageRotation()", SagaLog, TagUtils.getTAG(this))
            exifRotation = ExifInterface.ORIENTATION_UNDEFINED
        }

        // exif stays null only if the constructor threw; then no rotation is applied.
        return if (exif == null)
            0F
        else
            exifToDegrees(exifRotation)

    }

    /**
     * Scales every image to exactly maxWidth, narrower ones included, and keeps the aspect ratio:
     * 4000x3000 with maxWidth 1024 gives 1024x768.
     */
    private fun resizeBitmap(source: Bitmap, maxWidth: Double): Bitmap {
        var maxWidth = maxWidth
        val width = source.width
        val height = source.height
        // !(x > 0) also catches NaN, which x <= 0 would not.
        if (!(maxWidth > 0)) {
            maxWidth = 1024.0
        }
        val aspectRatio = width / maxWidth
        val newWidth = maxWidth
        val newHeight = height / aspectRatio

        return Bitmap.createScaledBitmap(source, newWidth.toInt(), newHeight.toInt(), true)
    }

    /**
     * Only the three pure rotation tags map to degrees; mirrored or transposed orientations give
     * 0.
     */
    private fun exifToDegrees(exifOrientation: Int): Float {
        return if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            90F
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            180F
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            270F
        } else {
            0F
        }
    }

    private fun getBitmapRotatedByDegree(bitmap: Bitmap, rotationDegree: Float): Bitmap {
        val matrix = Matrix()
        matrix.preRotate(rotationDegree)

        // Rotates a mutable ARGB_8888 copy; createBitmap fits the output to the rotated bounds, so
        // 90 degrees swaps width and height.
        val tmpBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        return Bitmap.createBitmap(
            tmpBitmap,
            0,
            0,
            tmpBitmap.width,
            tmpBitmap.height,
            matrix,
            true
        )
    }

}
