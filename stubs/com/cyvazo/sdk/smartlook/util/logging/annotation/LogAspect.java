/*
 * Stand-in for the log-aspect flags of the session-recording analytics SDK under com.cyvazo (not
 * served anywhere). The app's log helpers (cx v3beta1/stub/d_2) append an aspect mask to their
 * messages through the SDK's internal toString; this one writes the mask's set bits, e.g.
 * "[0, 3]" for 9. Only the member the app's own code calls.
 */
package com.cyvazo.sdk.smartlook.util.logging.annotation;

import java.util.ArrayList;
import java.util.List;

public final class LogAspect {
    private LogAspect() {}

    public static String toString$smartlooksdk_nativeappRelease(long aspects) {
        List<Integer> bits = new ArrayList<>();
        for (int i = 0; i < 64; i++) {
            if ((aspects & (1L << i)) != 0) bits.add(i);
        }
        return bits.toString();
    }
}
