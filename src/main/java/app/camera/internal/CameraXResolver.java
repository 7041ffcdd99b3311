/*
 * Acts as a CallbackToFutureAdapter resolver that passes the adapter's completer and two stored
 * values to a CameraX or SurfaceRequest static helper picked by mode. It returns that helper's
 * result as the value of attachCompleter.
 */
package app.camera.internal;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/** Adapter that bridges {@code Resolver} to CameraX and SurfaceRequest helpers. */
public final class CameraXResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Object target;
    public final Object argument;

    public CameraXResolver(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Mode 0 needs a CameraX target and a Context argument. Any other mode needs a
        // SurfaceRequest and an AtomicReference, or the casts fail.
        switch (mode) {
            case 0:
                return CameraX.a((CameraX) target, (Context) argument, completer);
            default:
                return SurfaceRequest.c((SurfaceRequest) target, (AtomicReference) argument, completer);
        }
    }
}
