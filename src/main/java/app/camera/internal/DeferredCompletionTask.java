/*
 * Packages an executor, a completer, a timestamp and either a CameraX or a ListenableFuture, so
 * that a later run() can pass them to the matching static helper. Each constructor sets the mode
 * itself, so the mode always matches the type stored in target.
 */
package app.camera.internal;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Adapter that converts captured CameraX state into runnable tasks. */
public final class DeferredCompletionTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer completer;
    public final long timestamp;

    public DeferredCompletionTask(CameraX cameraX, Executor executor, long timestamp,
            CallbackToFutureAdapter.Completer completer) {
        // Mode 0 records that target holds a CameraX, which run() casts back before calling
        // CameraX.c.
        this.mode = 0;
        this.target = cameraX;
        this.executor = executor;
        this.timestamp = timestamp;
        this.completer = completer;
    }

    public DeferredCompletionTask(Executor executor, ListenableFuture future,
            CallbackToFutureAdapter.Completer completer, long timestamp) {
        // Mode 1 records that target holds a ListenableFuture. DeferrableSurfaces.d takes the
        // executor first and the timestamp last, unlike CameraX.c.
        this.mode = 1;
        this.executor = executor;
        this.target = future;
        this.completer = completer;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                CameraX.c((CameraX) target, executor, timestamp, completer);
                return;
            default:
                DeferrableSurfaces.d(executor, (ListenableFuture) target, completer, timestamp);
        }
    }
}
