/*
 * Captures three Strings and an id, and produces a String through s8.b's a() by passing all three,
 * in constructor order, to one of five static methods chosen by the id. Ids 0 to 3 use
 * SmartlookBase, and any other id uses SmartlookBridgeBase.Q0.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.SmartlookBridgeBase;

public final class TripleStringSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final String first;
    public final String second;
    public final String third;

    public TripleStringSupplier(String first, String second, String third, int i) {
        this.id = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        String first = this.first;
        String third = this.third;
        String second = this.second;
        // The locals are read in a different order, but each call still receives first, second,
        // third in the order the constructor took them.
        switch (index) {
            case 0:
                return SmartlookBase.o0(first, second, third);
            case 1:
                return SmartlookBase.H(first, second, third);
            case 2:
                return SmartlookBase.G0(first, second, third);
            case 3:
                return SmartlookBase.y(first, second, third);
            default:
                return SmartlookBridgeBase.Q0(first, second, third);
        }
    }
}
