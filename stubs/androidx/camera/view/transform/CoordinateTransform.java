/*
 * Stand-in for CameraX's coordinate transform (androidx.camera:camera-view, not served). The
 * barcode SDK's camera only holds fields of this type and calls nothing on it.
 */
package androidx.camera.view.transform;

public final class CoordinateTransform {
    private CoordinateTransform() {}
}
