/*
 * Stand-in for the session-recording analytics SDK under com.cyvazo (not served anywhere), which
 * records the screen and sends it to its vendor's servers. Here nothing is recorded or sent: it
 * keeps the state the app sets (recording started with a key, user id and properties, classes and
 * views marked hidden or shown) and writes each call to the log. Only the members the app's own
 * code calls.
 */
package com.cyvazo.sdk.smartlook;

import android.util.Log;
import android.view.View;
import com.cyvazo.sdk.smartlook.core.session.model.UserProperties;
import java.util.ArrayList;
import java.util.List;

public final class SmartlookBase {
    private static final String TAG = "SessionRecording";
    private static boolean recording;
    private static String userIdentifier;
    private static UserProperties userProperties;
    private static final List<Class<?>> blacklistedClasses = new ArrayList<>();
    private static final List<View> whitelistedViews = new ArrayList<>();

    private SmartlookBase() {}

    public static synchronized boolean isRecording() {
        return recording;
    }

    public static synchronized void setupAndStartRecording(String apiKey) {
        recording = apiKey != null && !apiKey.isEmpty();
        Log.i(TAG, recording ? "recording started" : "no key: not recording");
    }

    public static synchronized void registerBlacklistedClass(Class<?> clazz) {
        blacklistedClasses.add(clazz);
        Log.i(TAG, "hidden class " + clazz.getName());
    }

    public static synchronized void registerWhitelistedView(View view) {
        whitelistedViews.add(view);
        Log.i(TAG, "shown view " + view);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.i(TAG, "user " + identifier);
    }

    public static synchronized void setUserProperties(UserProperties properties) {
        userProperties = properties;
        Log.i(TAG, "user properties " + properties);
    }
}
