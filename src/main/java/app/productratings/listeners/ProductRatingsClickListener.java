/*
 * Sends a click in a ProductRatingsWidget to one of three static handlers, passing the held widget
 * and the clicked view.
 */
package app.productratings.listeners;

import android.view.View;

public final class ProductRatingsClickListener implements View.OnClickListener {

  public final int kind;

  public ProductRatingsClickListener(com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget widget,
 int kind) {
this.kind = kind;
this.widget = widget;
  }

  public final com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget widget;

  @Override
  public final void onClick(View v) {
// 0 is scan product, 1 is more, and 2 or any other value is your ratings; each case breaks, so
// only one handler runs per click.
switch (kind) {
case 0:
	com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget.onScanProductClick(widget, v);
	break;
case 1:
	com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget.onMoreClick(widget, v);
	break;
default:
	com.norbedor.view.consumer.productratings.widget.ProductRatingsWidget.onYourRatingsClick(widget, v);
	break;
}
}
}
