/*
 * Dispatches view clicks for reward, history, ratings, chat and survey screens and form widgets
 * through one listener class. Each instance captures the screen or widget that owns the button,
 * plus an action code. On click, the code picks a static handler on that owner's class, and the
 * captured object is cast to the type the handler takes and passed along with the clicked View.
 * The code and the captured object's type must agree, since the cast is the only check.
 */
package app.ui.navigation;

import android.view.View;

import com.norbedor.view.MainActivity;
import com.norbedor.view.collect.reward.CancelledSurveyFragment;
import com.norbedor.view.collect.reward.NoRewardFragment;
import com.norbedor.view.collect.reward.RewardFragment;
import com.norbedor.view.collect.reward.RewardTriggerFragment;
import com.norbedor.view.collect.reward.feedback.FeedbackFragment;
import com.norbedor.view.collect.widget.DatePickerWidget;
import com.norbedor.view.collect.widget.InputWidget;
import com.norbedor.view.collect.widget.readonly.ReadOnlyWidget;
import com.norbedor.view.consumer.about.AboutFragment;
import com.norbedor.view.consumer.about.delete.DeleteAccountFragment;
import com.norbedor.view.consumer.achievements.streak.StreakWidget;
import com.norbedor.view.consumer.announcements.comments.AnnouncementCommentsFragment;
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment;
import com.norbedor.view.consumer.contactus.ContactUsFragment;
import com.norbedor.view.consumer.melveria.widget.MelveRiaWidget;
import com.norbedor.view.consumer.history.historysummary.HistorySummaryFragment;
import com.norbedor.view.consumer.history.otherssummary.OthersSummaryFragment;
import com.norbedor.view.consumer.history.paymentsummary.PaymentsSummaryFragment;
import com.norbedor.view.consumer.history.redeemsummary.RedeemSummaryFragment;
import com.norbedor.view.consumer.history.surveysummary.SurveySummaryFragment;
import com.norbedor.view.consumer.notifications.NotificationsFragment;
import com.norbedor.view.consumer.productratings.ratingshistory.comments.RatingHistoryCommentsFragment;
import com.norbedor.view.consumer.productratings.ratingshistory.comments.RatingRankingCommentsFragment;
import com.norbedor.view.consumer.productratings.result.ProductRatingsResultFragment;
import com.norbedor.view.consumer.ratings.RatingsFragment;
import com.norbedor.view.consumer.ratings.ratingresult.RatingResultFragment;
import com.norbedor.view.consumer.ratings.ratingwidget.RatingWidget;
import com.norbedor.view.consumer.syterix.widget.SyteRixWidget;
import com.norbedor.view.consumer.surveys.SurveysFragment;

public final class RewardClickListener implements View.OnClickListener {
    /**
     * Codes 1 to 28 each name one handler. Code 0 and every value above 28 or below 0 reach the
     * default SurveysFragment branch.
     */
    public final int action;
    /**
     * Owner of the clicked view, usually the fragment or widget whose handler runs. For code 9 it
     * is the hosting MainActivity instead.
     */
    public final Object target;

    /**
     * Target comes first and the code second, so new RewardClickListener(fragment, 5) runs
     * FeedbackFragment.onSendClick only when fragment is a FeedbackFragment.
     */
    public RewardClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            // No case 0 exists, so a listener built with code 0 behaves like an unmatched code and
            // takes the SurveysFragment default.
            case 1:
                CancelledSurveyFragment.onReturnHomeClick((CancelledSurveyFragment) obj, view);
                return;
            case 2:
                NoRewardFragment.onReturnHomeClick((NoRewardFragment) obj, view);
                return;
            case 3:
                RewardFragment.onViewClicked((RewardFragment) obj, view);
                return;
            case 4:
                RewardTriggerFragment.onViewClicked((RewardTriggerFragment) obj, view);
                return;
            case 5:
                FeedbackFragment.onSendClick((FeedbackFragment) obj, view);
                return;
            case 6:
                DatePickerWidget.onQuestionClicked((DatePickerWidget) obj, view);
                return;
            case 7:
                InputWidget.onViewClicked((InputWidget) obj, view);
                return;
            case 8:
                ReadOnlyWidget.onViewClicked((ReadOnlyWidget) obj, view);
                return;
            case 9:
                // AboutFragment's close handler takes a MainActivity, not the fragment, so the
                // listener for code 9 has to be built with the activity as target.
                AboutFragment.onCloseClick((MainActivity) obj, view);
                return;
            case 10:
                DeleteAccountFragment.onDeleteButtonClick((DeleteAccountFragment) obj, view);
                return;
            case 11:
                StreakWidget.onTutorialClick((StreakWidget) obj, view);
                return;
            case 12:
                AnnouncementCommentsFragment.onCloseClicked((AnnouncementCommentsFragment) obj, view);
                return;
            case 13:
                SecondLevelChatFragment.onBackClicked((SecondLevelChatFragment) obj, view);
                return;
            case 14:
                ContactUsFragment.onSendClick((ContactUsFragment) obj, view);
                return;
            case 15:
                MelveRiaWidget.openMelveRiaFragment((MelveRiaWidget) obj, view);
                return;
            case 16:
                HistorySummaryFragment.onCloseClick((HistorySummaryFragment) obj, view);
                return;
            case 17:
                OthersSummaryFragment.onCloseClick((OthersSummaryFragment) obj, view);
                return;
            case 18:
                PaymentsSummaryFragment.onCloseClicked((PaymentsSummaryFragment) obj, view);
                return;
            case 19:
                // Codes 19, 20, 22, 23, 27 and 28 route to onViewClicked handlers, which take the
                // clicked view as their second argument.
                RedeemSummaryFragment.onViewClicked((RedeemSummaryFragment) obj, view);
                return;
            case 20:
                SurveySummaryFragment.onViewClicked((SurveySummaryFragment) obj, view);
                return;
            case 21:
                NotificationsFragment.onCloseClick((NotificationsFragment) obj, view);
                return;
            case 22:
                RatingHistoryCommentsFragment.onViewClicked((RatingHistoryCommentsFragment) obj, view);
                return;
            case 23:
                RatingRankingCommentsFragment.onViewClicked((RatingRankingCommentsFragment) obj, view);
                return;
            case 24:
                ProductRatingsResultFragment.onNextClicked((ProductRatingsResultFragment) obj, view);
                return;
            case 25:
                RatingsFragment.onFilterBarClicked((RatingsFragment) obj, view);
                return;
            case 26:
                RatingResultFragment.onSendClick((RatingResultFragment) obj, view);
                return;
            case 27:
                RatingWidget.onViewClicked((RatingWidget) obj, view);
                return;
            case 28:
                SyteRixWidget.onViewClicked((SyteRixWidget) obj, view);
                return;
            // Reached by code 0 and by any code outside 1 to 28, each casting the target to
            // SurveysFragment. Such a listener works only when its target is a SurveysFragment.
            default:
                SurveysFragment.onContactUsClicked((SurveysFragment) obj, view);
                return;
        }
    }
}
