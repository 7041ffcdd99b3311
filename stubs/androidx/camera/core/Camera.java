/*
 * Stand-in for a bound CameraX camera (androidx.camera:camera-core, not served): its control.
 */
package androidx.camera.core;

public final class Camera {
    private final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
