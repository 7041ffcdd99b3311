/*
 * Stand-in for CameraX's surface combination (androidx.camera:camera-core, not served): the list
 * of surface configurations a camera can stream at once. Only the members the app calls.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    private final List<SurfaceConfig> configs = new ArrayList<>();

    public boolean addSurfaceConfig(SurfaceConfig config) {
        return configs.add(config);
    }

    @Override
    public String toString() {
        return configs.toString();
    }
}
