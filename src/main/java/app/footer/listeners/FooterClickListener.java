/*
 * Turns a view click into a call to a FooterLayout static handler, passing the stored layout and
 * the clicked view. The mode picks the previous or next handler.
 */
package app.footer.listeners;

import android.view.View;

import com.norbedor.view.collect.custom.FooterLayout;

/** Adapter that bridges {@code View.OnClickListener} to a Footer handler. */
public final class FooterClickListener implements View.OnClickListener {
    public final int mode;
    public final FooterLayout layout;

    public FooterClickListener(FooterLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 means previous. Any other value, not just 1, means next.
        switch (mode) {
            case 0:
                FooterLayout.handlePreviousClick(layout, view);
                return;
            default:
                FooterLayout.handleNextClick(layout, view);
        }
    }
}
