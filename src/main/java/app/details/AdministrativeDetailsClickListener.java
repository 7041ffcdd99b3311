/*
 * Routes view clicks to AdministrativeDetailsFragment: one listener class serves five buttons, and
 * the int given at construction fixes which static fragment handler receives the click and its
 * View. The listener keeps a strong reference to the fragment for as long as it stays attached.
 */
package app.details;

import android.view.View;

import com.norbedor.view.consumer.administrativedetails.AdministrativeDetailsFragment;

public final class AdministrativeDetailsClickListener implements View.OnClickListener {
    // Selects which fragment handler onClick() forwards to.
    public final int type;
    public final AdministrativeDetailsFragment fragment;

    /**
     * 0 to 3 map to the back, front ID, back ID and selfie handlers, and any other value, such as
     * 4, goes to the save handler.
     */
    public AdministrativeDetailsClickListener(AdministrativeDetailsFragment administrativeDetailsFragment, int i) {
        this.type = i;
        this.fragment = administrativeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AdministrativeDetailsFragment administrativeDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                AdministrativeDetailsFragment.onBackOnAppClicked(administrativeDetailsFragment, view);
                return;
            case 1:
                AdministrativeDetailsFragment.onFrontIdButtonClicked(administrativeDetailsFragment, view);
                return;
            case 2:
                AdministrativeDetailsFragment.onBackIdButtonClicked(administrativeDetailsFragment, view);
                return;
            case 3:
                AdministrativeDetailsFragment.onSelfieButtonClicked(administrativeDetailsFragment, view);
                return;
            default:
                AdministrativeDetailsFragment.onSaveButtonClicked(administrativeDetailsFragment, view);
                return;
        }
    }
}
