package com.norbedor.products

import android.view.View
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.norbedor.R
import com.norbedor.view.camera.CorpScanActivity
import com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment
import com.norbedor.view.consumer.productratings.ratingshistory.RatingsHistoryFragment
import com.norbedor.view.consumer.productratings.ratingshistory.yourratings.YourRatingsFragment
import com.norbedor.view.consumer.productratings.result.ProductRatingsResultFragment
import com.norbedor.view.consumer.productratings.showdetailsandvote.ProductRatingsShowDetailsFragment
import com.quasavex.CDDecoder
import com.quasavex.CDLicense
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class ProductRatingsTest : ProductsTest() {

    @Test
    fun aKnownProductIsScannedRatedAndListedInTheHistory() {
        val activity = openMenu()
        activity.scan("6161101600019")
        val details = activity.waitForScreen<ProductRatingsShowDetailsFragment>().requireView()
        assertEquals("Fizzi, Cola", details.findViewById<TextView>(R.id.tvRatingNameFlavour).text.toString())
        val vote = details.findViewById<RatingBar>(R.id.rbProductRatingsVote)
        vote.onRatingBarChangeListener.onRatingChanged(vote, 4f, true)
        val result = activity.waitForScreen<ProductRatingsResultFragment>().requireView()
        result.findViewById<android.view.View>(R.id.btnNext).performClick()
        activity.waitForScreen<RatingsHistoryFragment>()
        // The history opens the scanner again for the next product; the user leaves it.
        assertEquals(CorpScanActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        val history = texts(activity.find<YourRatingsFragment>().also { idle(1000) }.requireView())
        assertTrue(history.toString(), "Your rating: 4" in history && "Typical price: 60 KES" in history)
    }

    @Test
    fun anUnknownProductAsksForItsPhotoFirst() {
        val activity = openMenu()
        // A valid GTIN-13 that the server holds no details for.
        activity.scan("20${(1000000000L + (Math.random() * 8999999999L).toLong())}".take(12).let { it + check(it) })
        val picture = activity.waitForScreen<ProductRatingsPictureFragment>().requireView()
        assertEquals(View.VISIBLE, picture.findViewById<View>(R.id.btnLaunchCamera).visibility)
        assertEquals(View.GONE, picture.findViewById<View>(R.id.btnNext).visibility)
    }

    private fun check(code: String) = ((10 - code.reversed().mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 3 else 1 }.sum() % 10) % 10).toString()

    @Test
    fun theScannerShowsItsFrameAndTheRefusedLicenceDecodesNothing() {
        openMenu()
        // The app's start activated the licence key of the remote config: the licence server refused it.
        assertFalse(CDLicense.shared.isValid())
        camera()
        val controller = Robolectric.buildActivity(CorpScanActivity::class.java).setup()
        val scanner = controller.get()
        // The camera view, the mask and the barcode guide.
        assertEquals(3, scanner.findViewById<RelativeLayout>(R.id.activity_camera_scan_frame).childCount)
        // A camera frame reaches the decoder, which reports the licence error instead of a code.
        CDDecoder.shared.decodeFrame(ByteBuffer.allocateDirect(1280 * 720 * 3 / 2), 1280, 720, 35)
        idle()
        assertTrue(ShadowLog.getLogsForTag("CDDecoder").any { it.msg == "ERR_RESERVED_3" })
        assertFalse(scanner.isFinishing)
        controller.pause()
    }
}
