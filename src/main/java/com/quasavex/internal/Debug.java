/*
 * Filters Android logging through one shared static threshold: each method writes through the
 * matching android.util.Log call only when debugLevel is at or below that method's own level.
 */
package com.quasavex.internal;

public class Debug {

    //Debug levels - verbose < debug < info < warn < error
    public static int debugLevel = android.util.Log.INFO;

    public static void verbose(String logTag, String msg) {
        // With the default INFO, verbose and debug calls print nothing, while info, warn and error
        // print; setting debugLevel to Log.VERBOSE lets all five through.
        if (debugLevel <= android.util.Log.VERBOSE)
            android.util.Log.v(logTag, msg);
    }

    public static void debug(String logTag, String msg) {
        if (debugLevel <= android.util.Log.DEBUG)
            android.util.Log.d(logTag, msg);
    }

    public static void info(String logTag, String msg) {
        if (debugLevel <= android.util.Log.INFO)
            android.util.Log.i(logTag, msg);
    }

    public static void warn(String logTag, String msg) {
        if (debugLevel <= android.util.Log.WARN)
            android.util.Log.w(logTag, msg);
    }

    public static void error(String logTag, String msg) {
        if (debugLevel <= android.util.Log.ERROR)
            android.util.Log.e(logTag, msg);
    }
}
