package com.norbedor.community

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.domain.interactor.PostProfile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norbedor.AppTest
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerFragment
import com.utils.SharedPref
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** Opens the home menu as a user with stored credentials and a completed profile, and walks its community screens. */
abstract class CommunityTest : AppTest() {

    protected lateinit var activity: MainActivity
    /** The menu the main container shows now (going back opens a new one). */
    protected val menu get() = activity.supportFragmentManager.findFragmentById(R.id.flMainContainer) as MenuFragment

    @After
    fun versusOff() = FirebaseRemoteConfig.setRemoteValue("versus_enabled", null)

    protected fun openMenu(email: String = "${UUID.randomUUID()}@example.org") {
        val login = signIn(email)
        PostProfile().run(PostProfile.Params("1", 3, "1990-01-01", 0.0, 0.0, null, null, null, "en", null, null, null, null))
        keepLogin(login.username)
        SharedPref.put("SECOND_LOGIN" to true)
        activity = launch()
        activity.waitForScreen<MenuFragment>()
        idle(1500)
    }

    /** Clicks the home's [button] and returns the menu's child screen of type [T] it opens. */
    protected inline fun <reified T : Fragment> openFromHome(button: Int): T {
        click(child<MenuContainerFragment>().requireView(), button)
        return child()
    }

    /** Waits for the menu's child of type [T]. */
    protected inline fun <reified T : Fragment> child(seconds: Int = 10): T {
        repeat(seconds * 20) {
            ShadowLooper.idleMainLooper()
            val shown = (activity.supportFragmentManager.findFragmentById(R.id.flMainContainer) as? MenuFragment)
                ?.childFragmentManager?.findFragmentById(R.id.fragmentContainer)
            if (shown is T && shown.view != null) return shown.also { later() }
            Thread.sleep(50)
        }
        fail("no ${T::class.simpleName}")
        throw AssertionError()
    }

    protected fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); later() }

    protected fun type(root: View, id: Int, text: String) { root.findViewById<TextView>(id).text = text }

    /** The row views of the list [id] under [root]. */
    protected fun rows(root: View, id: Int): List<View> = root.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** Every view under [root]. */
    protected fun views(root: View): List<View> = if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** A finger's drag up the list [list], as at its end. */
    protected fun drag(list: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 300f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10f, 100f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10f, 100f, 0))
        later()
    }

    /** Lets the app's delayed posts (the main looper's clock does not move by itself) and the server run. */
    protected fun later(millis: Long = 800) { ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS); idle(millis) }
}
