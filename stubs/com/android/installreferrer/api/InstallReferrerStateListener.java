/*
 * Stand-in for the Play Install Referrer listener (com.android.installreferrer:installreferrer).
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
