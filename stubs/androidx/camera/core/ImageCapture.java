/*
 * Stand-in for CameraX's ImageCapture use case (androidx.camera:camera-core is not served here).
 * Only the members the app's code calls.
 */
package androidx.camera.core;

import java.util.List;

public final class ImageCapture {
    /** Joins the results of a list of finished capture steps; the steps carry no value, so neither does the join. */
    public static Void b(List<?> results) {
        return null;
    }
}
