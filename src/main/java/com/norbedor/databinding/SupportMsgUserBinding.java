/*
 * Wraps an already inflated view with a RelativeLayout root and holds its one text view. bind
 * finds that view by id or throws naming the missing id.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class SupportMsgUserBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvUserMsg;

  /**
   * Private; bind, working on a view the caller inflated, is the only way to obtain an instance.
   */
  private SupportMsgUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvUserMsg) {
    this.rootView = rootView;
    this.tvUserMsg = tvUserMsg;
  }

  @NonNull
  public static SupportMsgUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.tvUserMsg;
      AppCompatTextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMsg == null) {
        break missingId;
      }

      // Casting the root happens after the lookup, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new SupportMsgUserBinding((RelativeLayout) rootView, tvUserMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
