/*
 * Defers a call that takes a target object and one int, and uses the kind to choose which of three
 * static methods receives them when the Runnable runs.
 */
package app.dispatch2;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

public final class IntArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public IntArgRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // Kind 0 expects a ResourcesCompat.FontCallback, 1 a SideSheetBehavior, and any other
        // value a WebViewYouTubePlayer; a target of another type throws ClassCastException.
        switch (kind) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, value);
                return;
            case 1:
                SideSheetBehavior.a((SideSheetBehavior) target, value);
                return;
            default:
                WebViewYouTubePlayer.e((WebViewYouTubePlayer) target, value);
                return;
        }
    }
}
