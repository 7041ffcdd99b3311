package com.norbedor.products

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.PostProfile
import com.norbedor.AppTest
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.camera.CameraDialog
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** Opens the menu as a user with stored credentials, and finds the widgets the menu shows. */
abstract class ProductsTest : AppTest() {
    protected val nickname = "n" + java.util.UUID.randomUUID().toString().take(8)

    protected fun openMenu(before: () -> Unit = {}): MainActivity {
        val login = signIn()
        // A profile with a gender: the home menu and its widgets are built only then.
        PostProfile().run(PostProfile.Params("F", 2, "1990-05-04", -1.29, 36.82, "Ann Test", "712345678", "12345678", "en", nickname, null, null, null))
        before()
        keepLogin(login.username)
        return launch().also { it.waitForScreen<MenuFragment>() }
    }

    /** The fragment of type [T] shown anywhere under the activity, waiting for it to appear. */
    protected inline fun <reified T : Fragment> MainActivity.find(seconds: Int = 10): T {
        repeat(seconds * 10) {
            all(supportFragmentManager).filterIsInstance<T>().firstOrNull()?.let { return it }
            idle(100)
        }
        fail("no ${T::class.simpleName}")
        throw AssertionError()
    }

    protected fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The row of [list] that shows [text]: the list scrolls to each row in turn, laid out on the next frame. */
    protected fun rowWith(list: RecyclerView, text: String): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { texts(it).contains(text) }
    }

    /** The device's camera: the permission granted and a back camera present. */
    protected fun camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    /** Takes a picture in the camera dialog the screen opened, and lets the screen show and upload it. */
    protected fun MainActivity.takePicture() {
        find<CameraDialog>().requireView().findViewById<View>(R.id.btn_take_picture).performClick()
        // Picasso's dispatcher hands the loaded thumbnail over 200 ms later on the device's clock.
        repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); idle(200) }
    }

    /** Taps "Scan product" and answers the scanner's launch as CorpScanActivity returns a [barcode]. */
    protected fun MainActivity.scan(barcode: String) {
        find<ProductRatingsWidget>().requireView().findViewById<View>(R.id.btnScanProduct).performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals("com.norbedor.view.camera.CorpScanActivity", started.intent.component?.className)
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("barcode", barcode))
        idle()
    }
}
