/*
 * Writes the given mode straight into the Configuration's public colorMode field.
 */
package app.text;

import android.content.res.Configuration;

public final class ConfigurationHelpers {
    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }
}
