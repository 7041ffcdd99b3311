/*
 * Kind 0 rewinds, kind 1 resumes, and any other kind exits full screen. This order is the reverse
 * of YoutubeWidgetClickListener, where kind 0 resumes and kind 1 rewinds.
 */
package app.widget.youtube;

import com.norbedor.view.collect.widget.readonly.YoutubeFullScreenActivity;

// View click listener that forwards to a YoutubeFullScreenActivity handler chosen by kind.
public final class YoutubeFullScreenClickListener implements android.view.View.OnClickListener {
  public final int kind;
  public final YoutubeFullScreenActivity activity;

  public YoutubeFullScreenClickListener(YoutubeFullScreenActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(android.view.View view) {
    // A negative or out-of-range kind exits full screen instead of failing.
    switch (kind) {
      case 0:
        // The activity and the clicked view are passed to the static handler.
        YoutubeFullScreenActivity.onRewindClicked(activity, view);
        return;
      case 1:
        YoutubeFullScreenActivity.onResumeClicked(activity, view);
        return;
      default:
        YoutubeFullScreenActivity.onExitClicked(activity, view);
        return;
    }
  }
}
