/*
 * On each scroll change in a view tree, calls checkEndReached on a ChoiceWidget for index 0 and
 * checkBottomReached on an OnlineChoiceWidget for any other index.
 */
package app.ui.click;

import android.view.ViewTreeObserver;

import com.norbedor.view.collect.BaseWidget;
import com.norbedor.view.collect.widget.ChoiceWidget;
import com.norbedor.view.collect.widget.onlinechoice.OnlineChoiceWidget;

public final class WidgetScrollListener implements ViewTreeObserver.OnScrollChangedListener
{
	// Selects which widget handler the scroll change is forwarded to.
	public final int index;
	/**
	 * Declared as BaseWidget, but each branch casts it, so the runtime type must match the index
	 * or onScrollChanged throws ClassCastException.
	 */
	public final BaseWidget widget;
	
	public WidgetScrollListener(final BaseWidget baseWidget, final int n) {
		this.index = n;
		this.widget = baseWidget;
	}
	
	@Override
	public final void onScrollChanged() {
		final int index = this.index;
		final BaseWidget widget = this.widget;
		switch (index) {
			default: {
				OnlineChoiceWidget.checkBottomReached((OnlineChoiceWidget)widget);
				return;
			}
			case 0: {
				ChoiceWidget.checkEndReached((ChoiceWidget)widget);
				return;
			}
		}
	}
}
