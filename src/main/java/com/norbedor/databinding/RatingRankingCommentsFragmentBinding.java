/*
 * Holds typed references to the views of the rating_ranking_comments_fragment layout, whose root
 * is a NestedScrollView. inflate builds the tree and passes its root to bind, which finds the
 * required children by id in order and throws on the first one missing, so a returned binding has
 * every field set. Unlike the other fields, nsvRatingComments is not looked up: bind sets it to
 * the root itself, so it and getRoot() refer to the same object.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norbedor.R;

public final class RatingRankingCommentsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final MaterialCardView cvRanking;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivReplies;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final NestedScrollView nsvRatingComments;

  @NonNull
  public final AppCompatRatingBar rbOverallRating;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvRatingCategory;

  @NonNull
  public final AppCompatTextView tvRatingNameFlavour;

  @NonNull
  public final AppCompatTextView tvRatingSizeUnit;

  @NonNull
  public final AppCompatTextView tvRepliesCount;

  /**
   * Only bind calls this, passing views it has already checked for null. The argument order must
   * match bind's call, because several parameters share a type and a swap would still compile.
   */
  private RatingRankingCommentsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout chatContainer, @NonNull MaterialCardView cvRanking,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatImageView ivReplies, @NonNull LinearLayoutCompat llItem,
      @NonNull NestedScrollView nsvRatingComments, @NonNull AppCompatRatingBar rbOverallRating,
      @NonNull AppCompatTextView tvRanking, @NonNull AppCompatTextView tvRatingCategory,
      @NonNull AppCompatTextView tvRatingNameFlavour, @NonNull AppCompatTextView tvRatingSizeUnit,
      @NonNull AppCompatTextView tvRepliesCount) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.cvRanking = cvRanking;
    this.ivBack = ivBack;
    this.ivItem = ivItem;
    this.ivReplies = ivReplies;
    this.llItem = llItem;
    this.nsvRatingComments = nsvRatingComments;
    this.rbOverallRating = rbOverallRating;
    this.tvRanking = tvRanking;
    this.tvRatingCategory = tvRatingCategory;
    this.tvRatingNameFlavour = tvRatingNameFlavour;
    this.tvRatingSizeUnit = tvRatingSizeUnit;
    this.tvRepliesCount = tvRepliesCount;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent is used only to supply layout params during inflation. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static RatingRankingCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_ranking_comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in order, setting id before each lookup. A break therefore leaves id
   * naming the view that was missing, and the code after the block turns it into the exception
   * message.
   */
  @NonNull
  public static RatingRankingCommentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.cvRanking;
      MaterialCardView cvRanking = ViewBindings.findChildViewById(rootView, id);
      if (cvRanking == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Taken from rootView by a cast rather than a lookup, so no id is set and no null check is
      // made. A root that is not a NestedScrollView throws ClassCastException here, before the
      // remaining lookups run.
      NestedScrollView nsvRatingComments = (NestedScrollView) rootView;

      id = R.id.rbOverallRating;
      AppCompatRatingBar rbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallRating == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRatingCategory;
      AppCompatTextView tvRatingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCategory == null) {
        break missingId;
      }

      id = R.id.tvRatingNameFlavour;
      AppCompatTextView tvRatingNameFlavour = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNameFlavour == null) {
        break missingId;
      }

      id = R.id.tvRatingSizeUnit;
      AppCompatTextView tvRatingSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSizeUnit == null) {
        break missingId;
      }

      id = R.id.tvRepliesCount;
      AppCompatTextView tvRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliesCount == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView goes in twice in effect: once as
      // the root and once as nsvRatingComments.
      return new RatingRankingCommentsFragmentBinding((NestedScrollView) rootView, chatContainer,
          cvRanking, ivBack, ivItem, ivReplies, llItem, nsvRatingComments, rbOverallRating,
          tvRanking, tvRatingCategory, tvRatingNameFlavour, tvRatingSizeUnit, tvRepliesCount);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
