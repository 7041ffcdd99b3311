/*
 * Stand-in for the Play Install Referrer details (com.android.installreferrer:installreferrer).
 * Only the member the app's code calls.
 */
package com.android.installreferrer.api;

public final class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
