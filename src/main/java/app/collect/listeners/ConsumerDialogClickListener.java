/*
 * Routes a dialog button click to one of 30 static handlers across the collect widgets and
 * consumer screens, picked by the int kind fixed at construction. Each instance stores only that
 * kind, so every target is a static method taking just the dialog and the button index, which
 * onClick forwards unchanged. No screen object is held here; any state a handler needs must come
 * from the dialog or from the handler's own class.
 */
package app.collect.listeners;

import android.content.DialogInterface;

public final class ConsumerDialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Selects the target handler: 0 to 28 map to the explicit cases, and every other value,
   * including negatives and 29 or more, falls to the RatingsFragment handler in the default
   * branch.
   */
  public final int kind;

  public ConsumerDialogClickListener(int kind) {
this.kind = kind;
  }

  @Override
  public final void onClick(android.content.DialogInterface dialog,
int which) {
// Each case calls exactly one handler and then breaks, so a click never reaches two handlers; for
// example kind 14 calls only ChatFragment.forwardTooManyOk.
switch (kind) {
case 0:
	com.norbedor.view.collect.widget.location.LocationWidget.dismissBlocksListErrorDialog(dialog,which);
	break;
case 1:
	com.norbedor.view.collect.widget.location.LocationWidget.dismissFinishBlockErrorDialog(dialog,which);
	break;
case 2:
	com.norbedor.view.collect.widget.onlinechoice.OnlineChoiceWidget.dismissDialog(dialog,which);
	break;
case 3:
	com.norbedor.view.collect.widget.picture.PictureWidget.onHelpDismissClick(dialog,which);
	break;
case 4:
	com.norbedor.view.collect.widget.picture.PictureWidget.onLaunchCancelClick(dialog,which);
	break;
case 5:
	com.norbedor.view.collect.widget.readonly.ReadOnlyWidget.onDialogClick(dialog,which);
	break;
case 6:
	com.norbedor.view.collect.widget.readonly.YoutubeWidget.onDialogOkClicked(dialog,which);
	break;
case 7:
	com.norbedor.view.collect.widget.store.StoreWidget.dismissHelpDialog(dialog,which);
	break;
case 8:
	com.norbedor.view.collect.widget.store.StoreWidget.dismissStoreListErrorDialog(dialog,which);
	break;
case 9:
	com.norbedor.view.collect.widget.store.StoreWidget.dismissZoomDialog(dialog,which);
	break;
case 10:
	com.norbedor.view.consumer.about.delete.DeleteAccountFragment.dismissDialog(dialog,which);
	break;
case 11:
	com.norbedor.view.consumer.achievements.streak.StreakWidget.onCancelClick(dialog,which);
	break;
case 12:
	com.norbedor.view.consumer.administrativedetails.AdministrativeDetailsFragment.onNoFacesDismissClicked(dialog,which);
	break;
case 13:
	com.norbedor.view.consumer.chat.ChatFragment.forwardReorderCancel(dialog,which);
	break;
case 14:
	com.norbedor.view.consumer.chat.ChatFragment.forwardTooManyOk(dialog,which);
	break;
case 15:
	com.norbedor.view.consumer.contactus.ContactUsFragment.dismissCommentsErrorDialog(dialog,which);
	break;
case 16:
	com.norbedor.view.consumer.contactus.ContactUsFragment.dismissPostSupportErrorDialog(dialog,which);
	break;
case 17:
	com.norbedor.view.consumer.conversations.conversationscategories.ConversationsCategoriesDialog.onNegativeClick(dialog,which);
	break;
case 18:
	com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment.onZoomDismiss(dialog,which);
	break;
case 19:
	com.norbedor.view.consumer.login.LoginFragment.dismissAcceptDialog(dialog,which);
	break;
case 20:
	com.norbedor.view.consumer.login.LoginFragment.dismissGoogleServicesError(dialog,which);
	break;
case 21:
	com.norbedor.view.consumer.menu.MenuFragment.onSurveySuccessDismiss(dialog,which);
	break;
case 22:
	com.norbedor.view.consumer.paymentaccounts.phoneprovider.PhoneProviderDialog.dismissDialog(dialog,which);
	break;
case 23:
	com.norbedor.view.consumer.productratings.askdetails.ProductRatingsAskDetailsFragment.dismissDialog(dialog,which);
	break;
case 24:
	com.norbedor.view.consumer.productratings.ratingshistory.mostratedratings.MostRatedRatingsFragment.onDialogClick(dialog,which);
	break;
case 25:
	com.norbedor.view.consumer.productratings.ratingshistory.mostscannedratings.MostScannedRatingsFragment.dismissDialog(dialog,which);
	break;
case 26:
	com.norbedor.view.consumer.productratings.ratingshistory.yourratings.YourRatingsFragment.dismissDialog(dialog,which);
	break;
case 27:
	com.norbedor.view.consumer.productratings.showdetailsandvote.ProductRatingsShowDetailsFragment.dismissErrorDialog(dialog,which);
	break;
case 28:
	com.norbedor.view.consumer.profile.ProfileFragment.onNicknameErrorOk(dialog,which);
	break;
// Reached by any kind outside 0 to 28, so a new handler added as case 29 would take over clicks
// that land here today.
default:
	com.norbedor.view.consumer.ratings.RatingsFragment.onCancelClicked(dialog,which);
	break;
}
}
}
