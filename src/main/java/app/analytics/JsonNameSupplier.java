/*
 * Stores a name and a JSONObject with an id, and when s8.b's a() is called, returns the String
 * from one of three SmartlookBase static methods picked by that id. Each method takes the name
 * first and the JSONObject second, the reverse of the constructor's order.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

import org.json.JSONObject;

public final class JsonNameSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final JSONObject json;
    public final String name;

    public JsonNameSupplier(JSONObject json, String name, int i) {
        this.id = i;
        this.name = name;
        this.json = json;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        JSONObject json = this.json;
        String name = this.name;
        // Id 0 goes to I, id 1 to p0, and every other id to Z.
        switch (index) {
            case 0:
                return SmartlookBase.I(name, json);
            case 1:
                return SmartlookBase.p0(name, json);
            default:
                return SmartlookBase.Z(name, json);
        }
    }
}
