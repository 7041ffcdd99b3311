/*
 * Static one-call wrappers: two set or clear the notification delegate of a given
 * NotificationManager, and one copies gesture insets into an insets builder.
 */
package app.compat.view;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Thin static wrappers around {@link NotificationManager} and {@link WindowInsets.Builder} calls.
 */
public final class NotificationHelper {

    public static void setNotificationDelegateGms(NotificationManager nm) {
        // Names a fixed package as the delegate allowed to post notifications for this app.
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void clearNotificationDelegate(NotificationManager nm) {
        // Passing null removes whatever delegate is currently set.
        nm.setNotificationDelegate(null);
    }
}
