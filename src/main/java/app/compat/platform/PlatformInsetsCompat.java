/*
 * Static pass-through helpers that forward an Insets value to one WindowInsets.Builder setter per
 * inset type, plus one that binds a service with a caller-supplied Executor for connection
 * callbacks. Nothing is stored between calls, so they can be called in any order, and the caller
 * keeps the builder and calls build itself.
 */
package app.compat.platform;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public final class PlatformInsetsCompat {
    public static void applyTappableInsets(WindowInsets.Builder builder, Insets value) {
        builder.setTappableElementInsets(value);
    }

    /**
     * Parameters are reordered for Context.bindService, which takes flags and executor before the
     * connection; its boolean comes straight back, false when the bind did not start.
     */
    public static boolean bindServiceCompat(Context context, Intent service,
        ServiceConnection conn, int flags, Executor executor) {
        return context.bindService(service, flags, executor, conn);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets value) {
        builder.setSystemWindowInsets(value);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets value) {
        builder.setStableInsets(value);
    }

    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets value) {
        builder.setMandatorySystemGestureInsets(value);
    }
}
