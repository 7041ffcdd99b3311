/*
 * A Bugsnag error callback that accepts every event unchanged; returning true keeps the event for
 * delivery instead of discarding it.
 */
package app.dispatch;

import com.bugsnag.android.Event;
import com.bugsnag.android.OnErrorCallback;

public final class NoopErrorCallback implements OnErrorCallback {
    @Override // com.bugsnag.android.OnErrorCallback
    public final boolean onError(final Event event) {
        return true;
    }
}
