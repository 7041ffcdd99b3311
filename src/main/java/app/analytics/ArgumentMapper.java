/*
 * Implements a Kotlin one-argument function whose behaviour is fixed at construction by an integer
 * id. invoke casts its argument to the type that id expects, passes it to a static method on r8
 * and returns that method's result. The argument's runtime type must match the id, or the cast
 * throws ClassCastException.
 */
package app.analytics;

import android.view.View;

import com.cyvazo.r8;
import com.cyvazo.sdk.smartlook.analytic.api.EventTrackingMode;
import com.cyvazo.sdk.smartlook.integration.model.Integration;
import com.cyvazo.sdk.smartlook.integration.segment.SegmentMiddlewareOption;

import kotlin.jvm.functions.Function1;

public final class ArgumentMapper implements Function1 {
    // selects how the argument is mapped
    public final int id;

    public ArgumentMapper(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Ids 0 and 1 take the same path. So do ids 2, 3 and 5, and so do ids 4, 7, 8, 9 and 10.
        // Any id above 10 or below 0 falls to the default and needs a SegmentMiddlewareOption.
        switch (this.id) {
            case 0:
                return r8.a((Integration) argument);
            case 1:
                return r8.a((Integration) argument);
            case 2:
                return r8.a((Class) argument);
            case 3:
                return r8.a((Class) argument);
            case 4:
                return r8.d((View) argument);
            case 5:
                return r8.a((Class) argument);
            case 6:
                return r8.a((EventTrackingMode) argument);
            case 7:
                return r8.d((View) argument);
            case 8:
                return r8.d((View) argument);
            case 9:
                return r8.d((View) argument);
            case 10:
                return r8.d((View) argument);
            default:
                return r8.a((SegmentMiddlewareOption) argument);
        }
    }
}
