/*
 * Dispatches clicks from AlleZaDetailsFragment's views to its static camera, back or send handler,
 * selected by the integer fixed at construction.
 */
package alleza;

import android.view.View;

import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment;

public final class AlleZaClickListener implements View.OnClickListener {
    public final int selector;
    public final AlleZaDetailsFragment fragment;

    public AlleZaClickListener(AlleZaDetailsFragment fragment, int n) {
        this.selector = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.selector;
        AlleZaDetailsFragment alleZaDetailsFragment = this.fragment;
        // 0 calls onLaunchCameraClick and 1 calls onBackClick; any other value, such as 2 or -1,
        // reaches onSendClick.
        switch (n) {
            case 0: {
                AlleZaDetailsFragment.onLaunchCameraClick(alleZaDetailsFragment, view);
                return;
            }
            case 1: {
                AlleZaDetailsFragment.onBackClick(alleZaDetailsFragment, view);
                return;
            }
            default: {
                AlleZaDetailsFragment.onSendClick(alleZaDetailsFragment, view);
                return;
            }
        }
    }
}
