/*
 * Besides the callback, two static helpers. notifyCallbacks calls onPreviewFrame on each listed
 * callback, and drawHighlight swaps the overlay's child tagged "CDHighlight" for a new full-size
 * HighlightView that strokes each barcode's corner polygon. The tag is the only state kept between
 * draws: each call looks up the previous view by it and removes it, so repeated calls replace the
 * outlines instead of stacking them.
 */
package com.quasavex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/** Told on the main thread, while video capturing, that a preview frame was taken. */
public interface CDCameraCallback {
    void onPreviewFrame();

    static void notifyCallbacks(List<CDCameraCallback> callbacks) {
        // Iterating a copy lets a callback add or remove callbacks from the list during
        // notification without a ConcurrentModificationException.
        for (CDCameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onPreviewFrame();
        }
    }

    /**
     * Outlines each barcode (its corner points in preview coordinates) on the overlay, in place of
     * the outlines drawn before.
     */
    static void drawHighlight(List<List<PointF>> barcodeLocations, RelativeLayout overlay, int color, float lineWidth) {
        View old = overlay.findViewWithTag("CDHighlight");
        if (old != null) overlay.removeView(old);
        // The outer list is copied, so later changes to the caller's list don't change what this
        // view draws; the inner point lists are still the caller's.
        View highlight = new HighlightView(overlay.getContext(), new ArrayList<>(barcodeLocations), color, lineWidth);
        highlight.setTag("CDHighlight");
        overlay.addView(highlight, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    final class HighlightView extends View {
        private final List<List<PointF>> barcodes;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        HighlightView(Context context, List<List<PointF>> barcodes, int color, float lineWidth) {
            super(context);
            this.barcodes = barcodes;
            paint.setColor(color);
            // Stroke style draws only the outline, so the barcode under it stays visible.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each barcode becomes a closed polygon: move to the first corner, draw lines through
            // the rest, close back to the first; four corners give a quadrilateral. Empty corner
            // lists are skipped.
            for (List<PointF> corners : barcodes) {
                if (corners.isEmpty()) continue;
                Path path = new Path();
                path.moveTo(corners.get(0).x, corners.get(0).y);
                for (int i = 1; i < corners.size(); i++) path.lineTo(corners.get(i).x, corners.get(i).y);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
    }
}
