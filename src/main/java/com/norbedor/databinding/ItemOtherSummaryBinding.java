/*
 * Binds a summary row showing a name, a points value and a timestamp under a LinearLayoutCompat
 * root. bind checks the three child IDs in order and returns a populated binding, or throws naming
 * the first one absent.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemOtherSummaryBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  private ItemOtherSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvTimestamp) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ItemOtherSummaryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      AppCompatTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a LinearLayoutCompat therefore
      // raises ClassCastException only after all three children were found.
      return new ItemOtherSummaryBinding((LinearLayoutCompat) rootView, tvName, tvPoints,
          tvTimestamp);
    }
    // If tvPoints is absent, id is R.id.tvPoints, and its package:type/entry name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
