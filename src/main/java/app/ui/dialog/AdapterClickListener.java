/*
 * Uses one View.OnClickListener class for many list adapters, widgets and fragments. An int kind
 * picks a static handler, and the two stored objects are cast to that handler's types before the
 * clicked View is passed along. Most kinds store the owning adapter, widget or fragment first and
 * the bound value second. Kinds 3, 6, 10, 11 and the default store the item first instead.
 * Instances share no state, and a handler runs only when the view fires onClick.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.CameraControl;

import com.domain.model.Announcement;
import com.domain.model.Bank;
import com.domain.model.InAppNotification;
import com.domain.model.NearbyOutlet;
import com.domain.model.PhoneProvider;
import com.domain.model.ProductRatingHistoryItem;
import com.domain.model.SagaStore;
import com.domain.model.Survey;
import com.domain.model.UserScansRanking;
import com.norbedor.adapter.AnnouncementsAdapter;
import com.norbedor.adapter.BankAdapter;
import com.norbedor.adapter.BankNamesAdapter;
import com.norbedor.adapter.CensusCoreAdapter;
import com.norbedor.adapter.ChoiceAdapter;
import com.norbedor.adapter.MelveRiaAdapter;
import com.norbedor.adapter.ImageChoiceAdapter;
import com.norbedor.adapter.MobileMoneyProviderAdapter;
import com.norbedor.adapter.NotificationsAdapter;
import com.norbedor.adapter.OutletCategoriesAdapter;
import com.norbedor.adapter.PhantomQuestionAdapter;
import com.norbedor.adapter.PhantomQuestionItem;
import com.norbedor.adapter.ProductRatingsLeaderboardAdapter;
import com.norbedor.adapter.SelectChoiceItem;
import com.norbedor.adapter.SimpleChoiceItem;
import com.norbedor.adapter.SimpleTextAdapter;
import com.norbedor.adapter.StoreAdapter;
import com.norbedor.adapter.SurveysAdapter;
import com.norbedor.adapter.YourRatingsAdapter;
import com.norbedor.view.MainActivity;
import com.norbedor.view.camera.CameraDialog;
import com.norbedor.view.collect.widget.ChoiceWidget;
import com.norbedor.view.collect.widget.ImageChoiceWidget;
import com.norbedor.view.collect.widget.autocomplete.AutoCompleteWidget;
import com.norbedor.view.collect.widget.onlinechoice.OnlineChoiceWidget;
import com.norbedor.view.consumer.about.AboutFragment;
import com.norbedor.view.consumer.menu.MenuFragment;
import com.norbedor.view.consumer.share.ShareFragment;
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Must agree with the runtime types of first and second. A mismatch surfaces as
     * ClassCastException only when the view is clicked, not when the listener is built.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry any pairing. Which slot holds the owner depends on
     * kind, as the cases show.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments come as first, second, kind. For example, new AdapterClickListener(storeAdapter,
     * sagaStore, 14) dispatches to StoreAdapter.onStoreClick(storeAdapter, sagaStore, view).
     */
    public AdapterClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        // Each case returns right after its handler, so exactly one handler runs per click.
        switch (kind) {
            case 0:
                AnnouncementsAdapter.onAnnouncementClick((AnnouncementsAdapter) first, (Announcement) second, view);
                return;
            case 1:
                BankAdapter.onBankClick((BankAdapter) first, (Bank) second, view);
                return;
            case 2:
                // Kinds 2, 18, 19, 20, 21 and 24 carry a plain String as the second value rather
                // than a model object.
                BankNamesAdapter.onBankNameClick((BankNamesAdapter) first, (String) second, view);
                return;
            case 3:
                // Here the order flips: the SelectChoiceItem is first and the CensusCoreAdapter
                // second. Kind 4 uses the same item type but with the adapter first.
                CensusCoreAdapter.onChoiceClick((SelectChoiceItem) first, (CensusCoreAdapter) second, view);
                return;
            case 4:
                ChoiceAdapter.onChoiceClick((ChoiceAdapter) first, (SelectChoiceItem) second, view);
                return;
            case 5:
                // Kinds 5 and 6 both go to MelveRiaAdapter. Kind 5 takes the adapter and the
                // store. Kind 6 takes the store first and its StoreViewHolder second, with no
                // adapter reference.
                MelveRiaAdapter.onStoreClick((MelveRiaAdapter) first, (SagaStore) second, view);
                return;
            case 6:
                MelveRiaAdapter.onStoreItemViewClick((SagaStore) first, (MelveRiaAdapter.StoreViewHolder) second, view);
                return;
            case 7:
                ImageChoiceAdapter.onChoiceClick((ImageChoiceAdapter) first, (SelectChoiceItem) second, view);
                return;
            case 8:
                MobileMoneyProviderAdapter.onProviderClick((MobileMoneyProviderAdapter) first, (PhoneProvider) second, view);
                return;
            case 9:
                NotificationsAdapter.onNotificationClick((NotificationsAdapter) first, (InAppNotification) second, view);
                return;
            case 10:
                // Kinds 10 and 11 again store the item first and the adapter second.
                OutletCategoriesAdapter.onCategoryClick((SimpleChoiceItem) first, (OutletCategoriesAdapter) second, view);
                return;
            case 11:
                PhantomQuestionAdapter.onQuestionClick((PhantomQuestionItem) first, (PhantomQuestionAdapter) second, view);
                return;
            case 12:
                ProductRatingsLeaderboardAdapter.onRankingClick((ProductRatingsLeaderboardAdapter) first, (UserScansRanking) second, view);
                return;
            case 13:
                SimpleTextAdapter.onItemClick((SimpleTextAdapter) first, (SimpleChoiceItem) second, view);
                return;
            case 14:
                StoreAdapter.onStoreClick((StoreAdapter) first, (SagaStore) second, view);
                return;
            case 15:
                SurveysAdapter.onSurveyClick((SurveysAdapter) first, (Survey) second, view);
                return;
            case 16:
                YourRatingsAdapter.onRatingClick((YourRatingsAdapter) first, (ProductRatingHistoryItem) second, view);
                return;
            case 17:
                // From kind 17 on, the owners are dialogs, widgets and fragments rather than
                // adapters. Kind 17 pairs the CameraDialog with a CameraControl.
                CameraDialog.onCameraControlClick((CameraDialog) first, (CameraControl) second, view);
                return;
            case 18:
                ChoiceWidget.onChoiceClick((ChoiceWidget) first, (String) second, view);
                return;
            case 19:
                ImageChoiceWidget.onChoiceClick((ImageChoiceWidget) first, (String) second, view);
                return;
            case 20:
                AutoCompleteWidget.onChoiceClick((AutoCompleteWidget) first, (String) second, view);
                return;
            case 21:
                OnlineChoiceWidget.onChoiceClick((OnlineChoiceWidget) first, (String) second, view);
                return;
            case 22:
                // The second value is a MainActivity, so this listener keeps the activity
                // referenced for as long as the view holds the listener.
                AboutFragment.onOptionClick((AboutFragment) first, (MainActivity) second, view);
                return;
            case 23:
                MenuFragment.onImageClick((MenuFragment) first, (AppCompatImageView) second, view);
                return;
            case 24:
                ShareFragment.onShareClick((ShareFragment) first, (String) second, view);
                return;
            // Every kind from 25 up lands here and expects a NearbyOutlet first and a
            // SyteRixFragment second.
            default:
                // Negative kinds reach this branch too, since the switch sets no lower bound.
                SyteRixFragment.onOutletClick((NearbyOutlet) first, (SyteRixFragment) second, view);
                return;
        }
    }
}
