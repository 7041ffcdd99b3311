/*
 * Stand-in for Play's split install listener (com.google.android.play:feature-delivery).
 */
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
