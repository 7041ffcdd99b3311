/*
 * Stand-in for Play's in-app update factory (com.google.android.play:app-update), which needs the
 * Play Store. Only the member the app's code calls.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
