/*
 * Dispatches clicks on SocialMediaFragment's buttons to its static back, Facebook, Instagram,
 * Twitter or website handler, chosen by the selector given at construction.
 */
package socialmedia;

import android.view.View;

import com.norbedor.view.consumer.socialmedia.SocialMediaFragment;

public final class SocialMediaClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so each button needs its own instance built with its own
     * number.
     */
    public final int selector;
    public final SocialMediaFragment fragment;

    public SocialMediaClickListener(SocialMediaFragment fragment, int n) {
        this.selector = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.selector;
        SocialMediaFragment socialMediaFragment = this.fragment;
        // Values 0 to 3 each pick one handler; 4 and every other value reach onWebsiteClick, so a
        // selector of 7 also calls onWebsiteClick.
        switch (n) {
            case 0: {
                SocialMediaFragment.onBackClick(socialMediaFragment, view);
                return;
            }
            case 1: {
                SocialMediaFragment.onFacebookClick(socialMediaFragment, view);
                return;
            }
            case 2: {
                SocialMediaFragment.onInstagramClick(socialMediaFragment, view);
                return;
            }
            case 3: {
                SocialMediaFragment.onTwitterClick(socialMediaFragment, view);
                return;
            }
            default: {
                SocialMediaFragment.onWebsiteClick(socialMediaFragment, view);
                return;
            }
        }
    }
}
