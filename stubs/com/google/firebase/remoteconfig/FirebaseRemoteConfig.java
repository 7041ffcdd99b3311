/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), whose values come
 * from Google's servers. Here the "server" is local: its values are the defaults resource that
 * ships with the app (res/xml/remote_config_defaults.xml, Firebase's defaults-XML format:
 * <defaultsMap><entry><key/><value/></entry>...), with the values put by setRemoteValue (a test
 * or run) on top. fetch() copies them into the fetched set, activate() makes the fetched set the
 * active one, and the getters read the active values, then the defaults the app set with
 * setDefaultsAsync, then the static defaults (false, 0, 0.0, "").
 * Only the members the app's code calls, plus setRemoteValue.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.io.IOException;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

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

    /** Puts a value on the stand-in's server side (null removes it); the app sees it after fetch and activate. */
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
        Map<String, String> values;
        try {
            values = readShippedValues();
        } catch (Exception e) {
            Log.e(TAG, "fetch failed", e);
            return Tasks.forException(e);
        }
        synchronized (FirebaseRemoteConfig.class) {
            values.putAll(remote);
        }
        synchronized (this) {
            fetched = values;
        }
        Log.d(TAG, "fetched " + values.size() + " values");
        return Tasks.forResult(null);
    }

    private static Map<String, String> readShippedValues() throws Exception {
        Map<String, String> values = new HashMap<>();
        Context context = (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        // The values come from a server: without a connected network the fetch fails.
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) throw new IOException("no network");
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        if (id == 0) return values;
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) values.put(key, value != null ? value : "");
                    tag = null;
                }
            }
        }
        return values;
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
        String s = v.trim().toLowerCase(Locale.ROOT);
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
