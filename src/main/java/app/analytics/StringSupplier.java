/*
 * Holds one String and an id, and each call of s8.b's a() returns the String produced by one of
 * ten static methods, chosen by the id. Ids 0 to 6 go to SmartlookBase and the rest to
 * SmartlookBridgeBase.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.SmartlookBridgeBase;

public final class StringSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final String value;

    public StringSupplier(String value, int i) {
        this.id = i;
        this.value = value;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        String value = this.value;
        // For example, id 7 calls J0 and id 8 calls K0, while id 9, or any id above 9 or below 0,
        // calls N0.
        switch (index) {
            case 0:
                return SmartlookBase.f0(value);
            case 1:
                return SmartlookBase.t0(value);
            case 2:
                return SmartlookBase.T(value);
            case 3:
                return SmartlookBase.r0(value);
            case 4:
                return SmartlookBase.o(value);
            case 5:
                return SmartlookBase.R(value);
            case 6:
                return SmartlookBase.a0(value);
            case 7:
                return SmartlookBridgeBase.J0(value);
            case 8:
                return SmartlookBridgeBase.K0(value);
            default:
                return SmartlookBridgeBase.N0(value);
        }
    }
}
