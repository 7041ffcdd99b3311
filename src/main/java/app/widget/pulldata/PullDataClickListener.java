package app.widget.pulldata;

import android.content.DialogInterface;

import com.norbedor.view.collect.widget.pulldata.PullDataWidget;

/** Dialog button listener that forwards to one of two PullDataWidget handlers, chosen by kind. */
public final class PullDataClickListener implements android.content.DialogInterface.OnClickListener {
  // 0 forwards to onInvalidArgumentsOk, any other value to onNetworkErrorRetry.
  public final int kind;
  /**
   * Passed unchanged to either handler together with the clicked dialog and button.
   */
  public final PullDataWidget widget;

  public PullDataClickListener(PullDataWidget widget, int kind) {
    this.kind = kind;
    this.widget = widget;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    final int kind = this.kind;
    final PullDataWidget widget = this.widget;
    switch (kind) {
      case 0:
        PullDataWidget.onInvalidArgumentsOk(widget, dialog, which);
        return;
      // Any nonzero kind, even an unplanned one, retries rather than confirming.
      default:
        PullDataWidget.onNetworkErrorRetry(widget, dialog, which);
        return;
    }
  }
}
