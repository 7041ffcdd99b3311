/* Stand-in for Play Core's split install status codes (see SplitInstallManagerFactory). */
package com.google.android.play.core.splitinstall.model;

public final class SplitInstallSessionStatus {
    private SplitInstallSessionStatus() {}

    public static final int INSTALLED = 5;
}
