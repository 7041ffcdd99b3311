/*
 * Keeps one application Context in a static field and uses it to read and write int, long and
 * String values in the private shared-preferences file CDSDK_Settings. setContext must run before
 * any accessor, because each accessor uses appContext directly; CDInitProvider makes that call at
 * startup. Writes use apply, so later reads in the same process see new values at once while the
 * disk write happens in the background.
 */
package com.quasavex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quasavex.internal.Debug;

import java.io.File;

/** Class for setting and retrieving settings from the app's shared preferences. */

public class PrefUtil {

    public static final String TAG = "PrefUtil";

    /**
     * Shared by every static method in this class; it stays null until setContext runs.
     */
    private static Context appContext;

    public static boolean setContext(Context context) {
        try {
            PrefUtil.appContext = context;
        } catch (Exception except){
            Debug.error(TAG,except.getMessage());
            return false;
        }
        return true;
    }

    public static Context getContext() {
        try {
            // When no context was set, this logs an error and then still returns null rather than
            // throwing.
            if(appContext==null)
                throw new NullPointerException();
        } catch (Exception except){
            Debug.error(TAG,"Unable to retrieve context; Confirm app Context is not null");
        }

        return appContext;
    }

    /* BASIC ACCESSOR METHODS */

    public static int getStoredSettingsFromPreferencesInt(String key, int defValue) {
    int retrieveValue;
    // The preferences are looked up by name on each call. defValue comes back when the key is
    // absent, and a value stored under the key with another type makes getInt throw
    // ClassCastException.
    SharedPreferences sharedPref = appContext.getSharedPreferences("CDSDK_Settings",Context.MODE_PRIVATE);

    retrieveValue = sharedPref.getInt(key, defValue);

    return retrieveValue;
}

    public static long getStoredSettingsFromPreferencesLong(String key, long defValue) {
        long retrieveValue;
        SharedPreferences sharedPref = appContext.getSharedPreferences("CDSDK_Settings",Context.MODE_PRIVATE);

        retrieveValue = sharedPref.getLong(key,defValue);

        return retrieveValue;
    }

    public static String getStoredSettingsFromPreferencesString(String key, String defValue) {
    String retrieveValue;
    SharedPreferences sharedPref = appContext.getSharedPreferences("CDSDK_Settings",Context.MODE_PRIVATE);

    retrieveValue = sharedPref.getString(key, defValue);

    return retrieveValue;
    }

    public static boolean isPreferenceFileSaved() {
    // Checks for the XML file that backs CDSDK_Settings. Because apply writes in the background,
    // this can still be false just after a first store.
    File settingsFile = new File("/data/data/"+appContext.getPackageName()+"/shared_prefs/CDSDK_Settings.xml");
    return settingsFile.exists();
}

    /**
     * The three overloads differ only in the put call, and the Java type of value picks one:
     * passing 5L stores a long, and passing 5 stores an int.
     */
    public static void storeSettingsToPreferences(String key, int value) {
    SharedPreferences sharedPref = appContext.getSharedPreferences("CDSDK_Settings",  Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPref.edit();
    editor.putInt(key,value);
    editor.apply();
}

    public static void storeSettingsToPreferences(String key, String value) {
    SharedPreferences sharedPref = appContext.getSharedPreferences("CDSDK_Settings",  Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPref.edit();
    editor.putString(key,value);
    editor.apply();
}

    public static void storeSettingsToPreferences(String key, long value) {
        SharedPreferences sharedPref = appContext.getSharedPreferences("CDSDK_Settings",  Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(key,value);
        editor.apply();
    }


}
