/*
 * Binds a redeem summary row under a LinearLayoutCompat root with a date and a points text view.
 * bind looks up both IDs in order and returns a binding, or throws naming the missing one.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemRedeemSummaryBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvRedeemDate;

  @NonNull
  public final AppCompatTextView tvRedeemPoints;

  private ItemRedeemSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvRedeemDate, @NonNull AppCompatTextView tvRedeemPoints) {
    this.rootView = rootView;
    this.tvRedeemDate = tvRedeemDate;
    this.tvRedeemPoints = tvRedeemPoints;
  }

  @NonNull
  public static ItemRedeemSummaryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.tvRedeemDate;
      AppCompatTextView tvRedeemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDate == null) {
        break missingId;
      }

      id = R.id.tvRedeemPoints;
      AppCompatTextView tvRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoints == null) {
        break missingId;
      }

      // Reached only when both children exist. The root cast here throws ClassCastException if the
      // view is not a LinearLayoutCompat.
      return new ItemRedeemSummaryBinding((LinearLayoutCompat) rootView, tvRedeemDate,
          tvRedeemPoints);
    }
    // A missing tvRedeemPoints, for instance, leaves id at R.id.tvRedeemPoints, whose full name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
