/*
 * Sends a click on a LocationWidget error dialog to that widget's blocks-list retry handler for
 * kind 0, or to its finish-block retry handler for any other kind, passing the held widget, the
 * dialog and the button index.
 */
package app.collect.listeners;

import android.content.DialogInterface;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {

  public final int kind;

  public LocationDialogClickListener(com.norbedor.view.collect.widget.location.LocationWidget fieldsWidget,
 int kind) {
this.kind = kind;
this.fieldsWidget = fieldsWidget;
  }

  public final com.norbedor.view.collect.widget.location.LocationWidget fieldsWidget;

  @Override
  public final void onClick(android.content.DialogInterface dialog,
int which) {
switch (kind) {
case 0:
	com.norbedor.view.collect.widget.location.LocationWidget.onBlocksListErrorRetry(fieldsWidget, dialog, which);
	break;
default:
	com.norbedor.view.collect.widget.location.LocationWidget.onFinishBlockErrorRetry(fieldsWidget, dialog, which);
	break;
}
}
}
