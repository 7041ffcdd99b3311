package app.camera;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Turns an exposure request into a future. CallbackToFutureAdapter calls attachCompleter with a
 * completer, and this resolver passes the completer, the stored ExposureControl and the int value
 * to the static ExposureControl.a.
 */
public final class ExposureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final ExposureControl exposureControl;
    public final int value;

    public ExposureCompleterResolver(ExposureControl exposureControl, int i) {
        this.exposureControl = exposureControl;
        this.value = i;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ExposureControl exposureControl = this.exposureControl;
        return ExposureControl.a(this.value, exposureControl, completer);
    }
}
