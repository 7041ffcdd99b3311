package app.camera.internal;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

/** Default identifier helper for camera filters. */
public final class CameraFilterIds {
    /**
     * The filter argument is ignored, so every filter gets the shared default identifier.
     */
    public static Identifier getDefaultId(CameraFilter filter) {
        return CameraFilter.DEFAULT_ID;
    }
}
