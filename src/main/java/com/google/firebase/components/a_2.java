/*
 * Bundles a target, an argument and an integer kind into a Runnable so one of three static
 * callbacks can run later; run casts both stored objects to the types that callback takes.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a_2 implements Runnable {

    public final int d;
    public final Object f;
    public final Object e;


    public a_2(Object target, Object argument, int kind) {
        d = kind;
        f = target;
        e = argument;
    }

    @Override
    public final void run() {

        // The kind picks which deferred provider or event callback runs.
        switch (d) {
            case 0:
                ComponentRuntime.c((OptionalProvider) f, (Provider) e);
                return;
            case 1:
                ComponentRuntime.b((LazySet) f, (Provider) e);
                return;
            // Every kind other than 0 and 1 falls through to here.
            default:
                EventBus.a((Map.Entry) f, (Event) e);
        }
    }
}
