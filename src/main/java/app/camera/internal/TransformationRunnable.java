/*
 * Holds a transformation-info listener and the info to deliver to it. On run() it passes both to
 * one of two SurfaceRequest static helpers, so the delivery can be queued like any plain Runnable.
 */
package app.camera.internal;

import androidx.camera.core.SurfaceRequest;

/** Adapter that bridges runnable callbacks to SurfaceRequest static helpers. */
public final class TransformationRunnable implements Runnable {
    public final int mode;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationRunnable(SurfaceRequest.TransformationInfoListener listener,
            SurfaceRequest.TransformationInfo info, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        // Mode 0 uses SurfaceRequest.b, and all other values use SurfaceRequest.i.
        switch (mode) {
            case 0:
                SurfaceRequest.b(listener, info);
                return;
            default:
                SurfaceRequest.i(listener, info);
        }
    }
}
