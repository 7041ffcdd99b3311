/*
 * Stand-in for CameraX's camera choice (androidx.camera:camera-core, not served). Each selector
 * stands for one camera of the stand-in device; its renderFrame makes the picture that camera
 * "sees": a 640x480 placeholder of grey squares with sharp edges (a different shade per lens),
 * so an image check that looks for detail finds some.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);

    static final int WIDTH = 640;
    static final int HEIGHT = 480;
    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    Bitmap renderFrame() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        int dark = lensFacing == 1 ? 40 : 70;
        int[] row = new int[WIDTH];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int v = ((x / 32) + (y / 32)) % 2 == 0 ? 220 : dark;
                row[x] = Color.rgb(v, v, v);
            }
            bitmap.setPixels(row, 0, WIDTH, 0, y, WIDTH, 1);
        }
        return bitmap;
    }
}
