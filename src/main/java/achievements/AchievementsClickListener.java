/*
 * Routes a view click to one of nine static handlers on AchievementsFragment, chosen by a fixed
 * integer given at construction, so one listener class can serve many buttons of the same
 * fragment. Each handler receives the fragment and the clicked view.
 */
package achievements;

import android.view.View;

import com.norbedor.view.consumer.achievements.AchievementsFragment;

public final class AchievementsClickListener implements View.OnClickListener {
    /**
     * Picks the handler: 0 to 7 map to one handler each, and every other value, including 8 or a
     * negative number, falls to onRewardsClick.
     */
    public final int selector;
    public final AchievementsFragment fragment;

    public AchievementsClickListener(AchievementsFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        AchievementsFragment achievementsFragment = this.fragment;
        // Each case returns at once, so exactly one handler runs per click; for example, a
        // listener built with 4 calls onHistoryClick and nothing else.
        switch (selector) {
            case 0: {
                AchievementsFragment.onBackClick(achievementsFragment, view);
                return;
            }
            case 1: {
                AchievementsFragment.onLevelsClick(achievementsFragment, view);
                return;
            }
            case 2: {
                AchievementsFragment.onStreakClick(achievementsFragment, view);
                return;
            }
            case 3: {
                AchievementsFragment.onBadgesClick(achievementsFragment, view);
                return;
            }
            case 4: {
                AchievementsFragment.onHistoryClick(achievementsFragment, view);
                return;
            }
            case 5: {
                AchievementsFragment.onInfoClick(achievementsFragment, view);
                return;
            }
            case 6: {
                AchievementsFragment.onShareClick(achievementsFragment, view);
                return;
            }
            case 7: {
                AchievementsFragment.onRankingClick(achievementsFragment, view);
                return;
            }
            default: {
                AchievementsFragment.onRewardsClick(achievementsFragment, view);
                return;
            }
        }
    }
}
