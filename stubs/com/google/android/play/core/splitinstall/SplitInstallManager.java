/*
 * Stand-in for Play Core's split install manager (see SplitInstallManagerFactory): all languages
 * are bundled, so startInstall reports INSTALLED to the registered listeners.
 */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import java.util.ArrayList;
import java.util.List;

public class SplitInstallManager {
    private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();
    private int sessions;

    public void registerListener(SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void startInstall(SplitInstallRequest request) {
        SplitInstallSessionState state = new SplitInstallSessionState(++sessions, SplitInstallSessionStatus.INSTALLED, request.getLanguages());
        for (SplitInstallStateUpdatedListener l : new ArrayList<>(listeners)) l.onStateUpdate(state);
    }
}
