package app.camera.internal;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;

/** Default values for analyzer callbacks. */
public final class AnalyzerDefaults {
    /**
     * The analyzer argument is unused, and callers must accept a null Size.
     */
    public static Size defaultTargetResolution(ImageAnalysis.Analyzer analyzer) {
        // No preferred target resolution.
        return null;
    }
}
