/*
 * Defers one capture-callback event by storing the wrapper, session, request and a result object,
 * then passing them in run() to one of three static CaptureCallbackExecutorWrapper methods chosen
 * by d. The object in h is cast to CaptureResult, TotalCaptureResult or CaptureFailure depending
 * on the branch, so the caller must pair d with the matching result type.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class d_2 implements Runnable {
    // Selects which wrapper callback run() forwards to.
    public final int d;
    public final CaptureRequest g;
    public final CameraCaptureSession f;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper e;
    /**
     * Typed as Object so this one class can carry any of the three result kinds, with the cast
     * done only inside run().
     */
    public final Object h;

    public d_2(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session, CaptureRequest request, Object result, int i) {
        this.d = i;
        this.e = wrapper;
        this.f = session;
        this.g = request;
        this.h = result;
    }

    @Override
    public final void run() {
        int type = this.d;
        CaptureRequest request = this.g;
        CameraCaptureSession session = this.f;
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper = this.e;
        Object result = this.h;
        switch (type) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.b(wrapper, session, request, (CaptureResult) result);
                return;
            case 1:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.f(wrapper, session, request, (TotalCaptureResult) result);
                return;
            // Every d other than 0 and 1 falls here and needs h to be a CaptureFailure.
            default:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.g(wrapper, session, request, (CaptureFailure) result);
                return;
        }
    }
}
