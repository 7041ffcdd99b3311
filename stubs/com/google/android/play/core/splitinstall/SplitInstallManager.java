/*
 * Stand-in for Play's split install manager (com.google.android.play:feature-delivery). Every
 * language and module is in the installed APK here (no split is missing), so a request installs
 * nothing: it succeeds at once, and the registered listeners get one INSTALLED state on the main
 * thread.
 */
package com.google.android.play.core.splitinstall;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import java.util.ArrayList;
import java.util.List;

public final class SplitInstallManager {
    private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();
    private int nextSessionId = 1;

    SplitInstallManager() {}

    public void registerListener(SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public Task<Integer> startInstall(SplitInstallRequest request) {
        int sessionId = nextSessionId++;
        SplitInstallSessionState state = new SplitInstallSessionState(sessionId, SplitInstallSessionStatus.INSTALLED);
        List<SplitInstallStateUpdatedListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SplitInstallStateUpdatedListener l : targets) l.onStateUpdate(state);
        });
        return Tasks.forResult(sessionId);
    }
}
