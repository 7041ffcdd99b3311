/*
 * Holds a boolean and an id, and each call of s8.b's a() returns a String from one of two
 * SmartlookBase static methods chosen by the id.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

public final class BooleanNameSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final boolean value;

    public BooleanNameSupplier(boolean value, int i) {
        this.id = i;
        this.value = value;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        boolean value = this.value;
        // Only id 0 uses v0; every other id, negatives included, uses c0.
        switch (index) {
            case 0:
                return SmartlookBase.v0(value);
            default:
                return SmartlookBase.c0(value);
        }
    }
}
