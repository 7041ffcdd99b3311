/*
 * Two static helpers read the CameraX target name option from a TargetConfig; the second returns
 * the given fallback when the option is absent.
 */
package app.camera.config;

import androidx.camera.core.internal.TargetConfig;

public final class TargetNameOptions<T> {

    public static String retrieveTargetName(TargetConfig config) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    public static String retrieveTargetNameOrDefault(TargetConfig config, String valueIfMissing) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }
}
