/* Stand-in for Play Core's split install session state (see SplitInstallManagerFactory). */
package com.google.android.play.core.splitinstall;

import java.util.List;
import java.util.Locale;

/**
 * Holds only the session id, status and languages, while Play Core's class also reports an error
 * code, module names and downloaded and total bytes.
 */
public class SplitInstallSessionState {
    private final int sessionId;
    private final int status;
    private final List<Locale> languages;

    SplitInstallSessionState(int sessionId, int status, List<Locale> languages) {
        this.sessionId = sessionId;
        this.status = status;
        this.languages = languages;
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }

    public List<Locale> languages() {
        return languages;
    }
}
