/*
 * Stand-in for Play's split install statuses (com.google.android.play:feature-delivery).
 * Only the status the app's code reads.
 */
package com.google.android.play.core.splitinstall.model;

public final class SplitInstallSessionStatus {
    public static final int INSTALLED = 5;

    private SplitInstallSessionStatus() {}
}
