/*
 * Wraps a SetupOptions and an id so that s8.b's a() can build a String later. Ids 0 and 1 go to
 * static methods on SmartlookBase, and the rest go to SmartlookBridgeBase. The options object is
 * read when a() runs, not when the supplier is made.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SetupOptions;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.SmartlookBridgeBase;

public final class SetupOptionsSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final SetupOptions options;

    public SetupOptionsSupplier(SetupOptions setupOptions, int i) {
        this.id = i;
        this.options = setupOptions;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        SetupOptions setupOptions = this.options;
        // Id 2 selects M0; ids of 3 and above, and negative ids, fall to O0.
        switch (index) {
            case 0:
                return SmartlookBase.j0(setupOptions);
            case 1:
                return SmartlookBase.w0(setupOptions);
            case 2:
                return SmartlookBridgeBase.M0(setupOptions);
            default:
                return SmartlookBridgeBase.O0(setupOptions);
        }
    }
}
