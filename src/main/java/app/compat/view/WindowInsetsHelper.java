/*
 * Static one-call wrappers that fill an insets builder or switch the light status and navigation
 * bar appearance flags on a controller.
 */
package app.compat.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Thin static wrappers around {@link WindowInsets.Builder} and {@link WindowInsetsController} calls.
 */
public final class WindowInsetsHelper {

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Every inset type whose bit is set in typeMask receives the same insets value.
        builder.setInsets(typeMask, insets);
    }

    /**
     * setSystemBarsAppearance changes only the bits named in its second argument, taking their new
     * values from the first argument.
     */
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // Passing the flag as both value and mask turns on light navigation bars and leaves every
        // other appearance bit as it was.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        // A value of 0 with the navigation flag as the mask clears only that bit.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // Same pattern as for navigation bars, applied to the status bar flag.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Clears only the light status bar bit.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
