/*
 * Stand-in for CameraX's preview view (androidx.camera:camera-view, not served): a FrameLayout
 * (it appears in layouts) that shows the last preview frame of the camera it is attached to.
 * Only the members the app's code calls.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider =
            frame -> post(() -> setBackground(new BitmapDrawable(getResources(), frame)));

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
