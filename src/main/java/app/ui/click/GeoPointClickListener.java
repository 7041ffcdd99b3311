/*
 * Forwards a view click to GeoPointVisibleWidget's help-icon handler for index 0 and to its
 * capture-button handler for any other index, passing the widget and the clicked view.
 */
package app.ui.click;

import android.view.View;

import com.norbedor.view.collect.widget.GeoPointVisibleWidget;

public final class GeoPointClickListener implements View.OnClickListener
{
	// Selects which widget handler the click is forwarded to.
	public final int index;
	public final GeoPointVisibleWidget widget;
	
	public GeoPointClickListener(final GeoPointVisibleWidget geoPointVisibleWidget, final int n) {
		this.index = n;
		this.widget = geoPointVisibleWidget;
	}
	
	@Override
	public final void onClick(final View view) {
		final int index = this.index;
		final GeoPointVisibleWidget widget = this.widget;
		switch (index) {
			// Every non-zero index, such as 1 or -1, lands here and triggers the capture-button
			// handler.
			default: {
				GeoPointVisibleWidget.onCaptureButtonClick(widget, view);
				return;
			}
			case 0: {
				GeoPointVisibleWidget.onHelpIconClick(widget, view);
				return;
			}
		}
	}
}
