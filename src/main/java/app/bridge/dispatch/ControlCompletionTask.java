/*
 * Holds a Camera2CameraControl and a future completer so that one of two static control calls can
 * run later on an executor as a Runnable, with mode choosing the call.
 */
package app.bridge.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlCompletionTask implements Runnable {

    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    // Selects which control call run() makes.
    public final int mode;

    public ControlCompletionTask(
            final Camera2CameraControl control,
            final CallbackToFutureAdapter.Completer completer,
            final int mode) {

        this.mode = mode;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches b; any other value, negatives included, calls a with the same
        // control and completer.
        switch (this.mode) {
            default:
                Camera2CameraControl.a(this.control, this.completer);
                break;
            case 0:
                Camera2CameraControl.b(this.control, this.completer);
                break;
        }
    }
}
