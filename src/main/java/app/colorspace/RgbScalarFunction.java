/*
 * Binds a fixed double to a DoubleFunction: invoke() passes the stored value first and the input
 * second to one of two static Rgb methods picked by type.
 */
package app.colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbScalarFunction implements DoubleFunction {
    // Selects which Rgb function invoke() forwards to.
    public final int type;
    public final double value;

    public RgbScalarFunction(double d, int i) {
        this.type = i;
        this.value = d;
    }

    @Override
    public final double invoke(double d) {
        int i = this.type;
        double value = this.value;
        switch (i) {
            case 0:
                return Rgb.b(value, d);
            // Any type but 0 ends up here.
            default:
                return Rgb.g(value, d);
        }
    }
}
