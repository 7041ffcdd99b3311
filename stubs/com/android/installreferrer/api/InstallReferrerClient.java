/*
 * Stand-in for the Play Install Referrer client (com.android.installreferrer:installreferrer),
 * which asks the Play Store's service how the app was installed. There is no Play Store here: the
 * client answers FEATURE_NOT_SUPPORTED (no referrer), or OK with the referrer string a test or run
 * set with setReferrer. The listener is called on the thread that starts the connection.
 * Only the members the app's code calls, plus setReferrer.
 */
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    private static String referrer;
    private boolean connected;

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {}
    }

    /** The referrer that this device's "Play Store" reports; null for none. */
    public static void setReferrer(String value) {
        referrer = value;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = referrer != null;
        listener.onInstallReferrerSetupFinished(connected ? InstallReferrerResponse.OK : InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
    }

    /** Throws IllegalStateException when not connected, as the real client does. */
    public ReferrerDetails getInstallReferrer() {
        if (!connected) throw new IllegalStateException("not connected");
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        connected = false;
    }
}
