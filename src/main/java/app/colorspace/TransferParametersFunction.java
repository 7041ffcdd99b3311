/*
 * Turns a TransferParameters object into a DoubleFunction by calling one of four static Rgb
 * methods with the stored parameters and the input, with type choosing the method.
 */
package app.colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferParametersFunction implements DoubleFunction {
    // Selects which Rgb function invoke() forwards to.
    public final int type;
    public final TransferParameters parameters;

    /**
     * Values 0, 1 and 2 select fixed branches, and anything else, such as 3, uses the default one.
     */
    public TransferParametersFunction(TransferParameters transferParameters, int i) {
        this.type = i;
        this.parameters = transferParameters;
    }

    @Override
    public final double invoke(double d) {
        int i = this.type;
        TransferParameters transferParameters = this.parameters;
        switch (i) {
            case 0:
                return Rgb.i(transferParameters, d);
            case 1:
                return Rgb.a(transferParameters, d);
            case 2:
                return Rgb.d(transferParameters, d);
            default:
                return Rgb.h(transferParameters, d);
        }
    }
}
