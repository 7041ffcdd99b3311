/*
 * Adapts a Camera2CameraControl to CallbackToFutureAdapter.Resolver, handing the completer of a
 * new future to one of two static control calls chosen by mode.
 */
package app.bridge.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlCompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final Camera2CameraControl control;
    // Selects which control call attachCompleter() makes.
    public final int mode;

    public ControlCompleterResolver(final Camera2CameraControl control, final int mode) {
        this.mode = mode;
        this.control = control;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Mode 0 calls d, and every other mode calls f. Whichever object that call returns is
        // passed back unchanged as attachCompleter's result.
        switch (this.mode) {
            default:
                return Camera2CameraControl.f(this.control, completer);
            case 0:
                return Camera2CameraControl.d(this.control, completer);
        }
    }
}
