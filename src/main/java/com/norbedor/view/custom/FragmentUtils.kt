/*
 * Logs a screen-view analytics event for a fragment, carrying the given screen name and the
 * fragment's runtime class simple name; the extension and the plain wrapper both lead to the same
 * logging call.
 */
package com.norbedor.view.custom

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

object FragmentUtils {
    fun Fragment.setFirebaseCurrentScreen(screenName: String) {
        val analyticsParams = Bundle()
        analyticsParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analyticsParams.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        // When the fragment is not attached, its context is null and no event is sent.
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsParams)
        }
    }

    // The call form the callers use: FragmentUtils.setFirebaseCurrentScreen(fragment, name)
    @JvmName("setFirebaseCurrentScreenFor") fun setFirebaseCurrentScreen(fragment: Fragment, screenName: String) = fragment.setFirebaseCurrentScreen(screenName)
}
