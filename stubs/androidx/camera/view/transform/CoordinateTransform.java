/*
 * Stand-in for CameraX's coordinate transform (androidx.camera:camera-view, not served): maps
 * points and rectangles from one camera output's coordinates to another's with a matrix. The
 * barcode SDK holds fields of this type and maps decode results with them; no code here builds one
 * (the transforms stay null), so only the members it calls.
 */
package androidx.camera.view.transform;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class CoordinateTransform {
    private final Matrix matrix;

    private CoordinateTransform(Matrix matrix) {
        this.matrix = matrix;
    }

    public void mapPoints(float[] points) {
        matrix.mapPoints(points);
    }

    public void mapRect(RectF rect) {
        matrix.mapRect(rect);
    }
}
