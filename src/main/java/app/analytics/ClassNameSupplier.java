/*
 * Defers building a String about a Class until s8.b's a() is called, then hands the stored Class
 * to one of three SmartlookBase static methods according to the id given at construction.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

public final class ClassNameSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final Class type;

    public ClassNameSupplier(Class type, int i) {
        this.id = i;
        this.type = type;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        Class type = this.type;
        // Id 0 maps to O, id 1 to z, and every other value to s0.
        switch (index) {
            case 0:
                return SmartlookBase.O(type);
            case 1:
                return SmartlookBase.z(type);
            default:
                return SmartlookBase.s0(type);
        }
    }
}
