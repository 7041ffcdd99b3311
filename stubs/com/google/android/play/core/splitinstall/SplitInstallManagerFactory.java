/*
 * Stand-in for Play Core's split install (com.google.android.play:feature-delivery), which needs
 * the Play Store on a device. Here every language is bundled with the app, so a request is
 * reported as installed at once to the registered listeners.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

public final class SplitInstallManagerFactory {
    private SplitInstallManagerFactory() {}

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager();
    }
}
