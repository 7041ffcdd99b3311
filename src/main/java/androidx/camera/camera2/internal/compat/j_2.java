/*
 * Carries a camera id string and an availability-callback wrapper so that a static handler on the
 * wrapper can be invoked later, with d choosing between two of them.
 */
package androidx.camera.camera2.internal.compat;

public final class j_2 implements Runnable {
    // Selects which wrapper callback run() forwards to.
    public final int d;
    /**
     * Passed on unchanged as the camera identifier, with no null check here.
     */
    public final String f;
    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper e;

    public j_2(CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper, String cameraId, int i) {
        this.d = i;
        this.e = availabilityCallbackExecutorWrapper;
        this.f = cameraId;
    }

    @Override
    public final void run() {
        int type = this.d;
        String cameraId = this.f;
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityCallbackExecutorWrapper = this.e;
        switch (type) {
            case 0:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.c(availabilityCallbackExecutorWrapper, cameraId);
                return;
            // Any d other than 0 takes this branch, so only 0 reaches the other handler.
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.b(availabilityCallbackExecutorWrapper, cameraId);
                return;
        }
    }
}
