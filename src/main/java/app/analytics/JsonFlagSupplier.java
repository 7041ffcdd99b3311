/*
 * Pairs a JSONObject with a flag and an id, producing a String on demand through s8.b's a() by
 * handing both to one of two SmartlookBase static methods. The JSONObject is kept by reference, so
 * its contents at call time are what the method sees.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

import org.json.JSONObject;

public final class JsonFlagSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final boolean flag;
    public final JSONObject json;

    public JsonFlagSupplier(JSONObject json, boolean flag, int i) {
        this.id = i;
        this.json = json;
        this.flag = flag;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        boolean flag = this.flag;
        JSONObject json = this.json;
        // Id 0 calls p; any other id calls M.
        switch (index) {
            case 0:
                return SmartlookBase.p(json, flag);
            default:
                return SmartlookBase.M(json, flag);
        }
    }
}
