/*
 * Stand-in for Play's split install factory (com.google.android.play:feature-delivery), which
 * needs the Play Store. Only the member the app's code calls.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

public final class SplitInstallManagerFactory {
    private SplitInstallManagerFactory() {}

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager();
    }
}
