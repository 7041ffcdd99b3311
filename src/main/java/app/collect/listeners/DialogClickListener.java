/*
 * Forwards a dialog button click, together with a stored choice value, to LocationWidget or
 * ChatFragment depending on which constructor built the listener. The constructor sets kind
 * itself, so callers never pass it.
 */
package app.collect.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

  public final int kind;

  /**
   * Kind 0 constructor; the widget is stored in the shared Fragment field and cast back to
   * LocationWidget in onClick, which only works because kind and field type are set together here.
   */
  public DialogClickListener(com.norbedor.view.collect.widget.location.LocationWidget fieldsWidget,
 int choice) {
this.kind = 0;
this.fragment = fieldsWidget;
this.choice = choice;
  }

  // Holds a LocationWidget for kind 0 and a ChatFragment otherwise.
  public final Fragment fragment;

  public final int choice;

  public DialogClickListener(int choice, com.norbedor.view.consumer.chat.ChatFragment chatFragment) {
this.kind = 1;
this.choice = choice;
this.fragment = chatFragment;
  }

  @Override
  public final void onClick(android.content.DialogInterface dialog,
int which) {
switch (kind) {
case 0:
	com.norbedor.view.collect.widget.location.LocationWidget.onFinishBlockConfirmed((com.norbedor.view.collect.widget.location.LocationWidget) fragment, choice, dialog, which);
	break;
default:
	com.norbedor.view.consumer.chat.ChatFragment.forwardReorderChoice(choice, (com.norbedor.view.consumer.chat.ChatFragment) fragment, dialog, which);
	break;
}
}
}
