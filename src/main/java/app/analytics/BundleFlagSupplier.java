/*
 * Captures a Bundle, a flag and an id so that a String can be produced later through s8.b's a().
 * Each call passes both values to one of two SmartlookBase static methods picked by the id. The
 * Bundle is held by reference, so changes made to it before a() runs are seen.
 */
package app.analytics;

import android.os.Bundle;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

public final class BundleFlagSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final Bundle bundle;
    public final boolean flag;

    public BundleFlagSupplier(Bundle bundle, boolean flag, int i) {
        this.id = i;
        this.bundle = bundle;
        this.flag = flag;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        boolean flag = this.flag;
        Bundle bundle = this.bundle;
        // Id 0 selects t; any other id selects B0.
        switch (index) {
            case 0:
                return SmartlookBase.t(bundle, flag);
            default:
                return SmartlookBase.B0(bundle, flag);
        }
    }
}
