package app.consumer.ding;

import com.norbedor.view.consumer.redeempoints.ding.DingDialog;

/** Dialog button listener that forwards to one of two DingDialog handlers, chosen by kind. */
public final class DingDialogClickListener implements android.content.DialogInterface.OnClickListener {

  public final int kind;
  /**
   * The DingDialog owning the handlers, distinct from the DialogInterface clicked.
   */
  public final DingDialog dialog;

  public DingDialogClickListener(DingDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(android.content.DialogInterface di, int which) {
    switch (kind) {
      case 0: DingDialog.onDingOkClicked(dialog, di, which); return;
      // Every kind except 0 cancels.
      default: DingDialog.onDingCancelClicked(dialog, di, which);
    }
  }
}
