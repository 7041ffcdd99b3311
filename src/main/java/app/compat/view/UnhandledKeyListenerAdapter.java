/*
 * Wraps a compat unhandled-key listener so that it can be registered directly with the framework
 * view.
 */
package app.compat.view;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Adapts a {@link ViewCompat.OnUnhandledKeyEventListenerCompat} to the framework
 * {@link View.OnUnhandledKeyEventListener}.
 */
public final class UnhandledKeyListenerAdapter implements View.OnUnhandledKeyEventListener {

    /**
     * Set only in the constructor; a null listener is accepted there but throws
     * NullPointerException on the first key event.
     */
    public final ViewCompat.OnUnhandledKeyEventListenerCompat mListener;

    public UnhandledKeyListenerAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
        mListener = listener;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // The boolean result tells the framework whether the event was consumed.
        return mListener.onUnhandledKeyEvent(v, event);
    }
}
