package app.camera;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

/**
 * Runs one of two argument-free static Camera2CameraControlImpl methods as a Runnable: action 0
 * selects i, and any other value selects j.
 */
public final class CameraTaskRunnable implements Runnable {
    public final int action;

    public CameraTaskRunnable(int i) {
        this.action = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                Camera2CameraControlImpl.i();
                return;
            default:
                Camera2CameraControlImpl.j();
                return;
        }
    }
}
