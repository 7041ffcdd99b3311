/*
 * Stand-in for Play Core 1.x's missing-splits check (com.google.android.play:core, not served).
 * The app is not installed from split APKs here, so no split is ever missing.
 */
package com.google.android.play.core.missingsplits;

import android.content.Context;

public final class MissingSplitsManagerFactory {
    private MissingSplitsManagerFactory() {}

    public static MissingSplitsManager create(Context context) {
        return new MissingSplitsManager();
    }
}
