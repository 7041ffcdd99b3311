/*
 * Serves as a session error listener that remembers the use case, session id, config and stream
 * spec it was created for. When the session reports an error, onError adds the reported session
 * config and error to those four values and passes all six to the static handler of the use case
 * type that the mode names. The mode must agree with the runtime classes of useCase and config,
 * because each branch casts them.
 */
package app.camera.internal;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.streamsharing.StreamSharing;

/** Adapter that bridges {@code ErrorListener} to a stored use-case handler. */
public final class UseCaseErrorListener implements SessionConfig.ErrorListener {
    public final int mode;
    public final UseCase useCase;
    public final String sessionId;
    public final UseCaseConfig config;
    public final StreamSpec streamSpec;

    public UseCaseErrorListener(UseCase useCase, String sessionId, UseCaseConfig config,
            StreamSpec streamSpec, int mode) {
        this.mode = mode;
        this.useCase = useCase;
        this.sessionId = sessionId;
        this.config = config;
        this.streamSpec = streamSpec;
    }

    @Override
    public void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
        // Modes 0, 1 and 2 go to ImageAnalysis, ImageCapture and Preview. Any other value goes to
        // StreamSharing, whose handler takes the config without a cast.
        switch (mode) {
            case 0:
                ImageAnalysis.a((ImageAnalysis) useCase, sessionId, (ImageAnalysisConfig) config, streamSpec, sessionConfig, error);
                return;
            case 1:
                ImageCapture.a((ImageCapture) useCase, sessionId, (ImageCaptureConfig) config, streamSpec, sessionConfig, error);
                return;
            case 2:
                Preview.a((Preview) useCase, sessionId, (PreviewConfig) config, streamSpec, sessionConfig, error);
                return;
            default:
                StreamSharing.b((StreamSharing) useCase, sessionId, config, streamSpec, sessionConfig, error);
        }
    }
}
