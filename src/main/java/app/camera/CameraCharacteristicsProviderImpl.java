/*
 * Adapts a CameraCharacteristicsCompat to the CameraCharacteristicsProvider interface, so code
 * that takes a provider can read camera characteristics through the wrapped compat object.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;

public final class CameraCharacteristicsProviderImpl implements CameraCharacteristicsProvider {
    /**
     * Selects a branch in a(). Branch 0 and every other value forward the key to the same get
     * call, so this value does not change the result.
     */
    public final int action;
    public final CameraCharacteristicsCompat characteristics;

    public CameraCharacteristicsProviderImpl(CameraCharacteristicsCompat cameraCharacteristicsCompat, int i) {
        this.action = i;
        this.characteristics = cameraCharacteristicsCompat;
    }

    /**
     * Looks up the key on the wrapped compat object and returns what it gives, untyped, for the
     * caller to cast.
     */
    public final Object a(CameraCharacteristics.Key key) {
        int i = this.action;
        CameraCharacteristicsCompat cameraCharacteristicsCompat = this.characteristics;
        switch (i) {
            case 0:
                return cameraCharacteristicsCompat.get(key);
            default:
                return cameraCharacteristicsCompat.get(key);
        }
    }
}
