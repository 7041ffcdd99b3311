/*
 * Stand-in for CameraX's metering point factory (androidx.camera:camera-core, not served): maps a
 * point in a width x height surface to normalized coordinates.
 */
package androidx.camera.core;

public final class SurfaceOrientedMeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height);
    }
}
