/*
 * Stand-in for Play's split install session state (com.google.android.play:feature-delivery).
 * Only the members the app's code calls.
 */
package com.google.android.play.core.splitinstall;

public final class SplitInstallSessionState {
    private final int sessionId;
    private final int status;

    SplitInstallSessionState(int sessionId, int status) {
        this.sessionId = sessionId;
        this.status = status;
    }

    public int status() {
        return status;
    }
}
