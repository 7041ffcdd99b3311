/*
 * Lets a single DialogInterface.OnClickListener class serve the dialog buttons of many adapters,
 * fragments, widgets and dialogs. The caller passes itself as owner together with an integer kind.
 * On click, the owner is cast back to its class and passed, with the dialog and the pressed button
 * index, to a static method on that class. Both fields are final, so an instance stays bound to
 * one owner and one handler. The kind chosen at construction and the owner's real type must agree,
 * because nothing checks them until a button is pressed.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.norbedor.adapter.BadgesAdapter;
import com.norbedor.view.collect.end.EndFormFragment;
import com.norbedor.view.collect.external.ExternalSourceFragment;
import com.norbedor.view.collect.reward.RewardFragment;
import com.norbedor.view.collect.widget.autocomplete.AutoCompleteWidget;
import com.norbedor.view.collect.widget.boundaries.BoundariesFragment;
import com.norbedor.view.collect.widget.onlinechoice.OnlineChoiceWidget;
import com.norbedor.view.collect.widget.store.StoreWidget;
import com.norbedor.view.consumer.achievements.streak.StreakWidget;
import com.norbedor.view.consumer.conversations.askquestion.AskQuestionFragment;
import com.norbedor.view.consumer.conversations.conversationscategories.ConversationsCategoriesDialog;
import com.norbedor.view.consumer.history.historysummary.HistorySummaryFragment;
import com.norbedor.view.consumer.history.otherssummary.OthersSummaryFragment;
import com.norbedor.view.consumer.history.paymentsummary.PaymentsSummaryFragment;
import com.norbedor.view.consumer.history.redeemsummary.RedeemSummaryFragment;
import com.norbedor.view.consumer.history.surveysummary.SurveySummaryFragment;
import com.norbedor.view.consumer.menu.MenuFragment;
import com.norbedor.view.consumer.menu.maincontainer.MenuContainerFragment;
import com.norbedor.view.consumer.paymentaccounts.phoneprovider.PhoneProviderDialog;
import com.norbedor.view.consumer.productratings.leaderboard.ProductRatingsLeaderboardFragment;
import com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment;
import com.norbedor.view.consumer.productratings.ratingshistory.mostratedratings.MostRatedRatingsFragment;
import com.norbedor.view.consumer.productratings.ratingshistory.mostscannedratings.MostScannedRatingsFragment;
import com.norbedor.view.consumer.productratings.ratingshistory.yourratings.YourRatingsFragment;
import com.norbedor.view.consumer.ratings.RatingsFragment;
import com.norbedor.view.consumer.ratings.ratingresult.RatingResultFragment;
import com.norbedor.view.consumer.syterix.comments.PelleTixFragment;
import com.norbedor.view.consumer.surveys.SurveysFragment;
import com.norbedor.view.consumer.versus.VersusFragment;
import com.norbedor.view.consumer.versus.versusresult.VersusResultFragment;

// Routes a dialog button click to the owner's handler selected by kind; any unknown kind goes to VersusResultFragment.
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Each value from 0 through 28 selects its own named handler; anything else reaches the
     * default.
     */
    public final int kind;
    /**
     * Held as Object so any owner type fits. Each case casts it, so a mismatched owner throws
     * ClassCastException at click time rather than at construction.
     */
    public final Object owner;

    /**
     * Kind is not range-checked. A mistyped value such as 40 is accepted and later routes clicks
     * to the default handler, which casts the owner to VersusResultFragment.
     */
    public DialogClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        // The listener keeps a strong reference to the owner, so the owner stays reachable for as
        // long as the dialog holds this listener.
        this.owner = owner;
    }

    /**
     * which is the index Android supplies, e.g. DialogInterface.BUTTON_POSITIVE (-1) for a
     * positive button or the item position in a list dialog. It is forwarded untouched, so each
     * handler interprets it.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The cases are not in numeric order, and the default sits mid-switch. Java matches labels
        // by value regardless of position, so reordering changes nothing and a new case can go
        // anywhere.
        switch (this.kind) {
            case 0:
                BadgesAdapter.downloadBadgeCertificate((BadgesAdapter) this.owner, dialog, which);
                break;
            case 24:
                RatingsFragment.onFilterItemSelected((RatingsFragment) this.owner, dialog, which);
                break;
            case 9:
                AskQuestionFragment.onQuestionSentDismissed((AskQuestionFragment) this.owner, dialog, which);
                break;
            case 20:
                ProductRatingsPictureFragment.onRetrySendClicked((ProductRatingsPictureFragment) this.owner, dialog, which);
                break;
            case 27:
                SurveysFragment.onRetryClicked((SurveysFragment) this.owner, dialog, which);
                break;
            case 7:
                StoreWidget.retryStoreListLoad((StoreWidget) this.owner, dialog, which);
                break;
            case 2:
                ExternalSourceFragment.onRetryClicked((ExternalSourceFragment) this.owner, dialog, which);
                break;
            case 22:
                MostScannedRatingsFragment.retryProductRatingsRanking((MostScannedRatingsFragment) this.owner, dialog, which);
                break;
            case 11:
                HistorySummaryFragment.onRetryClick((HistorySummaryFragment) this.owner, dialog, which);
                break;
            case 6:
                OnlineChoiceWidget.onRetryClicked((OnlineChoiceWidget) this.owner, dialog, which);
                break;
            case 15:
                SurveySummaryFragment.onDialogButtonClicked((SurveySummaryFragment) this.owner, dialog, which);
                break;
            // Reached by any kind outside 0 to 28, e.g. 29 or -1, so those values also need a
            // VersusResultFragment owner.
            default:
                VersusResultFragment.onRetryClicked((VersusResultFragment) this.owner, dialog, which);
                break;
            case 4:
                AutoCompleteWidget.retryLoadBrands((AutoCompleteWidget) this.owner, dialog, which);
                break;
            case 17:
                MenuContainerFragment.onSurveysRetryClick((MenuContainerFragment) this.owner, dialog, which);
                break;
            case 1:
                EndFormFragment.retryGetSurveys((EndFormFragment) this.owner, dialog, which);
                break;
            case 13:
                PaymentsSummaryFragment.onRetryClicked((PaymentsSummaryFragment) this.owner, dialog, which);
                break;
            case 19:
                ProductRatingsLeaderboardFragment.onRetryClick((ProductRatingsLeaderboardFragment) this.owner, dialog, which);
                break;
            case 16:
                // Kind 16 alone casts the owner to Context instead of its handler's own class, so
                // any Context, such as an Activity, may be the owner.
                final Context ctx = (Context) this.owner;
                MenuFragment.onDeletePendingOutlets(ctx, dialog, which);
                break;
            case 12:
                OthersSummaryFragment.onRetryClick((OthersSummaryFragment) this.owner, dialog, which);
                break;
            case 10:
                ConversationsCategoriesDialog.onPositiveClick((ConversationsCategoriesDialog) this.owner, dialog, which);
                break;
            case 25:
                RatingResultFragment.onRatingFailureConfirmed((RatingResultFragment) this.owner, dialog, which);
                break;
            case 3:
                RewardFragment.onDialogButtonClicked((RewardFragment) this.owner, dialog, which);
                break;
            case 14:
                RedeemSummaryFragment.onDialogButtonClicked((RedeemSummaryFragment) this.owner, dialog, which);
                break;
            case 21:
                MostRatedRatingsFragment.onDialogButtonClicked((MostRatedRatingsFragment) this.owner, dialog, which);
                break;
            case 23:
                YourRatingsFragment.retryLoadMoreItems((YourRatingsFragment) this.owner, dialog, which);
                break;
            case 18:
                PhoneProviderDialog.retryGetPhoneProviders((PhoneProviderDialog) this.owner, dialog, which);
                break;
            case 28:
                VersusFragment.onVersusErrorRetry((VersusFragment) this.owner, dialog, which);
                break;
            case 8:
                StreakWidget.onRetryClick((StreakWidget) this.owner, dialog, which);
                break;
            case 5:
                BoundariesFragment.onBoundariesListRetry((BoundariesFragment) this.owner, dialog, which);
                break;
            // Duplicate case labels do not compile, so a new kind needs an unused value; all of 0
            // through 28 are taken.
            case 26:
                PelleTixFragment.onVoteCancel((PelleTixFragment) this.owner, dialog, which);
                break;

        }
    }
}
