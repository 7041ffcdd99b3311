/*
 * Serves as one DialogInterface.OnClickListener for many dialogs across the app. Each instance
 * holds an action code and two captured objects. On a click it casts those objects to the types
 * the chosen handler expects and forwards them to a static handler on the owning screen or widget,
 * together with the dialog and the clicked index. The action code and the runtime types of first
 * and second have to agree when the listener is built: the casts are the only check, and they run
 * only when the button is pressed.
 */
package app.tasks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.domain.model.DingPaymentOption;
import com.norbedor.view.MainActivity;
import com.norbedor.view.camera.burst.BurstScanActivity;
import com.norbedor.view.collect.collect.CollectNavigator;
import com.norbedor.view.collect.widget.barcode.BarcodeWidget;
import com.norbedor.view.collect.widget.censuscore.CensusCoreWidget;
import com.norbedor.view.collect.widget.picture.PictureWidget;
import com.norbedor.view.consumer.about.delete.DeleteAccountFragment;
import com.norbedor.view.consumer.administrativedetails.AdministrativeDetailsFragment;
import com.norbedor.view.consumer.login.LoginFragment;
import com.norbedor.view.consumer.productratings.askdetails.ProductRatingsAskDetailsFragment;
import com.norbedor.view.consumer.productratings.picture.ProductRatingsPictureFragment;
import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment;
import com.norbedor.view.consumer.redeempoints.ding.DingDialog;
import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment;
import com.norbedor.view.consumer.syterix.createoutlet.SyteRixCreateOutletFragment;

import java.util.List;

import org.javarosa.core.model.data.IAnswerData;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    /**
     * Picks the handler in onClick. Codes 0 to 13 each map to one handler, and any other value
     * falls to the outlet-creation picture-error handler.
     */
    public final int action;
    /**
     * Usually the screen, widget or activity that owns the dialog. For actions 2 and 9 it instead
     * holds the data (an IAnswerData or a String array), and second holds the owner.
     */
    public final Object first;
    /**
     * Extra value the handler needs, depending on action: a List, String, Context,
     * FragmentActivity or DingPaymentOption, or the owner itself for actions 2 and 9.
     */
    public final Object second;

    public ChoiceDialogListener(Object first, Object second, int i) {
        this.action = i;
        this.first = first;
        this.second = second;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                MainActivity.grantPermissionsFromDialog((MainActivity) first, (List) second, dialogInterface, i);
                return;
            case 1:
                BurstScanActivity.onRetryClicked((BurstScanActivity) first, (String) second, dialogInterface, i);
                return;
            case 2:
                // Here first is the answer and second the navigator, the reverse of the
                // owner-first order used by most cases.
                CollectNavigator.saveAnswerAndContinue((IAnswerData) first, (CollectNavigator) second, dialogInterface, i);
                return;
            case 3:
                BarcodeWidget.retryBarcodePost((BarcodeWidget) first, (String) second, dialogInterface, i);
                return;
            case 4:
                CensusCoreWidget.cancelSendingPicture((CensusCoreWidget) first, (Context) second, dialogInterface, i);
                return;
            case 5:
                PictureWidget.onDiscardPictureClick((PictureWidget) first, (Context) second, dialogInterface, i);
                return;
            case 6:
                DeleteAccountFragment.confirmDeleteAccount((DeleteAccountFragment) first, (Context) second, dialogInterface, i);
                return;
            case 7:
                AdministrativeDetailsFragment.onPictureErrorOkClicked((AdministrativeDetailsFragment) first, (Context) second, dialogInterface, i);
                return;
            case 8:
                LoginFragment.onReferralSkipped((LoginFragment) first, (String) second, dialogInterface, i);
                return;
            case 9:
                // The String array comes first and the fragment second, so this listener must be
                // built as (array, fragment, 9).
                ProductRatingsAskDetailsFragment.onCategorySelected((String[]) first, (ProductRatingsAskDetailsFragment) second, dialogInterface, i);
                return;
            case 10:
                ProductRatingsPictureFragment.onDiscardPictureClicked((ProductRatingsPictureFragment) first, (FragmentActivity) second, dialogInterface, i);
                return;
            case 11:
                RedeemPointsFragment.onRateNowSelected((RedeemPointsFragment) first, (FragmentActivity) second, dialogInterface, i);
                return;
            case 12:
                DingDialog.onPaymentOptionDialogClick((DingDialog) first, (DingPaymentOption) second, dialogInterface, i);
                return;
            case 13:
                AlleZaDetailsFragment.discardPicture((AlleZaDetailsFragment) first, (Context) second, dialogInterface, i);
                return;
            default:
                // Every unmatched action, including negative values and values above 13, lands
                // here and casts first to SyteRixCreateOutletFragment.
                SyteRixCreateOutletFragment.onPictureErrorClearClicked((SyteRixCreateOutletFragment) first, (Context) second, dialogInterface, i);
                return;
        }
    }
}
