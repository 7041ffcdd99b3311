/*
 * Stand-in for CameraX's surface configuration (androidx.camera:camera-core, not served): a
 * stream's format type and size class, as the app's helper (cx v3beta1/stub/d_2) builds them for
 * a SurfaceCombination. Only the members it calls.
 */
package androidx.camera.core.impl;

public final class SurfaceConfig {
    public enum ConfigType { PRIV, YUV, JPEG, RAW }

    public enum ConfigSize { VGA, PREVIEW, RECORD, MAXIMUM }

    private final ConfigType type;
    private final ConfigSize size;

    private SurfaceConfig(ConfigType type, ConfigSize size) {
        this.type = type;
        this.size = size;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }

    @Override
    public String toString() {
        return type + "/" + size;
    }
}
