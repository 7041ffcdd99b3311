/*
 * Routes clicks from ShareFragment's views to its static share or close handler, picked by the
 * integer fixed at construction.
 */
package share;

import android.view.View;

import com.norbedor.view.consumer.share.ShareFragment;

public final class ShareClickListener implements View.OnClickListener {
    public final int selector;
    public final ShareFragment fragment;

    public ShareClickListener(ShareFragment fragment, int n) {
        this.selector = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.selector;
        ShareFragment shareFragment = this.fragment;
        // Only 0 calls onShareClick; every other value, for example 1 or -1, calls onCloseClick,
        // so a share button's listener must be built with exactly 0.
        switch (n) {
            case 0: {
                ShareFragment.onShareClick(shareFragment, view);
                return;
            }
            default: {
                ShareFragment.onCloseClick(shareFragment, view);
                return;
            }
        }
    }
}
