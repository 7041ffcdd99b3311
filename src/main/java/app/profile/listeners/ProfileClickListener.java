/*
 * Forwards a click on a ProfileFragment view to onCloseClick for kind 0 or to onSaveClick for any
 * other kind, handing over the held fragment and the view, so one class serves both handlers.
 */
package app.profile.listeners;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {

  public final int kind;

  public ProfileClickListener(com.norbedor.view.consumer.profile.ProfileFragment profileFragment,
 int kind) {
this.kind = kind;
this.profileFragment = profileFragment;
  }

  public final com.norbedor.view.consumer.profile.ProfileFragment profileFragment;

  @Override
  public final void onClick(android.view.View view) {
switch (kind) {
case 0:
	com.norbedor.view.consumer.profile.ProfileFragment.onCloseClick(profileFragment, view);
	break;
default:
	com.norbedor.view.consumer.profile.ProfileFragment.onSaveClick(profileFragment, view);
	break;
}
}
}
