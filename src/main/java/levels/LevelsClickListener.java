/*
 * Routes a click to one of eight static methods on LevelsWidget that show information for a level,
 * chosen by the selector given at construction.
 */
package levels;

import android.view.View;

import com.norbedor.view.consumer.achievements.levels.LevelsWidget;

public final class LevelsClickListener implements View.OnClickListener {
    /**
     * Maps 0 to apprentice, 1 to mentor, 2 to guide, 3 to influencer, 4 to guru, 5 to newbie and 6
     * to expert; 7 and every other value show mastermind info.
     */
    public final int selector;
    public final LevelsWidget widget;

    public LevelsClickListener(LevelsWidget widget, int n) {
        this.selector = n;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        int n = this.selector;
        LevelsWidget levelsWidget = this.widget;
        // Each case returns, so only one info method runs per click, and the stored widget is
        // passed so the static method acts on that instance.
        switch (n) {
            case 0: {
                LevelsWidget.showApprenticeInfo(levelsWidget, view);
                return;
            }
            case 1: {
                LevelsWidget.showMentorInfo(levelsWidget, view);
                return;
            }
            case 2: {
                LevelsWidget.showGuideInfo(levelsWidget, view);
                return;
            }
            case 3: {
                LevelsWidget.showInfluencerInfo(levelsWidget, view);
                return;
            }
            case 4: {
                LevelsWidget.showGuruInfo(levelsWidget, view);
                return;
            }
            case 5: {
                LevelsWidget.showNewbieInfo(levelsWidget, view);
                return;
            }
            case 6: {
                LevelsWidget.showExpertInfo(levelsWidget, view);
                return;
            }
            default: {
                LevelsWidget.showMastermindInfo(levelsWidget, view);
                return;
            }
        }
    }
}
