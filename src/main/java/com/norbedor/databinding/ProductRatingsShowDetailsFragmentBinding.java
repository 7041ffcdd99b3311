/*
 * Binds the product_ratings_show_details_fragment layout, whose root is a NestedScrollView, to
 * typed fields for an image, a details container, a progress bar, a vote rating bar and four text
 * views. inflate builds the tree and passes it to bind. bind resolves each ID in the order the
 * fields are declared and hands the views to the private constructor, so an instance exists only
 * when all eight views were found. Callers read the public final fields directly; only the root
 * goes through getRoot.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ProductRatingsShowDetailsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayoutCompat llProductDetails;

  @NonNull
  public final ProgressBar pbProductsRatingsShowDetails;

  @NonNull
  public final AppCompatRatingBar rbProductRatingsVote;

  @NonNull
  public final AppCompatTextView tvRatingCategory;

  @NonNull
  public final AppCompatTextView tvRatingNameFlavour;

  @NonNull
  public final AppCompatTextView tvRatingPriceCurrency;

  @NonNull
  public final AppCompatTextView tvRatingSizeUnit;

  private ProductRatingsShowDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivItem, @NonNull LinearLayoutCompat llProductDetails,
      @NonNull ProgressBar pbProductsRatingsShowDetails,
      @NonNull AppCompatRatingBar rbProductRatingsVote, @NonNull AppCompatTextView tvRatingCategory,
      @NonNull AppCompatTextView tvRatingNameFlavour,
      @NonNull AppCompatTextView tvRatingPriceCurrency,
      @NonNull AppCompatTextView tvRatingSizeUnit) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llProductDetails = llProductDetails;
    this.pbProductsRatingsShowDetails = pbProductsRatingsShowDetails;
    this.rbProductRatingsVote = rbProductRatingsVote;
    this.tvRatingCategory = tvRatingCategory;
    this.tvRatingNameFlavour = tvRatingNameFlavour;
    this.tvRatingPriceCurrency = tvRatingPriceCurrency;
    this.tvRatingSizeUnit = tvRatingSizeUnit;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingsShowDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llProductDetails;
      LinearLayoutCompat llProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetails == null) {
        break missingId;
      }

      id = R.id.pbProductsRatingsShowDetails;
      ProgressBar pbProductsRatingsShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbProductsRatingsShowDetails == null) {
        break missingId;
      }

      id = R.id.rbProductRatingsVote;
      AppCompatRatingBar rbProductRatingsVote = ViewBindings.findChildViewById(rootView, id);
      if (rbProductRatingsVote == null) {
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

      id = R.id.tvRatingPriceCurrency;
      AppCompatTextView tvRatingPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvRatingSizeUnit;
      AppCompatTextView tvRatingSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSizeUnit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ProductRatingsShowDetailsFragmentBinding((NestedScrollView) rootView, ivItem,
          llProductDetails, pbProductsRatingsShowDetails, rbProductRatingsVote, tvRatingCategory,
          tvRatingNameFlavour, tvRatingPriceCurrency, tvRatingSizeUnit);
    }
    // getResourceName returns the qualified "package:type/entry" form, such as
    // "com.norbedor:id/ivItem", so the message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name built above, so
    // code that handles binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductRatingsShowDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that a non-null parent only contributes layout
    // parameters; attaching happens below, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.product_ratings_show_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true, a missing ID throws after the view
    // has already been added to parent.
    return bind(root);
  }
}
