/*
 * Kind 0 opens help, kind 1 handles the not-in-the-list action, and kind 2 and the default choose
 * the list or map display of stores.
 */
package app.widget.store;

import com.norbedor.view.collect.widget.store.StoreWidget;

/** View click listener that forwards to a StoreWidget handler chosen by kind. */
public final class StoreWidgetClickListener implements android.view.View.OnClickListener {

  public final int kind;
  public final StoreWidget widget;

  public StoreWidgetClickListener(StoreWidget widget, int kind) {
    this.kind = kind;
    this.widget = widget;
  }

  @Override
  public final void onClick(android.view.View v) {
    // Any kind other than 0 to 2, for example 7, shows the stores map.
    switch (kind) {
      // Each handler receives the widget and the clicked view.
      case 0: StoreWidget.onHelpIconClick(widget, v); return;
      case 1: StoreWidget.onNotInTheListClick(widget, v); return;
      case 2: StoreWidget.onDisplayStoresListClick(widget, v); return;
      default: StoreWidget.onDisplayStoresMapClick(widget, v);
    }
  }
}
