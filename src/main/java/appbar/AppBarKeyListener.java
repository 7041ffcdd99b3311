/*
 * Adapts View.OnUnhandledKeyEventListener to the app bar's BaseBehavior by capturing the behavior,
 * a view and the AppBarLayout at construction, then passing them with the event's view and key
 * event to BaseBehavior.b.
 */
package appbar;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout appBar;

    public AppBarKeyListener(AppBarLayout.BaseBehavior behavior, View view, AppBarLayout appBar) {
        this.behavior = behavior;
        this.view = view;
        this.appBar = appBar;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // The returned boolean is this listener's answer to whether the unhandled key event was
        // consumed.
        return AppBarLayout.BaseBehavior.b(this.behavior, this.view, this.appBar, view, keyEvent);
    }
}
