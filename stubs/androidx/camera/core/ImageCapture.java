/*
 * Stand-in for CameraX's ImageCapture use case (androidx.camera:camera-core is not served here).
 * takePicture asks the camera it is bound to (see ProcessCameraProvider) for a frame: the stand-in
 * camera device renders a placeholder picture, which is written as a JPEG to the file of the
 * output options, and the callback is called on the given executor. Not bound: onError.
 * Only the members the app's code calls.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    private ImageCapture() {}

    /** Joins the results of a list of finished capture steps; the steps carry no value, so neither does the join. */
    public static Void b(List<?> results) {
        return null;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        CameraSelector camera = getBoundCamera();
        if (camera == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        Bitmap frame = camera.renderFrame();
        try (OutputStream out = new FileOutputStream(options.file)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, 95, out)) throw new IOException("JPEG encoding failed");
        } catch (IOException e) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_FILE_IO, "Failed to write " + options.file, e)));
            return;
        } finally {
            frame.recycle();
        }
        OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
        executor.execute(() -> callback.onImageSaved(results));
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
