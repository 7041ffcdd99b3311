/*
 * Runs a continuous barcode scan. The shared camera is started with a BurstScanCallback built on
 * this activity, and the companion's static functions take the activity as an argument to handle
 * the permission result, decoded codes and retries. onResume and onPause must stay paired: one
 * adds the preview at child 0 of the frame and starts the shared camera and decoding, the other
 * stops decoding and removes both.
 */
package com.norbedor.view.camera.burst

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.burst.BurstScanCallback
import app.util.helpers.CommonHelpers
import com.domain.interactor.PostBarcodeTracking
import com.norbedor.R
import com.quasavex.CDCamera
import com.quasavex.CDDecoder
import com.quasavex.CDResult
import com.utils.SagaLog
import com.utils.TagUtils
import com.utils.barcode.GTIN
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The burst scan screen: the scanner keeps decoding, and each valid GTIN it reads is posted as a
 * product-insights barcode tracking; a failed post offers a retry. RatingsHistoryFragment only
 * launches it and reads no result from it.
 */
class BurstScanActivity : AppCompatActivity() {
    private val callback = BurstScanCallback(this)
    private val postBarcodeTracking = PostBarcodeTracking()
    /**
     * A code equal to it is skipped: holding one barcode in view posts it once, but A, then B,
     * then A again posts A twice.
     */
    private var lastBarcode: String? = null

    /**
     * Must be registered during construction, before the activity starts; the unchecked cast lets
     * the shared callback receive the Boolean result.
     */
    @Suppress("UNCHECKED_CAST")
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), callback as ActivityResultCallback<Boolean>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_scan)
        // Asks for the camera only when not already granted; the answer goes to callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            permissionsResultCallback.launch(Manifest.permission.CAMERA)
    }

    override fun onResume() {
        super.onResume()
        CDCamera.shared.setHighLightBarcodes(true)
        CDDecoder.shared.setBarcodesToDecode(1, true)
        CDDecoder.shared.setDecoding(true)
        CDCamera.shared.startCamera(callback)
        // Index 0 puts the preview beneath the frame's other children; onPause removes index 0
        // again.
        findViewById<RelativeLayout>(R.id.activity_camera_scan_frame).addView(CDCamera.shared.startPreview(), 0)
    }

    override fun onPause() {
        super.onPause()
        // Decoding stops before the preview and camera are torn down, the reverse of onResume.
        CDDecoder.shared.setDecoding(false)
        CDCamera.shared.stopPreview()
        // Child 0 must still be the preview added in onResume.
        findViewById<RelativeLayout>(R.id.activity_camera_scan_frame).removeViewAt(0)
        CDCamera.shared.stopCamera()
    }

    private fun postBarcode(barcode: String) {
        // A fresh main-thread scope per call, not tied to the activity's lifecycle; hence the
        // isFinishing check before a dialog.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // await suspends the coroutine without blocking the main thread.
                val response = postBarcodeTracking.execute(PostBarcodeTracking.Params(null, null, barcode, false)).await()
                // An unsuccessful response becomes an exception so it takes the same retry path as
                // a network failure.
                if (!response.isSuccessful) throw Exception(response.message())
                // Inside launch, this is the coroutine scope, so the tag comes from it rather than
                // from the activity.
                SagaLog.log(TagUtils.getTAG(this), "burst barcode sent")
            } catch (t: Throwable) {
                SagaLog.log(TagUtils.getTAG(this), "error $t in postBarcode()")
                // Retry posts the same barcode again; cancel only dismisses.
                if (!isFinishing) CommonHelpers.titledDialogBuilder(this@BurstScanActivity, R.string.warning)
                    .setMessage(getString(R.string.check_your_connection))
                    .setPositiveButton(R.string.retry) { dialog, which -> onRetryClicked(this@BurstScanActivity, barcode, dialog, which) }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    companion object {
        /** Without the camera permission the screen closes. */
        @JvmStatic
        fun onPermissionResult(activity: BurstScanActivity, granted: Boolean) {
            if (!granted) activity.finish()
        }

        /** The decoder calls back off the main thread. */
        @JvmStatic
        fun dispatchDecodeResults(results: Array<CDResult>, activity: BurstScanActivity) {
            // processDecodedResults and postBarcode thus run on the main thread, where lastBarcode
            // is read and written.
            activity.runOnUiThread { processDecodedResults(results, activity) }
        }

        /** Each decoded valid GTIN is posted; decoding goes on for the next code. */
        @JvmStatic
        fun processDecodedResults(results: Array<CDResult>, activity: BurstScanActivity) {
            // filter runs over the whole batch before forEach, so every item is compared with
            // lastBarcode as it was before this batch; for [A, B] with lastBarcode A, only B is
            // posted.
            results.filter { it.status == CDResult.CDDecodeStatus.success }
                .mapNotNull { it.barcodeData }
                .filter { GTIN.isValidBarcode(it) && it != activity.lastBarcode }
                .forEach {
                    activity.lastBarcode = it
                    activity.postBarcode(it)
                }
            // A decode stops the decoder; the burst goes on with the next code.
            CDDecoder.shared.setDecoding(true)
        }

        /**
         * Dismisses first, then posts again; another failure shows a new dialog.
         */
        @JvmStatic
        fun onRetryClicked(activity: BurstScanActivity, barcode: String, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.postBarcode(barcode)
        }
    }
}
