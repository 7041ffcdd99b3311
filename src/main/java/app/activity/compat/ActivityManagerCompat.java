package app.activity.compat;

import android.app.ActivityManager;

import java.util.List;

public final class ActivityManagerCompat {

    /**
     * Returns the reasons for past process deaths of the calling package.
     *
     * @param activityManager  The ActivityManager instance.
     * @return A list of ApplicationExitInfo records providing the historical exit reasons of the calling package.
     */
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package means the calling package. A pid of 0 matches every process, and maxNum 0
        // returns every stored record.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
