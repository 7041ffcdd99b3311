/*
 * Holds four untyped values so that one class can serve two roles. Each role casts the fields to
 * different types, so an instance works only in the role whose types it was built with.
 */
package app.consumer.redeem;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

// Shared holder of four captured values: as a task listener it forwards them to
// RedeemPointsFragment.onReviewFlowComplete, as s8.b it passes them as strings to SmartlookBase.H0.
public final class ReviewFlowListener implements OnCompleteListener, s8.b {
  /**
   * Fields are typed Object because a() reads them as String and onComplete reads them as the
   * review manager, activity, fragment and dialog.
   */
  public final Object reviewManager;
  public final Object activity;
  public final Object fragment;
  public final Object dialog;

  public ReviewFlowListener(Object reviewManager, Object activity, Object fragment, Object dialog) {
    this.reviewManager = reviewManager;
    this.activity = activity;
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final String a() {
    // Casting a non-null field that is not a String throws ClassCastException. The method returns
    // whatever SmartlookBase.H0 builds from the four strings.
    return SmartlookBase.H0((String) reviewManager, (String) activity, (String) fragment, (String) dialog);
  }

  @Override
  public final void onComplete(Task task) {
    // Forwards the captured values unchanged, with the finished task added as the last argument.
    RedeemPointsFragment.onReviewFlowComplete(
        (ReviewManager) reviewManager,
        (FragmentActivity) activity,
        (RedeemPointsFragment) fragment,
        (DialogInterface) dialog,
        task);
  }
}
