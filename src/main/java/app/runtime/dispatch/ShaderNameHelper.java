/*
 * Returns null for every provider, id and hint, so callers must accept a null shader source.
 */
package app.runtime.dispatch;

import androidx.camera.core.processing.ShaderProvider;

public final class ShaderNameHelper {
    public static String resolveShaderSource(ShaderProvider instance, String id, String profileHint) {
        return null;
    }
}
