/*
 * Thin static wrappers, each making one Android framework call and returning or applying exactly
 * what that call does.
 */
package app.dispatch;

import android.app.AppOpsManager;
import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.StrictMode;
import android.text.StaticLayout;

public final class LegacyApiHelper {
    public static Object getAppOpsManager(Context context) {
        // Returns Object rather than AppOpsManager, so callers must cast, and the result can be
        // null when the service is unavailable.
        return context.getSystemService(AppOpsManager.class);
    }

    public static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static StaticLayout.Builder disableIncludePad(StaticLayout.Builder builder) {
        // Turns off the extra top and bottom line padding for accents and descenders, and returns
        // the same builder for chaining.
        return builder.setIncludePad(false);
    }
}
