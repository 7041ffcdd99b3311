/*
 * Handles a button click on a PictureWidget dialog: kind 0 goes to onSendRetryClick and any other
 * kind to onLaunchRetryClick, and both get the held widget plus the dialog and the button index i.
 */
package app.picture.listeners;

import android.content.DialogInterface;

public final class PictureDialogClickListener implements DialogInterface.OnClickListener {

  public final int kind;

  public PictureDialogClickListener(com.norbedor.view.collect.widget.picture.PictureWidget pictureWidget,
 int kind) {
this.kind = kind;
this.pictureWidget = pictureWidget;
  }

  public final com.norbedor.view.collect.widget.picture.PictureWidget pictureWidget;

  @Override
  public final void onClick(android.content.DialogInterface dialogInterface,
int i) {
switch (kind) {
case 0:
	com.norbedor.view.collect.widget.picture.PictureWidget.onSendRetryClick(pictureWidget, dialogInterface, i);
	break;
default:
	com.norbedor.view.collect.widget.picture.PictureWidget.onLaunchRetryClick(pictureWidget, dialogInterface, i);
	break;
}
}
}
