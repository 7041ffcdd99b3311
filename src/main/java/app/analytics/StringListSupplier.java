/*
 * Defers building a String from a List until s8.b's a() is called. It then passes the List to one
 * of ten static methods spread over Smartlook, SmartlookBase and SmartlookSegmentIntegration,
 * chosen by the id fixed at construction. The List is held by reference, so elements added or
 * removed before a() runs are reflected in the result.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.Smartlook;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.SmartlookSegmentIntegration;

import java.util.List;

public final class StringListSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final List list;

    public StringListSupplier(List list, int i) {
        this.id = i;
        this.list = list;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        List list = this.list;
        // Ids 0 and 1 use Smartlook, ids 2 to 8 use SmartlookBase, and any id outside 0 to 8 uses
        // SmartlookSegmentIntegration.c.
        switch (index) {
            case 0:
                return Smartlook.I0(list);
            case 1:
                return Smartlook.N0(list);
            case 2:
                return SmartlookBase.E0(list);
            case 3:
                return SmartlookBase.D(list);
            case 4:
                return SmartlookBase.N(list);
            case 5:
                return SmartlookBase.A(list);
            case 6:
                return SmartlookBase.s(list);
            case 7:
                return SmartlookBase.F(list);
            case 8:
                return SmartlookBase.n0(list);
            default:
                return SmartlookSegmentIntegration.c(list);
        }
    }
}
