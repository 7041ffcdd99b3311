package com.norbedor

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.data.BackendTest
import com.data.net.RestClient
import com.norbedor.view.MainActivity
import com.utils.SharedPref
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the app from its launcher activity against the replacement backend, with Robolectric doing
 * the device's part: a device id, and the manifest's content providers installed before the app
 * runs (Robolectric leaves them out).
 */
abstract class AppTest : BackendTest() {

    companion object {
        init {
            // The app ends its process with exitProcess (a 403, a deleted account). An answer that comes
            // after its test (see AccountAppTest.exitStatus) must not end the JVM that runs the others.
            @Suppress("DEPRECATION")
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: java.security.Permission) {}
                override fun checkExit(status: Int) {
                    // exitProcess is inlined, so the app's own frames tell its exits from surefire's.
                    if (Thread.currentThread().stackTrace.any { it.className.startsWith("com.data.net.") || it.className.startsWith("com.norbedor.view.") }) throw SecurityException("exit $status")
                }
            })
        }
    }

    @Before
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0e11a7d3e4")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            val provider = Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider
            // A provider that keeps process-wide state (ML Kit) was set up by an earlier test already.
            runCatching { provider.attachInfo(app, it) }
            ShadowContentResolver.registerProviderInternal(it.authority, provider)
        }
    }

    /**
     * Waits, at most 10 s, for the app's requests still queued or running. One left to run in the
     * next test reads that test's login, still blank at its start, and the 403 it gets clears the
     * login that test then stores.
     */
    @After
    fun requestsDone() {
        val client = RestClient::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.get(null) as OkHttpClient
        val end = System.currentTimeMillis() + 10_000
        while (client.dispatcher.queuedCallsCount() + client.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** Keeps a login of this version as the login screen does, after the walkthrough. */
    protected fun keepLogin(agentName: String) {
        SharedPref.put("AGENT_NAME" to agentName)
        SharedPref.put("LAST_LOGIN_VERSION" to 2538)
        SharedPref.put("WALK_THROUGH_DONE" to true)
    }

    protected fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    /** Lets the main thread run what the app posted, and the server answer, for a while. */
    protected fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do { ShadowLooper.idleMainLooper(); Thread.sleep(10) } while (System.currentTimeMillis() < end)
    }

    /** Waits until the main container shows a fragment of type [T], and returns it. */
    protected inline fun <reified T : Fragment> MainActivity.waitForScreen(seconds: Int = 10): T {
        repeat(seconds * 20) {
            ShadowLooper.idleMainLooper()
            val shown = supportFragmentManager.findFragmentById(R.id.flMainContainer)
            if (shown is T) return shown.also { idle() }
            Thread.sleep(50)
        }
        fail("no ${T::class.simpleName}: shows ${supportFragmentManager.findFragmentById(R.id.flMainContainer)}")
        throw AssertionError()
    }

    /** The texts a person sees under [view], in screen order. */
    protected fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view.text.toString()).filter { it.isNotBlank() }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
