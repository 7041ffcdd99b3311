/*
 * Checks the administrative-details screen opened from the drawer: a name, phone and ID number are
 * typed, three photos are taken through a camera dialog, and everything is saved to the account
 * and read back. The details helper grants the camera, reaches the menu, opens the screen and
 * fills its fields. photographAndSave then takes each picture and taps save. The face count set on
 * FaceDetection decides whether the pictures pass, and results are checked both on screen and
 * through GetProfileData.
 */
package com.norbedor.account

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.domain.interactor.GetProfileData
import com.domain.interactor.PostProfile
import com.google.mlkit.vision.face.FaceDetection
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.consumer.administrativedetails.AdministrativeDetailsFragment
import com.norbedor.view.consumer.menu.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AdministrativeDetailsTest : AccountAppTest() {

    /**
     * Puts the face count back to one after each test, since picturesWithNoFaceAreRefused lowers
     * it to zero.
     */
    @After
    fun oneFace() = FaceDetection.setFaceCount(1)

    /** The drawer's Administrative details, with [name], a phone and an ID number typed in. */
    private fun details(name: String): Pair<MainActivity, AdministrativeDetailsFragment> {
        // Granted before the screen is reached, so the picture buttons run with camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (activity, menu) = menu()
        menu.drawer(R.id.nav_adm_details)
        val screen = activity.waitForScreen<AdministrativeDetailsFragment>()
        screen.requireView().findViewById<EditText>(R.id.etFullName).setText(name)
        screen.requireView().findViewById<EditText>(R.id.etPhone).setText("712345678")
        screen.requireView().findViewById<EditText>(R.id.etIdNumber).setText("12345678")
        return activity to screen
    }

    /** Takes the three pictures with the camera dialog each button opens, then saves. */
    private fun AdministrativeDetailsFragment.photographAndSave() {
        // Each pair is a button that opens the camera and the image view that shows the result,
        // taken in the order ID front, ID back, selfie.
        for ((button, shown) in listOf(R.id.btnIdFront to R.id.ivIdFront, R.id.btnIdBack to R.id.ivIdBack, R.id.btnSelfie to R.id.ivSelfie)) {
            requireView().findViewById<View>(button).click()
            // The dialog is looked up by its tag in the screen's child fragment manager, so the
            // button tap must have added it there.
            val camera = childFragmentManager.findFragmentByTag("camera_dialog") as CameraDialog
            camera.requireView().findViewById<View>(R.id.btn_take_picture).click()
            // the upload, then the picture loaded back from the server
            repeat(20) { if (requireView().findViewById<View>(shown).visibility != View.VISIBLE) frames(300) }
        }
        // Save is tapped only after each picture has been waited for: up to 20 rounds of
        // frames(300), which is up to 6000 ms of main-thread clock per picture.
        requireView().findViewById<View>(R.id.btnSave).click()
        idle(1000)
    }

    @Test
    fun detailsAndThreePicturesPassTheFaceCheckAreSavedAndComeBack() {
        val (activity, screen) = details("Jane Doe")
        screen.photographAndSave()
        // Confirms the dialog shown after a successful save, before the stored data is read.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
        val stored = GetProfileData().run(Unit)
        assertEquals(listOf("Jane Doe", "712345678", "12345678"), listOf(stored.name, stored.phone, stored.idNumber))
        // Each of the three picture fields must hold a server file path, and distinct gives 3 only
        // if all three differ, so one picture stored in two fields fails.
        assertEquals(3, listOf(stored.selfie, stored.photoIdFront, stored.photoIdBack).filter { it?.contains("/files/") == true }.distinct().size)
        // Reopening the screen from the menu checks that the saved values come back into the
        // fields, not only into the stored profile.
        activity.waitForScreen<MenuFragment>().drawer(R.id.nav_adm_details)
        val reloaded = activity.waitForScreen<AdministrativeDetailsFragment>().requireView()
        assertEquals(listOf("Jane Doe", "712345678", "12345678"),
            listOf(R.id.etFullName, R.id.etPhone, R.id.etIdNumber).map { reloaded.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun picturesWithNoFaceAreRefused() {
        // Zero faces makes the pictures fail the check, so save must show the no-face message and
        // store nothing.
        FaceDetection.setFaceCount(0)
        val (activity, screen) = details("John Doe")
        screen.photographAndSave()
        assertEquals(activity.getString(R.string.no_face_detected), dialog().message())
        // A null idNumber shows that no details were written, even though an ID number had been
        // typed.
        assertNull(GetProfileData().run(Unit).idNumber)
    }

    @Test
    fun aStoredPictureThatNoLongerDownloadsLeavesTheScreenReadyToSaveAgain() {
        val (activity, menu) = menu()
        // A picture address under the configured upload base that the server answers with 404,
        // used for all three picture fields.
        val gone = "${System.getProperty("sagapoll.upload.base")}files/gone.jpg" // the server answers 404
        // Written through PostProfile after the menu is up, so the screen loads these values when
        // it is opened.
        PostProfile().run(PostProfile.Params("female", 2, "1990-01-01T00:00:00", 0.0, 0.0, "Jane Doe", "712345678", "12345678", "en", null, gone, gone, gone))
        menu.drawer(R.id.nav_adm_details)
        val screen = activity.waitForScreen<AdministrativeDetailsFragment>().requireView()
        screen.findViewById<EditText>(R.id.etFullName).setText("Jane Roe")
        screen.findViewById<View>(R.id.btnSave).click()
        idle(1000)
        // A hidden progress bar and a clickable save button mean the failed download left the
        // screen usable for another save.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.pbPaymentInformation).visibility)
        assertTrue(screen.findViewById<View>(R.id.btnSave).isClickable)
    }

    @Test
    fun anEmptyNameAndMissingPicturesAreFlagged() {
        val (activity, screen) = details("")
        screen.requireView().findViewById<View>(R.id.btnSave).click()
        val missing = activity.getString(R.string.missing)
        // The empty name and the selfie label, which stands for the missing pictures, must both
        // show the missing text.
        assertEquals(listOf(missing, missing), listOf(R.id.etFullName, R.id.tvSelfie).map { screen.requireView().findViewById<TextView>(it).error })
        assertNull(GetProfileData().run(Unit).idNumber)
    }
}
