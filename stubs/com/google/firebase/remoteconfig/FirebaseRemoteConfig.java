/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), whose values come
 * from Google's servers. Here the "server" is a table in this process: fetch() copies it into the
 * fetched set, activate() makes the fetched set the active one, and the getters read the active
 * values, then the defaults the app set, then the static defaults (false, 0, 0.0, "").
 * The table starts empty; a test or run puts keys into it with setRemoteValue.
 * Only the members the app's code calls.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> remote = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Puts a value on the stand-in's server side; the app sees it after fetch and activate. */
    public static synchronized void setRemoteValue(String key, Object value) {
        if (value == null) remote.remove(key);
        else remote.put(key, String.valueOf(value));
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (e.getValue() != null) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (FirebaseRemoteConfig.class) {
            synchronized (this) {
                fetched = new HashMap<>(remote);
            }
        }
        Log.d(TAG, "fetched " + fetched.size() + " values");
        return Tasks.forResult(null);
    }

    /** True when fetched values replaced the active ones, false when there was nothing new. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(changed);
    }

    private synchronized String value(String key) {
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    public String getString(String key) {
        String v = value(key);
        return v != null ? v : "";
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        if (v == null) return false;
        String s = v.trim().toLowerCase(java.util.Locale.ROOT);
        return s.equals("true") || s.equals("1") || s.equals("yes") || s.equals("on") || s.equals("y") || s.equals("t");
    }

    public long getLong(String key) {
        String v = value(key);
        if (v == null) return 0L;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String v = value(key);
        if (v == null) return 0.0;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
