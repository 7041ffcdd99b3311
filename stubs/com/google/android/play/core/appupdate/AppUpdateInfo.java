/*
 * Stand-in for Play's in-app update info (com.google.android.play:app-update). Only the member the
 * app's code calls.
 */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    static final int UPDATE_NOT_AVAILABLE = 1;
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }
}
