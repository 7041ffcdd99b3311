/*
 * Kind 0 resumes and kind 1 rewinds, the reverse of the full-screen listener's numbering. Any
 * other kind switches to full screen.
 */
package app.widget.youtube;

import com.norbedor.view.collect.widget.readonly.YoutubeWidget;

// View click listener that forwards to a YoutubeWidget handler chosen by kind.
public final class YoutubeWidgetClickListener implements android.view.View.OnClickListener {
  public final int kind;
  public final YoutubeWidget widget;

  public YoutubeWidgetClickListener(YoutubeWidget widget, int kind) {
    this.kind = kind;
    this.widget = widget;
  }

  @Override
  public final void onClick(android.view.View view) {
    // Values such as 2 or -1 both reach onFullScreenClicked.
    switch (kind) {
      case 0:
        // The widget and the clicked view are forwarded unchanged.
        YoutubeWidget.onResumeClicked(widget, view);
        return;
      case 1:
        YoutubeWidget.onRewindClicked(widget, view);
        return;
      default:
        YoutubeWidget.onFullScreenClicked(widget, view);
        return;
    }
  }
}
