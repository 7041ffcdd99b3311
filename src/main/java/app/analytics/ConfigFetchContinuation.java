/*
 * Serves two roles over one set of fields. Built from two Strings, a flag and an id, it yields a
 * String through s8.b's a() by passing them to a SmartlookBase method chosen by the id. Built from
 * a ConfigCacheClient, a flag and a ConfigContainer, it acts as a Play services
 * SuccessContinuation. Its then() forwards the previous task's result and the stored values to
 * ConfigCacheClient.b and returns the Task that call gives.
 */
package app.analytics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

public final class ConfigFetchContinuation implements s8.b, SuccessContinuation {
    // selects which message is built; 2 is used for the cache continuation
    public final int id;
    /**
     * Holds the ConfigCacheClient or the first String, depending on which constructor ran;
     * argument likewise holds the ConfigContainer or the second String.
     */
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public ConfigFetchContinuation(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        this.id = 2;
        this.target = configCacheClient;
        this.flag = flag;
        this.argument = configContainer;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        Object argument = this.argument;
        boolean flag = this.flag;
        Object target = this.target;
        switch (index) {
            case 0:
                return SmartlookBase.u((String) target, (String) argument, flag);
            default:
                return SmartlookBase.P((String) target, (String) argument, flag);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        // The previous result is cast to Void, so this continuation must follow a Task whose
        // result is Void.
        return ConfigCacheClient.b((ConfigCacheClient) this.target, this.flag, (ConfigContainer) this.argument, (Void) result);
    }

    public ConfigFetchContinuation(String first, String second, boolean flag, int i) {
        this.id = i;
        this.target = first;
        this.argument = second;
        this.flag = flag;
    }
}
