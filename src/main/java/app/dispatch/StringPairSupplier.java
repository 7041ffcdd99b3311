/*
 * Stores two Strings and an id, and when s8.b's a() is called, returns the String that one of
 * eight static methods builds from them, always passing first before second. Id 0 uses k1, ids 1
 * to 5 use SmartlookBase, and the rest use SmartlookBridgeBase.
 */
package app.dispatch;

import com.cyvazo.k1;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.SmartlookBridgeBase;

public final class StringPairSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final String first;
    public final String second;

    public StringPairSupplier(String first, String second, int i) {
        this.id = i;
        this.first = first;
        this.second = second;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        String second = this.second;
        String first = this.first;
        // Id 6 selects L0; id 7 and every id outside 0 to 6 select P0.
        switch (index) {
            case 0:
                return k1.b(first, second);
            case 1:
                return SmartlookBase.A0(first, second);
            case 2:
                return SmartlookBase.x0(first, second);
            case 3:
                return SmartlookBase.i0(first, second);
            case 4:
                return SmartlookBase.K(first, second);
            case 5:
                return SmartlookBase.B(first, second);
            case 6:
                return SmartlookBridgeBase.L0(first, second);
            default:
                return SmartlookBridgeBase.P0(first, second);
        }
    }
}
