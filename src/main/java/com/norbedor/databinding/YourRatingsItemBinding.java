/*
 * Wraps an inflated rating row with a RelativeLayout root. It exposes two images, a container, a
 * rating bar and five text views as non-null fields. bind is the only factory and checks all nine
 * children before building the instance. There is no inflate or getRoot, so the caller inflates
 * the row, keeps the root view itself, and passes it here; the returned object then holds direct
 * references to the row's children.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class YourRatingsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivReplies;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatRatingBar rbOverallRating;

  @NonNull
  public final AppCompatTextView tvLastScan;

  @NonNull
  public final AppCompatTextView tvOverallRating;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRepliesCount;

  @NonNull
  public final AppCompatTextView tvYourRating;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check.
   */
  private YourRatingsItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatImageView ivReplies, @NonNull LinearLayoutCompat llItem,
      @NonNull AppCompatRatingBar rbOverallRating, @NonNull AppCompatTextView tvLastScan,
      @NonNull AppCompatTextView tvOverallRating, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRepliesCount, @NonNull AppCompatTextView tvYourRating) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivReplies = ivReplies;
    this.llItem = llItem;
    this.rbOverallRating = rbOverallRating;
    this.tvLastScan = tvLastScan;
    this.tvOverallRating = tvOverallRating;
    this.tvPrice = tvPrice;
    this.tvRepliesCount = tvRepliesCount;
    this.tvYourRating = tvYourRating;
  }

  @NonNull
  public static YourRatingsItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If, for example, both tvPrice and tvYourRating are missing,
      // only tvPrice is named in the error.
      id = R.id.ivItem;
      // The generic return is cast to AppCompatImageView on assignment, so a view with this id but
      // of another type throws ClassCastException rather than breaking out.
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivReplies;
      AppCompatImageView ivReplies = ViewBindings.findChildViewById(rootView, id);
      if (ivReplies == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rbOverallRating;
      // Must be an AppCompatRatingBar or a subclass; a plain RatingBar with this id would fail the
      // cast on assignment.
      AppCompatRatingBar rbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallRating == null) {
        break missingId;
      }

      id = R.id.tvLastScan;
      AppCompatTextView tvLastScan = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScan == null) {
        break missingId;
      }

      id = R.id.tvOverallRating;
      AppCompatTextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRepliesCount;
      AppCompatTextView tvRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliesCount == null) {
        break missingId;
      }

      id = R.id.tvYourRating;
      AppCompatTextView tvYourRating = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRating == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast here, after the child
      // checks, so a root that is not a RelativeLayout fails with ClassCastException.
      return new YourRatingsItemBinding((RelativeLayout) rootView, ivItem, ivReplies, llItem,
          rbOverallRating, tvLastScan, tvOverallRating, tvPrice, tvRepliesCount, tvYourRating);
    }
    // id still holds the failed lookup and becomes a package:id/name string in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
