/*
 * Wraps an already inflated view whose root is a RelativeLayout and exposes its single text view.
 * bind looks that view up by id and throws naming the id if it is absent.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class SupportMsgHelpBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvSupportMsg;

  /**
   * Private; instances come only from bind, which takes a view the caller has already inflated.
   */
  private SupportMsgHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvSupportMsg) {
    this.rootView = rootView;
    this.tvSupportMsg = tvSupportMsg;
  }

  @NonNull
  public static SupportMsgHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.tvSupportMsg;
      AppCompatTextView tvSupportMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMsg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after the text view is found; any other root type
      // throws ClassCastException.
      return new SupportMsgHelpBinding((RelativeLayout) rootView, tvSupportMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
