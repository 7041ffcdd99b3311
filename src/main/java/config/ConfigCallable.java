/*
 * Wraps one of two Firebase Remote Config reads as a Callable so it can run on an executor:
 * selector 0 calls getDefault on a RemoteConfigComponent, and any other value calls read on a
 * ConfigStorageClient.
 */
package config;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int selector;
    public final Object target;

    public ConfigCallable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        // target must match the selector, or the cast throws ClassCastException when call runs,
        // not when the object is built.
        switch (this.selector) {
            case 0:
                return ((RemoteConfigComponent) this.target).getDefault();
            default:
                return ((ConfigStorageClient) this.target).read();
        }
    }
}
