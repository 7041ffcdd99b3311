/*
 * Stand-in for android-gif-drawable's GifImageView: the library decodes GIFs with native code that
 * can't load on the JVM here. This is a plain ImageView, so the dialogs show the first frame of the
 * image they are given (the app's placeholder drawables are still images).
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
