/*
 * Holds a name, a Bundle and an id, and builds a String only when s8.b's a() is invoked. It passes
 * the name and the Bundle, in that order, to one of three SmartlookBase static methods chosen by
 * the id.
 */
package app.analytics;

import android.os.Bundle;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

public final class NameBundleSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final Bundle bundle;
    public final String name;

    public NameBundleSupplier(String name, Bundle bundle, int i) {
        this.id = i;
        this.name = name;
        this.bundle = bundle;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        Bundle bundle = this.bundle;
        String name = this.name;
        // Id 0 picks g0, id 1 picks v, and any other id picks r, so an id outside 0 to 2 still
        // yields a result, from r.
        switch (index) {
            case 0:
                return SmartlookBase.g0(name, bundle);
            case 1:
                return SmartlookBase.v(name, bundle);
            default:
                return SmartlookBase.r(name, bundle);
        }
    }
}
