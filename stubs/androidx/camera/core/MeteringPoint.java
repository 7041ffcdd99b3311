/*
 * Stand-in for CameraX's metering point (androidx.camera:camera-core, not served): normalized
 * coordinates in the preview.
 */
package androidx.camera.core;

public final class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
