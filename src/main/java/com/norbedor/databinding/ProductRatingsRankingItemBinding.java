/*
 * Binds one ranking-list row whose root is a RelativeLayout, exposing eleven child views: a card
 * view, two image views, a linear layout, a rating bar and six text views. bind is the only
 * factory in this class; it looks up each child in a fixed order and returns a binding only when
 * all eleven are found. Otherwise it throws a NullPointerException that names the first missing
 * id. Every public field is final and non-null once construction succeeds.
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

import com.google.android.material.card.MaterialCardView;
import com.norbedor.R;

public final class ProductRatingsRankingItemBinding {
  /**
   * Row root as given to bind, stored next to the eleven children found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvRanking;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivReplies;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatRatingBar rbOverallRating;

  @NonNull
  public final AppCompatTextView tvOverallRating;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvRatingCategorySizeUnit;

  @NonNull
  public final AppCompatTextView tvRatingNameFlavour;

  @NonNull
  public final AppCompatTextView tvRepliesCount;

  /**
   * Private, so callers go through bind, which passes only views it has already confirmed
   * non-null.
   */
  private ProductRatingsRankingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvRanking, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatImageView ivReplies, @NonNull LinearLayoutCompat llItem,
      @NonNull AppCompatRatingBar rbOverallRating, @NonNull AppCompatTextView tvOverallRating,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvRatingCategorySizeUnit,
      @NonNull AppCompatTextView tvRatingNameFlavour, @NonNull AppCompatTextView tvRepliesCount) {
    this.rootView = rootView;
    this.cvRanking = cvRanking;
    this.ivItem = ivItem;
    this.ivReplies = ivReplies;
    this.llItem = llItem;
    this.rbOverallRating = rbOverallRating;
    this.tvOverallRating = tvOverallRating;
    this.tvPrice = tvPrice;
    this.tvRanking = tvRanking;
    this.tvRatingCategorySizeUnit = tvRatingCategorySizeUnit;
    this.tvRatingNameFlavour = tvRatingNameFlavour;
    this.tvRepliesCount = tvRepliesCount;
  }

  /**
   * Searches under rootView for each of the eleven ids with ViewBindings.findChildViewById; the
   * order of the checks decides which id is reported when several are absent.
   */
  @NonNull
  public static ProductRatingsRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is how a failed lookup reaches the throw; the return at
    // its end runs only when no break happened.
    missingId: {
      // id is assigned ahead of every lookup so it always names the view being searched for at the
      // moment a break occurs.
      id = R.id.cvRanking;
      MaterialCardView cvRanking = ViewBindings.findChildViewById(rootView, id);
      if (cvRanking == null) {
        break missingId;
      }

      id = R.id.ivItem;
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
      AppCompatRatingBar rbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallRating == null) {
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

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRatingCategorySizeUnit;
      AppCompatTextView tvRatingCategorySizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCategorySizeUnit == null) {
        break missingId;
      }

      id = R.id.tvRatingNameFlavour;
      AppCompatTextView tvRatingNameFlavour = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNameFlavour == null) {
        break missingId;
      }

      id = R.id.tvRepliesCount;
      AppCompatTextView tvRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliesCount == null) {
        break missingId;
      }

      // rootView must actually be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all children were found.
      return new ProductRatingsRankingItemBinding((RelativeLayout) rootView, cvRanking, ivItem,
          ivReplies, llItem, rbOverallRating, tvOverallRating, tvPrice, tvRanking,
          tvRatingCategorySizeUnit, tvRatingNameFlavour, tvRepliesCount);
    }
    // Example: with cvRanking, ivItem and ivReplies present but llItem absent, the fourth check
    // breaks, id equals R.id.llItem, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
