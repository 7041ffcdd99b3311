/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which sends events to
 * Google's servers. Here every event and user property is written to the log (tag
 * "FirebaseAnalytics") and kept in memory. Only the members the app's code calls.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    /** Events logged so far, as "name" or "name {params}", oldest first. */
    public final List<String> events = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        String entry = params == null || params.isEmpty() ? name : name + " " + params;
        synchronized (this) {
            events.add(entry);
        }
        Log.i(TAG, "event " + entry);
    }

    public void setUserProperty(String name, String value) {
        synchronized (this) {
            if (value == null) userProperties.remove(name);
            else userProperties.put(name, value);
        }
        Log.i(TAG, "user property " + name + "=" + value);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
