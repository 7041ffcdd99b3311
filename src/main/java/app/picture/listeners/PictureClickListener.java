/*
 * Routes a view click on a PictureWidget to its question handler for kind 0 or to its launch
 * button handler for any other kind, passing the held widget with the clicked view so the static
 * handler acts on that instance.
 */
package app.picture.listeners;

import android.view.View;

public final class PictureClickListener implements View.OnClickListener {

  public final int kind;

  public PictureClickListener(com.norbedor.view.collect.widget.picture.PictureWidget pictureWidget,
 int kind) {
this.kind = kind;
this.pictureWidget = pictureWidget;
  }

  public final com.norbedor.view.collect.widget.picture.PictureWidget pictureWidget;

  @Override
  public final void onClick(android.view.View view) {
switch (kind) {
case 0:
	com.norbedor.view.collect.widget.picture.PictureWidget.onQuestionClick(pictureWidget, view);
	break;
default:
	com.norbedor.view.collect.widget.picture.PictureWidget.onLaunchButtonClick(pictureWidget, view);
	break;
}
}
}
