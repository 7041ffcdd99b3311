/*
 * Holds typed references to the views of the rating_result_fragment layout, which is rooted in a
 * ScrollView and includes a RatingReviews view from an external library. inflate builds the tree
 * and passes its root to bind. bind finds each required child by id, in field order, and either
 * returns a binding with every field set or throws naming the first id it could not find.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;
import com.taufiqrahman.reviewratings.RatingReviews;

public final class RatingResultFragmentBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivRatingResultItem;

  @NonNull
  public final ProgressBar pbRatingResult;

  @NonNull
  public final AppCompatRatingBar rbScore;

  @NonNull
  public final RatingReviews rrRatingsResult;

  @NonNull
  public final AppCompatTextView tvRatingResultItemName;

  @NonNull
  public final AppCompatTextView tvRatingResultItemType;

  @NonNull
  public final AppCompatTextView tvRatingResultMedian;

  /**
   * Private, and bind is its only caller, passing views it has already checked for null. The
   * argument order must follow bind's call.
   */
  private RatingResultFragmentBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSend,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivRatingResultItem,
      @NonNull ProgressBar pbRatingResult, @NonNull AppCompatRatingBar rbScore,
      @NonNull RatingReviews rrRatingsResult, @NonNull AppCompatTextView tvRatingResultItemName,
      @NonNull AppCompatTextView tvRatingResultItemType,
      @NonNull AppCompatTextView tvRatingResultMedian) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivRatingResultItem = ivRatingResultItem;
    this.pbRatingResult = pbRatingResult;
    this.rbScore = rbScore;
    this.rrRatingsResult = rrRatingsResult;
    this.tvRatingResultItemName = tvRatingResultItemName;
    this.tvRatingResultItemType = tvRatingResultItemType;
    this.tvRatingResultMedian = tvRatingResultMedian;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params during inflation, but the root is attached only through addView
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static RatingResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A break out of the labeled block skips construction and reaches the throw with id holding the
   * failed lookup. For example, in a layout without rbScore, btnSend through pbRatingResult are
   * found first, and the message names rbScore.
   */
  @NonNull
  public static RatingResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivRatingResultItem;
      AppCompatImageView ivRatingResultItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingResultItem == null) {
        break missingId;
      }

      id = R.id.pbRatingResult;
      ProgressBar pbRatingResult = ViewBindings.findChildViewById(rootView, id);
      if (pbRatingResult == null) {
        break missingId;
      }

      id = R.id.rbScore;
      AppCompatRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rrRatingsResult;
      // The result is cast to the local type, so a view with this id that is not a RatingReviews
      // throws ClassCastException instead of giving null.
      RatingReviews rrRatingsResult = ViewBindings.findChildViewById(rootView, id);
      if (rrRatingsResult == null) {
        break missingId;
      }

      id = R.id.tvRatingResultItemName;
      AppCompatTextView tvRatingResultItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingResultItemName == null) {
        break missingId;
      }

      id = R.id.tvRatingResultItemType;
      AppCompatTextView tvRatingResultItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingResultItemType == null) {
        break missingId;
      }

      id = R.id.tvRatingResultMedian;
      AppCompatTextView tvRatingResultMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingResultMedian == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; any other root type throws ClassCastException here
      // even when every child was found.
      return new RatingResultFragmentBinding((ScrollView) rootView, btnSend, etInput,
          ivRatingResultItem, pbRatingResult, rbScore, rrRatingsResult, tvRatingResultItemName,
          tvRatingResultItemType, tvRatingResultMedian);
    }
    // Converts the numeric id into its full resource name so the exception message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
