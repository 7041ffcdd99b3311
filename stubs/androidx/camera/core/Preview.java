/*
 * Stand-in for CameraX's Preview use case (androidx.camera:camera-core, not served). While bound
 * and given a surface provider, the stand-in camera hands each preview frame it renders to the
 * provider. Only the members the app's code calls.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {}

    /** Receives the preview frames of the camera the Preview is bound to. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null && getBoundCamera() != null) deliverFrame();
    }

    @Override
    public void setBoundCamera(CameraSelector camera) {
        super.setBoundCamera(camera);
        if (camera != null && surfaceProvider != null) deliverFrame();
    }

    private void deliverFrame() {
        surfaceProvider.onFrame(getBoundCamera().renderFrame());
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
