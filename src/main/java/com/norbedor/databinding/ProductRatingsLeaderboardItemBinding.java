/*
 * Binds one leaderboard row: bind takes a row view whose root is a RelativeLayout, finds its four
 * children, and returns them as typed fields or throws naming the first missing one.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ProductRatingsLeaderboardItemBinding {
  /**
   * Row root given to bind, held alongside the four child views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvScansNumber;

  @NonNull
  public final AppCompatTextView tvUsername;

  private ProductRatingsLeaderboardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llItem, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvScansNumber, @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvRanking = tvRanking;
    this.tvScansNumber = tvScansNumber;
    this.tvUsername = tvUsername;
  }

  /**
   * Looks up llItem, tvRanking, tvScansNumber and tvUsername in that order; a null result breaks
   * out with id naming that view, so later lookups are skipped.
   */
  @NonNull
  public static ProductRatingsLeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvScansNumber;
      AppCompatTextView tvScansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScansNumber == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Casting requires the row root to be a RelativeLayout; another type throws
      // ClassCastException.
      return new ProductRatingsLeaderboardItemBinding((RelativeLayout) rootView, llItem, tvRanking,
          tvScansNumber, tvUsername);
    }
    // Reports the first missing child by resource name; for example, a row lacking only tvUsername
    // fails with the resource name of R.id.tvUsername.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
