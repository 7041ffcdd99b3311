package app.widget.store;

import com.norbedor.view.collect.widget.store.StoreWidget;

/** Runnable that forwards to one of two StoreWidget handlers, chosen by kind. */
public final class StoreWidgetRunnable implements java.lang.Runnable {

  // 0 = reloadStores, any other value = showPressNextToast.
  public final int kind;
  public final StoreWidget widget;

  public StoreWidgetRunnable(StoreWidget widget, int kind) {
    this.kind = kind;
    this.widget = widget;
  }

  @Override
  public final void run() {
    // Any nonzero kind shows the toast rather than reloading.
    if (kind == 0) StoreWidget.reloadStores(widget);
    else StoreWidget.showPressNextToast(widget);
  }
}
