/*
 * Static helpers that fetch the user and notification system services by class through a Context,
 * and set a tint list or tint mode on an Icon in place. The services come back typed as Object, so
 * callers must cast them.
 */
package app.compat.system;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.UserManager;

public final class SystemServiceHelper {
    public static Object getUserManagerService(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void setIconTintList(Icon icon, ColorStateList tint) {
        icon.setTintList(tint);
    }

    public static void setIconTintMode(Icon icon, PorterDuff.Mode tintMode) {
        icon.setTintMode(tintMode);
    }

    public static Object getNotificationManagerService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
