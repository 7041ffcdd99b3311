/*
 * Sends a view click to one of three static VideoWidget handlers by the stored index: 0 for help,
 * 1 for launching the camera, and any other value for play.
 */
package app.ui.click;

import android.view.View;

import com.norbedor.view.collect.widget.VideoWidget;

public final class VideoClickListener implements View.OnClickListener
{
	// Selects which widget handler the click is forwarded to.
	public final int index;
	public final VideoWidget widget;
	
	public VideoClickListener(final VideoWidget videoWidget, final int n) {
		this.index = n;
		this.widget = videoWidget;
	}
	
	@Override
	public final void onClick(final View view) {
		final int index = this.index;
		final VideoWidget widget = this.widget;
		switch (index) {
			// Catches every index besides 0 and 1, for example 2 or -1.
			default: {
				VideoWidget.onPlayClick(widget, view);
				return;
			}
			case 0: {
				VideoWidget.onHelpClick(widget, view);
				return;
			}
			case 1: {
				VideoWidget.onLaunchCameraClick(widget, view);
				return;
			}
		}
	}
}
