/*
 * Runs product rating end to end on top of ProductsTest's helpers, which sign in, launch the menu
 * and answer the scanner's launch with a barcode. A known barcode leads to its details, a vote and
 * the history. An unknown GTIN-13, built fresh with its check digit, leads through the picture,
 * the details form and a vote, and the product the server then stores is compared with the form.
 * The last test starts CorpScanActivity itself and feeds the decoder a zero-filled frame so that
 * the licence error is logged.
 */
package com.norbedor.products

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.domain.interactor.GetProductRatingsDetails
import android.widget.RelativeLayout
import android.widget.TextView
import com.norbedor.R
import com.norbedor.view.camera.CorpScanActivity
import com.norbedor.view.consumer.productratings.askdetails.ProductRatingsAskDetailsFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class ProductRatingsTest : ProductsTest() {

    @Test
    fun aKnownProductIsScannedRatedAndListedInTheHistory() {
        val activity = openMenu()
        activity.scan("6161101600019")
        val details = activity.waitForScreen<ProductRatingsShowDetailsFragment>().requireView()
        assertEquals("Fizzi, Cola", details.findViewById<TextView>(R.id.tvRatingNameFlavour).text.toString())
        val vote = details.findViewById<RatingBar>(R.id.rbProductRatingsVote)
        // The listener is called directly with fromUser true, as a touch on the bar would call it.
        vote.onRatingBarChangeListener.onRatingChanged(vote, 4f, true)
        val result = activity.waitForScreen<ProductRatingsResultFragment>().requireView()
        result.findViewById<android.view.View>(R.id.btnNext).performClick()
        activity.waitForScreen<RatingsHistoryFragment>()
        // The history opens the scanner again for the next product; the user leaves it.
        assertEquals(CorpScanActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        // find waits for the history's tab, then a second of idling lets its list load.
        val history = texts(activity.find<YourRatingsFragment>().also { idle(1000) }.requireView())
        assertTrue(history.toString(), "Your rating: 4" in history && "Typical price: 60 KES" in history)
    }

    @Test
    fun anUnknownProductIsPhotographedDescribedAndRated() {
        val activity = openMenu()
        // Camera permission and a back camera are set up before the scan, for the picture screen's
        // camera.
        camera()
        // A valid GTIN-13 that the server holds no details for.
        val code = "20${(1000000000L + (Math.random() * 8999999999L).toLong())}".take(12).let { it + check(it) }
        activity.scan(code)
        val picture = activity.waitForScreen<ProductRatingsPictureFragment>().requireView()
        // Next stays hidden until a picture has been uploaded.
        assertEquals(View.GONE, picture.findViewById<View>(R.id.btnNext).visibility)
        picture.findViewById<View>(R.id.btnLaunchCamera).performClick()
        idle()
        activity.takePicture()
        // The sharp picture was uploaded: "Next" shows.
        picture.findViewById<View>(R.id.btnNext).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        val form = activity.waitForScreen<ProductRatingsAskDetailsFragment>().requireView()
        form.findViewById<EditText>(R.id.etBrand).setText("Fizzi")
        form.findViewById<View>(R.id.etCategory).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        // Format position 2 is stored as "Can" and unit position 1 as "ml".
        form.findViewById<Spinner>(R.id.spFormat).setSelection(2)
        form.findViewById<Spinner>(R.id.spUnits).setSelection(1)
        form.findViewById<EditText>(R.id.etSize).setText("330")
        form.findViewById<EditText>(R.id.etPrice).setText("50")
        form.findViewById<View>(R.id.btnNext).performClick()
        val details = activity.waitForScreen<ProductRatingsShowDetailsFragment>().requireView()
        // No details to show yet: their block is hidden whole.
        assertEquals(emptyList<String>(), texts(details))
        val vote = details.findViewById<RatingBar>(R.id.rbProductRatingsVote)
        vote.onRatingBarChangeListener.onRatingChanged(vote, 5f, true)
        activity.waitForScreen<ProductRatingsResultFragment>().requireView().findViewById<View>(R.id.btnNext).performClick()
        activity.waitForScreen<RatingsHistoryFragment>()
        val history = texts(activity.find<YourRatingsFragment>().also { idle(1000) }.requireView())
        assertTrue(history.toString(), "Your rating: 5" in history && "Typical price: 50 KES" in history)
        // The server keeps what the form gave.
        val stored = GetProductRatingsDetails().run(GetProductRatingsDetails.Params(code))
        assertEquals(listOf("Fizzi", "Juice", "Can", "ml", 330.0), listOf(stored.brand, stored.category, stored.format, stored.unit, stored.size))
        // The uploaded photo's address points into the server's files path.
        assertTrue(stored.photoUrl!!.contains("/files/"))
    }

    /**
     * GTIN check digit: starting from the rightmost digit, weights 3 and 1 alternate, and the
     * digit tops the sum up to a multiple of 10. For "200000000000" only the leading 2 counts, at
     * weight 1, so the sum is 2 and the digit is 8; a sum ending in 0 gives 0 through the outer %
     * 10.
     */
    private fun check(code: String) = ((10 - code.reversed().mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 3 else 1 }.sum() % 10) % 10).toString()

    @Test
    fun theScannerShowsItsFrameAndTheRefusedLicenceDecodesNothing() {
        openMenu()
        // The app's start activated the licence key of the remote config: the licence server refused it.
        assertFalse(CDLicense.shared.isValid())
        camera()
        // The scanner is built and set up directly, not through the menu's scan button.
        val controller = Robolectric.buildActivity(CorpScanActivity::class.java).setup()
        val scanner = controller.get()
        // The camera view, the mask and the barcode guide.
        assertEquals(3, scanner.findViewById<RelativeLayout>(R.id.activity_camera_scan_frame).childCount)
        // A camera frame reaches the decoder, which reports the licence error instead of a code.
        CDDecoder.shared.decodeFrame(ByteBuffer.allocateDirect(1280 * 720 * 3 / 2), 1280, 720, 35)
        // Lets the decoder's report reach the log before the log is read.
        idle()
        assertTrue(ShadowLog.getLogsForTag("CDDecoder").any { it.msg == "ERR_RESERVED_3" })
        // With no code decoded, the scanner does not finish.
        assertFalse(scanner.isFinishing)
        controller.pause()
        // The SDK releases the camera on its background thread; Robolectric drops what is still queued there at the test's end.
        idle(1000)
    }
}
