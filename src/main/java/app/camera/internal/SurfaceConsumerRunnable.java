/*
 * Captures a Consumer and a Surface so that run() can later pass both to one of two SurfaceRequest
 * static helpers, picked by mode.
 */
package app.camera.internal;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/** Adapter that bridges runnable callbacks to SurfaceRequest static helpers. */
public final class SurfaceConsumerRunnable implements Runnable {
    public final int mode;
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceConsumerRunnable(Consumer consumer, Surface surface, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public void run() {
        // Mode 0 goes to SurfaceRequest.a, and every other value goes to SurfaceRequest.d.
        switch (mode) {
            case 0:
                SurfaceRequest.a(consumer, surface);
                return;
            default:
                SurfaceRequest.d(consumer, surface);
        }
    }
}
