package com.quasavex;

import java.io.Serializable;
import java.util.Date;

/**
 * Result handed to the activation callback. Serializable, so changes to its fields affect stored
 * or passed forms.
 */
public class CDLicenseResult implements Serializable {

    public enum CDLicenseStatus {
        activated,
        expired,
        invalid,
        networkIssue,
        unknown
    }

    /**
     * @hide
     *
     * The license status type of the license.
     */
    public CDLicenseStatus status;

    /**
     * @hide
     *
     * The license message or empty depending on behavior.
     */
    public String message;

    /**
     * @hide
     *
     *  The license expiration in string format or null depending on behavior.
     */
    public String expirationDate;

    /**
     * @hide
     *
     *  The license expiration date in raw Date format or null depending on behavior.
     */
    public Date rawExpirationDate;

    /**
     * @hide
     */
    public CDLicenseResult(CDLicenseStatus status, String message, String expirationDate, Date rawExpirationDate) {
        this.status = status;
        this.message = message;
        this.expirationDate = expirationDate;
        this.rawExpirationDate = rawExpirationDate;
    }

    /**
     * @hide
     */
    public CDLicenseResult(CDLicenseStatus status, String message) {
        // Leaves both expiration fields null. Used when no key was given.
        this.status = status;
        this.message = message;
    }
}
