/*
 * Holds a session-state wrapper and a CameraCaptureSession so that one of six static
 * StateCallbackExecutorWrapper methods can run later, chosen by d. Only the session is passed on,
 * so no cast is needed and every branch takes the same two arguments.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class f_2 implements Runnable {
    // Selects which wrapper callback run() forwards to.
    public final int d;
    public final CameraCaptureSession f;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper e;

    /**
     * The int comes last in the argument list but is stored in d. Values 0 to 4 each pick a fixed
     * method, and anything else picks the default one.
     */
    public f_2(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession session, int i) {
        this.d = i;
        this.e = stateCallbackExecutorWrapper;
        this.f = session;
    }

    @Override
    public final void run() {
        int type = this.d;
        CameraCaptureSession cameraCaptureSession = this.f;
        CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.e;
        switch (type) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.e(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.c(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 2:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.d(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 3:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.b(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 4:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.f(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            // Reached for d of 5 or any other value outside 0 to 4, including negatives.
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.g(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
        }
    }
}
