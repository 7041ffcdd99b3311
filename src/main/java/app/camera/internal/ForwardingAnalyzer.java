/*
 * Wraps an existing analyzer so that each analyze() call passes that analyzer and the image to
 * ImageAnalysis.b. The default target resolution comes from AnalyzerDefaults, which returns null.
 */
package app.camera.internal;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/** Adapter that forwards ImageAnalysis analyzer calls to a static handler. */
public final class ForwardingAnalyzer implements ImageAnalysis.Analyzer {
    public final ImageAnalysis.Analyzer analyzer;

    public ForwardingAnalyzer(ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void analyze(ImageProxy image) {
        ImageAnalysis.b(analyzer, image);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.defaultTargetResolution(this);
    }
}
