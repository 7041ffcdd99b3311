/*
 * A click listener for a ProductRatingsPictureFragment: kind 0 forwards the click to
 * onPictureClick and any other kind to onCloseClick, passing the fragment and the clicked view.
 * Separate instances with different kinds let one class serve both controls.
 */
package app.ui.ratings;

import android.view.View;

import com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment;

public final class PictureClickListener implements View.OnClickListener {
    public final ProductRatingsPictureFragment fragment;
    public final int kind;

    public PictureClickListener(ProductRatingsPictureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        switch (kind) {
            case 0:
                com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment.onPictureClick(fragment, view);
                break;
            default:
                com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment.onCloseClick(fragment, view);
                break;
        }
    }
}
