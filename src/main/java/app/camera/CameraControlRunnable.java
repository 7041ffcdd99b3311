package app.camera;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

/**
 * Wraps one of two Camera2CameraControlImpl operations as a Runnable so it can be posted to an
 * executor. The action code given at construction fixes which operation run() performs.
 */
public final class CameraControlRunnable implements Runnable {
    public final int action;
    public final Camera2CameraControlImpl cameraControl;

    public CameraControlRunnable(Camera2CameraControlImpl camera2CameraControlImpl, int i) {
        this.action = i;
        this.cameraControl = camera2CameraControlImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Camera2CameraControlImpl camera2CameraControlImpl = this.cameraControl;
        // Action 0 calls updateSessionConfigSynchronous on the captured control. Every other value
        // passes the control to the static e.
        switch (i) {
            case 0:
                camera2CameraControlImpl.updateSessionConfigSynchronous();
                return;
            default:
                Camera2CameraControlImpl.e(camera2CameraControlImpl);
                return;
        }
    }
}
