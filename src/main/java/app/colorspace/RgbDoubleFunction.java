/*
 * Adapts an Rgb color space to a DoubleFunction by forwarding each input to one of two static Rgb
 * methods, with type choosing which.
 */
package app.colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbDoubleFunction implements DoubleFunction {
    // Selects which Rgb function invoke() forwards to.
    public final int type;
    public final Rgb colorSpace;

    public RgbDoubleFunction(Rgb colorSpace, int i) {
        this.type = i;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        int i = this.type;
        Rgb rgb = this.colorSpace;
        switch (i) {
            case 0:
                return Rgb.c(rgb, d);
            // Every type other than 0 uses this branch.
            default:
                return Rgb.e(rgb, d);
        }
    }
}
