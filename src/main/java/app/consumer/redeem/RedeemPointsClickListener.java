/*
 * Kind 0 reaches onMenuClicked, and every other value, including negatives, reaches
 * onRedeemClicked.
 */
package app.consumer.redeem;

import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment;

// View click listener that forwards to a RedeemPointsFragment handler chosen by kind.
public final class RedeemPointsClickListener implements android.view.View.OnClickListener {
  public final int kind;
  /**
   * The fragment is passed to the static handler as its first argument, together with the clicked
   * view.
   */
  public final RedeemPointsFragment fragment;

  public RedeemPointsClickListener(RedeemPointsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0:
        RedeemPointsFragment.onMenuClicked(fragment, view);
        return;
      default:
        RedeemPointsFragment.onRedeemClicked(fragment, view);
        return;
    }
  }
}
