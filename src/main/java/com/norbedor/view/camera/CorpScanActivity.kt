/*
 * Runs a full-screen barcode scanner on the CDCamera and CDDecoder singletons and returns the
 * first valid GTIN to the caller. Once the camera permission is granted, onCreate draws a mask and
 * a guide icon over the preview frame. onResume configures the decoder, limits it to a band of the
 * screen and adds the camera view at index 0 beneath the overlays, and onPause stops decoding and
 * removes that view. Decoded results come back through onDecode, which checks a single barcode and
 * finishes with it as the activity result.
 */
package com.norbedor.view.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.quasavex.CDCamera
import com.quasavex.CDDecoder
import com.quasavex.CDResult
import com.quasavex.CDSymbology
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbedor.R
import com.utils.SagaLog
import com.utils.TagUtils
import com.utils.barcode.GTIN

class CorpScanActivity : AppCompatActivity() {
    /**
     * Taken when the activity object is constructed; showBarcodeResult reports the time elapsed
     * since then.
     */
    private val startTime: Long = System.currentTimeMillis()

    /**
     * A refusal finishes the activity without a result.
     */
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it)
                startScanner()
            else finish()
        }

    private val cameraPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Called on every onResume; asks the decoder for one barcode, turns QR off, starts decoding
     * and then narrows the scan region.
     */
    private fun configDecodeSettings() {
        CDCamera.shared.let {
            it.setHighLightBarcodes(true)
        }

        CDDecoder.shared.let { decoder ->
            decoder.setBarcodesToDecode(1, true)

            // Disable QR decoding
            CDSymbology.QRCode.setQR(false)

            // Start decoding
            decoder.setDecoding(true)

            setScanArea()
        }
    }

    private fun setScanArea() {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight6th =
            displayMetrics.heightPixels / 3 // dividing 3 to reduce height to 1/3 (reduce 2/3)

        // Example: with heightPixels 1800 the band runs from y 600 to 1200, the middle third of
        // the screen across its full width.
        val rect = Rect(
            0, screenHeight6th,
            screenWidth + 0, screenHeight6th + screenHeight6th
        )

        CDDecoder.shared.setRegionOfInterest(rect, true, true)
    }

    /**
     * Removes the child at index 0, which is the camera view startCameraPreview put there, and
     * leaves the mask and guide in place.
     */
    private fun stopCameraPreview() {
        CDCamera.shared.let {
            it.stopPreview()

            val previewFrame = findViewById<RelativeLayout>(R.id.activity_camera_scan_frame)
            previewFrame.removeViewAt(0)
            previewFrame.invalidate()
            it.stopCamera()
        }
    }

    /**
     * The camera view goes in at index 0 so it is drawn beneath the mask and guide from
     * startScanner; decode results go to onDecode.
     */
    private fun startCameraPreview() {
        CDCamera.shared.let {
            it.startCamera { results -> onDecode(results) }
            val cameraView: View = it.startPreview()

            val previewFrame = findViewById<RelativeLayout>(R.id.activity_camera_scan_frame)
            previewFrame.addView(cameraView, 0)
        }
    }

    /**
     * Adds only the overlays; onResume starts the camera itself.
     */
    private fun startScanner() {
        val scannerMask = getScanMask()
        val scannerGuide: AppCompatImageView = getBarcodeIcon()

        val previewFrame = findViewById<RelativeLayout>(R.id.activity_camera_scan_frame)
        previewFrame.addView(scannerMask)
        previewFrame.addView(scannerGuide)
    }

    private fun getBarcodeIcon(): AppCompatImageView {
        val icBarcode = AppCompatImageView(this)
        icBarcode.let {
            it.setImageResource(R.drawable.ic_barcode)
            // Enlarged 1.5 times around its center when drawn; layout still reserves the unscaled
            // size.
            it.scaleX = 1.5f
            it.scaleY = 1.5f
            val display: DisplayMetrics = Resources.getSystem().displayMetrics
            val heightPx: Int = display.heightPixels
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // The margin is 23% of the system display height; e.g. 2000 px gives a top margin of
            // 460 px.
            lp.topMargin = (heightPx * 0.23f).toInt()
            it.layoutParams = lp
        }

        return icBarcode
    }

    private fun getScanMask(): AppCompatImageView {
        val scannerMask = AppCompatImageView(this)
        scannerMask.let {
            it.setImageResource(R.drawable.barcode_mask)

            val maskLayout = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            maskLayout.addRule(RelativeLayout.CENTER_IN_PARENT)
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            // Fills the parent except for a spacing_xlarge margin on the left and the right.
            maskLayout.setMargins(margin, 0, margin, 0)

            it.layoutParams = maskLayout
        }

        return scannerMask
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_scan)
        if (cameraPermissionGranted) {
            startScanner()
        } else {
            permissionsResultCallback.launch(
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Decoding is switched off before the preview is torn down; onResume rebuilds both.
     */
    override fun onPause() {
        super.onPause()

        CDDecoder.shared.setDecoding(false)
        stopCameraPreview()
    }

    override fun onResume() {
        super.onResume()
        configDecodeSettings()
        CDDecoder.shared.setDecoding(true)
        startCameraPreview()
    }

    /**
     * Called from the camera's decode callback, which may be off the main thread, so view work and
     * finishing go through runOnUiThread. A barcode is returned only when exactly one result
     * arrives and it is non-blank and a valid GTIN; when the first result has success status,
     * video capture is also stopped.
     */
    private fun onDecode(decodePool: Array<CDResult>) {
        if (decodePool.size == 1) {
            runOnUiThread {
                val barcode = decodePool[0].barcodeData
                if (!barcode.isNullOrBlank() && GTIN.isValidBarcode(barcode)) {
                    showBarcodeResult(barcode)
                }
            }
        }

        if (decodePool[0].status === CDResult.CDDecodeStatus.success) {
            runOnUiThread { CDCamera.shared.setVideoCapturing(false) }
        }
    }

    /**
     * Logs the scan time to Analytics and returns the code under the extra key barcode with
     * RESULT_OK.
     */
    private fun showBarcodeResult(barcode: String) {
        val currentTimeInMillis = System.currentTimeMillis() - startTime
        SagaLog.log(TagUtils.getTAG(this), "scan_success")
        FirebaseAnalytics.getInstance(this).logEvent(
            "scan_success",
            Bundle().apply {
                putLong(
                    "time_in_millis",
                    currentTimeInMillis
                )
            }
        )
        val intent = Intent()
        intent.putExtra("barcode", barcode)
        setResult(RESULT_OK, intent)
        finish()
    }

}
