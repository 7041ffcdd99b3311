/*
 * Acts as a CallbackToFutureAdapter resolver that forwards an AtomicReference, a string and the
 * adapter's completer to one of three SurfaceRequest static helpers. It returns that helper's
 * result as the value of attachCompleter.
 */
package app.camera.internal;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/** Adapter that bridges {@code Resolver} to SurfaceRequest static helpers. */
public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final AtomicReference reference;
    public final String name;

    public SurfaceRequestResolver(AtomicReference reference, String name, int mode) {
        this.mode = mode;
        this.reference = reference;
        this.name = name;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Mode 0 picks g and mode 1 picks h. Any other value, for example 2 or -5, picks f.
        switch (mode) {
            case 0:
                return SurfaceRequest.g(reference, name, completer);
            case 1:
                return SurfaceRequest.h(reference, name, completer);
            default:
                return SurfaceRequest.f(reference, name, completer);
        }
    }
}
