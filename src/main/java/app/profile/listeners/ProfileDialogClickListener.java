/*
 * Handles button clicks on ProfileFragment error dialogs, passing the fragment, the dialog and the
 * button index idx to a retry or cancel handler.
 */
package app.profile.listeners;

import android.content.DialogInterface;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

  public final int kind;

  public ProfileDialogClickListener(com.norbedor.view.consumer.profile.ProfileFragment profileFragment,
 int kind) {
this.kind = kind;
this.profileFragment = profileFragment;
  }

  public final com.norbedor.view.consumer.profile.ProfileFragment profileFragment;

  @Override
  public final void onClick(android.content.DialogInterface di,
int idx) {
// Kinds 0 and 1 are retry and cancel for the get error; 2 and the default, reached by 3 or any
// other value, are retry and cancel for the post error.
switch (kind) {
case 0:
	com.norbedor.view.consumer.profile.ProfileFragment.onGetErrorRetry(profileFragment, di, idx);
	break;
case 1:
	com.norbedor.view.consumer.profile.ProfileFragment.onGetErrorCancel(profileFragment, di, idx);
	break;
case 2:
	com.norbedor.view.consumer.profile.ProfileFragment.onPostErrorRetry(profileFragment, di, idx);
	break;
default:
	com.norbedor.view.consumer.profile.ProfileFragment.onPostErrorCancel(profileFragment, di, idx);
	break;
}
}
}
