package com.quasavex.listeners;

/** This callback receives the results of the license check. */
public interface CDLicenseResultListener {
}
