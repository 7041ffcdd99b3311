/*
 * Routes a dialog button press to one of four fragment handlers. Kind 0 retries the redeem, kind 1
 * is rate later and kind 2 is rate no.
 */
package app.consumer.redeem;

import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment;

// Dialog button listener that forwards to a RedeemPointsFragment handler chosen by kind.
public final class RedeemPointsDialogListener implements android.content.DialogInterface.OnClickListener {
  public final int kind;
  public final RedeemPointsFragment fragment;

  public RedeemPointsDialogListener(RedeemPointsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.content.DialogInterface dialog, int which) {
    // Any kind outside 0 to 2, for example 3 or -1, falls through to onTryLaterRetry.
    switch (kind) {
      case 0:
        // Each handler also receives the dialog and the button index, unchanged.
        RedeemPointsFragment.onRetryRedeemSelected(fragment, dialog, which);
        return;
      case 1:
        RedeemPointsFragment.onRateLaterSelected(fragment, dialog, which);
        return;
      case 2:
        RedeemPointsFragment.onRateNoSelected(fragment, dialog, which);
        return;
      default:
        RedeemPointsFragment.onTryLaterRetry(fragment, dialog, which);
        return;
    }
  }
}
