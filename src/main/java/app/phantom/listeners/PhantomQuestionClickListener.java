/*
 * Turns a tap on a view in a KoboPhantomQuestionDialog into a swipe action on that dialog: kind 0
 * calls onSwipeRightClick and any other kind calls onSwipeLeftClick, each given the held dialog
 * and the tapped view.
 */
package app.phantom.listeners;

import android.view.View;

public final class PhantomQuestionClickListener implements View.OnClickListener {

  public final int kind;

  public PhantomQuestionClickListener(com.norbedor.view.collect.widget.phantomquestion.KoboPhantomQuestionDialog dialog,
 int kind) {
this.kind = kind;
this.dialog = dialog;
  }

  public final com.norbedor.view.collect.widget.phantomquestion.KoboPhantomQuestionDialog dialog;

  @Override
  public final void onClick(android.view.View v) {
switch (kind) {
case 0:
	com.norbedor.view.collect.widget.phantomquestion.KoboPhantomQuestionDialog.onSwipeRightClick(dialog, v);
	break;
default:
	com.norbedor.view.collect.widget.phantomquestion.KoboPhantomQuestionDialog.onSwipeLeftClick(dialog, v);
	break;
}
}
}
