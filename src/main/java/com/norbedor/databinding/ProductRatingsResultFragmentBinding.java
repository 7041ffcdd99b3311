/*
 * Binds the product_ratings_result_fragment layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up the button, rating bar, RatingReviews widget and median
 * text view by ID. bind then passes them, with the root cast to LinearLayoutCompat, to the private
 * constructor. Since only bind calls that constructor, a binding holds every view or is never
 * created.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;
import com.taufiqrahman.reviewratings.RatingReviews;

public final class ProductRatingsResultFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatRatingBar rbScore;

  @NonNull
  public final RatingReviews rrProductRatingsResult;

  @NonNull
  public final AppCompatTextView tvRatingResultMedian;

  private ProductRatingsResultFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnNext, @NonNull AppCompatRatingBar rbScore,
      @NonNull RatingReviews rrProductRatingsResult,
      @NonNull AppCompatTextView tvRatingResultMedian) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rbScore = rbScore;
    this.rrProductRatingsResult = rrProductRatingsResult;
    this.tvRatingResultMedian = tvRatingResultMedian;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingsResultFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rbScore;
      AppCompatRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rrProductRatingsResult;
      RatingReviews rrProductRatingsResult = ViewBindings.findChildViewById(rootView, id);
      if (rrProductRatingsResult == null) {
        break missingId;
      }

      id = R.id.tvRatingResultMedian;
      AppCompatTextView tvRatingResultMedian = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingResultMedian == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ProductRatingsResultFragmentBinding((LinearLayoutCompat) rootView, btnNext,
          rbScore, rrProductRatingsResult, tvRatingResultMedian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductRatingsResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, and addView below does
    // the attaching; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.product_ratings_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
