/*
 * Holds a device state wrapper and a CameraDevice, and when run hands the device to one of three
 * static StateCallbackExecutorWrapper methods selected by d.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class h implements Runnable {
    // Selects which wrapper callback run() forwards to.
    public final int d;
    public final CameraDevice f;
    public final CameraDeviceCompat.StateCallbackExecutorWrapper e;

    /**
     * Argument order differs from field order: the wrapper goes to e, the device to f and the
     * selector i to d.
     */
    public h(CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraDevice device, int i) {
        this.d = i;
        this.e = stateCallbackExecutorWrapper;
        this.f = device;
    }

    @Override
    public final void run() {
        int type = this.d;
        CameraDevice cameraDevice = this.f;
        CameraDeviceCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.e;
        switch (type) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.d(stateCallbackExecutorWrapper, cameraDevice);
                return;
            case 1:
                CameraDeviceCompat.StateCallbackExecutorWrapper.a(stateCallbackExecutorWrapper, cameraDevice);
                return;
            // Any d other than 0 or 1 goes here.
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.b(stateCallbackExecutorWrapper, cameraDevice);
                return;
        }
    }
}
