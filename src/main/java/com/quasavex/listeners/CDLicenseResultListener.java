package com.quasavex.listeners;

import com.quasavex.CDLicenseResult;

/** This callback receives the results of the license check. */
public interface CDLicenseResultListener {
    void onLicenseActivated(CDLicenseResult result);
}
