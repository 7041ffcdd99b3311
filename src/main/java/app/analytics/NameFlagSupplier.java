/*
 * Captures a name, a flag and an id, and a() returns the String that one of two SmartlookBase
 * static methods builds from the name and the flag.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

public final class NameFlagSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final boolean flag;
    public final String name;

    public NameFlagSupplier(String name, boolean flag, int i) {
        this.id = i;
        this.name = name;
        this.flag = flag;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        boolean flag = this.flag;
        String name = this.name;
        // Id 0 uses u0 and every other id uses q0, so no id is out of range.
        switch (index) {
            case 0:
                return SmartlookBase.u0(name, flag);
            default:
                return SmartlookBase.q0(name, flag);
        }
    }
}
