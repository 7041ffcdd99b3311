/*
 * Packs a wrapper, a camera object and an int so that one Runnable can later call a static method
 * on either the capture-session wrapper or the device state wrapper, with d choosing which. The
 * casts in run() need f and g to match the chosen branch, or the task throws ClassCastException
 * when it runs.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

public final class a_2 implements Runnable {
    // Selects which wrapper callback run() forwards to.
    public final int d;
    public final int e;
    public final Object f;
    public final AutoCloseable g;

    public a_2(Object target, AutoCloseable closeable, int value, int i) {
        this.d = i;
        this.f = target;
        this.g = closeable;
        this.e = value;
    }

    @Override
    public final void run() {
        int type = this.d;
        int value = this.e;
        AutoCloseable closeable = this.g;
        Object target = this.f;
        switch (type) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.c((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) target, (CameraCaptureSession) closeable, value);
                return;
            // Any d other than 0 lands here, so g must then hold a CameraDevice.
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.c((CameraDeviceCompat.StateCallbackExecutorWrapper) target, (CameraDevice) closeable, value);
                return;
        }
    }
}
