/*
 * Dispatches a view click on a LocationWidget to its help icon, refresh blocks or finish button
 * handler, chosen by kind 0, 1 or anything else, passing the held widget and the clicked view.
 */
package app.collect.listeners;

import android.view.View;

public final class LocationWidgetClickListener implements View.OnClickListener {

  public final int kind;

  public LocationWidgetClickListener(com.norbedor.view.collect.widget.location.LocationWidget fieldsWidget,
 int kind) {
this.kind = kind;
this.fieldsWidget = fieldsWidget;
  }

  public final com.norbedor.view.collect.widget.location.LocationWidget fieldsWidget;

  @Override
  public final void onClick(android.view.View view) {
switch (kind) {
case 0:
	com.norbedor.view.collect.widget.location.LocationWidget.onHelpIconClicked(fieldsWidget, view);
	break;
case 1:
	com.norbedor.view.collect.widget.location.LocationWidget.onRefreshBlocksClicked(fieldsWidget, view);
	break;
// Kind 2 and every value other than 0 and 1 land here.
default:
	com.norbedor.view.collect.widget.location.LocationWidget.onFinishButtonClicked(fieldsWidget, view);
	break;
}
}
}
