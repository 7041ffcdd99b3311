/*
 * Routes a dialog button press to a static handler chosen only by kind. No owner object is stored,
 * so each handler receives just the dialog and the button index. Kinds 0 to 5 reach
 * RedeemPointsFragment and kind 6 reaches DingDialog. Kinds 7 to 9 reach the details,
 * create-outlet and nearby-outlet fragments, and kinds 10 and up reach SagaDialogs.
 */
package app.consumer.redeem;

import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment;
import com.norbedor.view.consumer.redeempoints.ding.DingDialog;
import com.norbedor.view.consumer.syterix.askdetails.AlleZaDetailsFragment;
import com.norbedor.view.consumer.syterix.createoutlet.SyteRixCreateOutletFragment;
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;
import com.norbedor.view.custom.SagaDialogs;

/**
 * Dialog button listener without captured state; kind selects which static handler receives
 * the dialog and the clicked button.
 */
public final class SagaDialogClickListener implements android.content.DialogInterface.OnClickListener {
  /**
   * Meaningful values run from 0 to 13. Every other value, including negatives, selects the streak
   * dialog handler.
   */
  public final int kind;

  /**
   * The constructor checks no range, so an unexpected kind still produces a working listener that
   * ends up in the default branch.
   */
  public SagaDialogClickListener(int kind) { this.kind = kind; }

  @Override
  public final void onClick(android.content.DialogInterface dialog, int which) {
    // Example: kind 4 calls dismissPaymentAccountsMissing, while kind 20 or -1 calls
    // onStreakDialogDismiss.
    switch (kind) {
      case 0: RedeemPointsFragment.dismissNotEnoughPoints(dialog, which); return;
      case 1: RedeemPointsFragment.dismissProfileNotCompleted(dialog, which); return;
      case 2: RedeemPointsFragment.dismissNoRatesInCountry(dialog, which); return;
      case 3: RedeemPointsFragment.dismissRedeemError(dialog, which); return;
      case 4: RedeemPointsFragment.dismissPaymentAccountsMissing(dialog, which); return;
      case 5: RedeemPointsFragment.dismissTryLater(dialog, which); return;
      case 6: DingDialog.dismissDingDialog(dialog, which); return;
      case 7: AlleZaDetailsFragment.cancelDialog(dialog, which); return;
      case 8: SyteRixCreateOutletFragment.dismissPostingErrorDialog(dialog, which); return;
      case 9: SyteRixFragment.dismissLoadError(dialog, which); return;
      // Kinds 10 to 13 each map to their own SagaDialogs handler, which keeps the default branch
      // for the streak dialog alone.
      case 10: SagaDialogs.onDialogDismiss(dialog, which); return;
      case 11: SagaDialogs.onLevelDialogDismiss(dialog, which); return;
      case 12: SagaDialogs.onUserPropertiesDismiss(dialog, which); return;
      case 13: SagaDialogs.onLevelDialogClose(dialog, which); return;
      default: SagaDialogs.onStreakDialogDismiss(dialog, which); return;
    }
  }
}
