/* Stand-in for Play Core's split install listener (see SplitInstallManagerFactory). */
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
