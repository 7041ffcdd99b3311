/*
 * Reads the use case event callback option from a UseCaseEventConfig, and returns the given
 * callback when that option is not set.
 */
package app.camera.config;

import androidx.camera.core.UseCase;
import androidx.camera.core.internal.UseCaseEventConfig;

public final class UseCaseCallbackOptions {

    public static UseCase.EventCallback retrieveUseCaseCallback(UseCaseEventConfig config, UseCase.EventCallback eventCallback) {
        return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK, eventCallback);
    }
}
