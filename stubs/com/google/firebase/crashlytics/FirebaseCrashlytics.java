/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which uploads
 * reports to Google's servers. Here each recorded exception is written to the log (tag
 * "FirebaseCrashlytics", with its stack trace) and kept in memory, with the user id and the
 * collection switch. Only the members the app's code calls.
 */
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    public final List<Throwable> recorded = new ArrayList<>();
    private String userId = "";
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {}

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        synchronized (this) {
            recorded.add(throwable);
        }
        Log.e(TAG, "non-fatal for user '" + userId + "' (collection " + (collectionEnabled ? "on" : "off") + ")", throwable);
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
        Log.i(TAG, "user id " + userId);
    }


    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "collection " + (enabled ? "enabled" : "disabled"));
    }
}
