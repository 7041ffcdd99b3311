/*
 * Stand-in for CameraX's use case base class (androidx.camera:camera-core, not served): the camera
 * it is bound to, set by ProcessCameraProvider.
 */
package androidx.camera.core;

public abstract class UseCase {
    private CameraSelector boundCamera;

    UseCase() {}

    CameraSelector getBoundCamera() {
        return boundCamera;
    }

    /** Set by the camera provider when binding (a camera) and unbinding (null). */
    public void setBoundCamera(CameraSelector camera) {
        boundCamera = camera;
    }
}
