/*
 * Stand-in for Play Core 1.x's missing-splits manager (com.google.android.play:core, not served):
 * no split is missing, so the app is never disabled.
 */
package com.google.android.play.core.missingsplits;

public final class MissingSplitsManager {
    MissingSplitsManager() {}

    /** True only when the app had to be disabled for missing splits: never here. */
    public boolean disableAppIfMissingRequiredSplits() {
        return false;
    }
}
