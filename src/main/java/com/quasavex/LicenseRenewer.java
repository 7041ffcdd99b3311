package com.quasavex;

/**
 * Renews an activated licence: CDLicense asks for a renewal when a new key was activated and
 * starts the renewer; the decoder checks it on every frame, and a renewal that is due submits the
 * last key to the native library again (CDLicense.validateLicense), which holds the licence
 * check. Nothing is renewed unless a licence was activated.
 */
public class LicenseRenewer {
    public static final LicenseRenewer shared = new LicenseRenewer();
    /** The same renewer, under the name the decoder uses. */
    public static final LicenseRenewer instance = shared;

    private volatile boolean started;
    private volatile boolean renewalDue;

    private LicenseRenewer() {
    }

    public void renew() {
        renewalDue = true;
    }

    public void start(int mode) {
        started = true;
    }

    public void check(int mode) {
        if (!started || !renewalDue) return;
        renewalDue = false;
        CDLicense.shared.validateLicense();
    }
}
