/*
 * Collects the views of the second_level_stores_fragment layout into final fields, covering
 * buttons, images, rating bars, a RatingReviews widget and text views. inflate creates the view
 * tree and hands its root to bind, which looks up each required id in turn, starting with
 * btnGoogleMaps. When every view is present, bind returns a new instance. When one is missing,
 * bind reports the first absent id and does not look up the ids after it. The root must be a
 * NestedScrollView, and it fills both the private root field and nsvVersus.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;
import com.taufiqrahman.reviewratings.RatingReviews;

public final class SecondLevelStoresFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnGoogleMaps;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llStore;

  @NonNull
  public final NestedScrollView nsvVersus;

  @NonNull
  public final ProgressBar pbSecondLevelStores;

  @NonNull
  public final AppCompatRatingBar rbOverallRating;

  @NonNull
  public final AppCompatRatingBar rbProductRatingsVote;

  /**
   * Typed as the RatingReviews widget from the reviewratings library, so the view with this id in
   * the layout must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RatingReviews rrSyteRixResult;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOutletType;

  @NonNull
  public final AppCompatTextView tvOverallRating;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvWhatOthersThink;

  private SecondLevelStoresFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnGoogleMaps, @NonNull FrameLayout chatContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivStore,
      @NonNull LinearLayoutCompat llComment, @NonNull LinearLayoutCompat llStore,
      @NonNull NestedScrollView nsvVersus, @NonNull ProgressBar pbSecondLevelStores,
      @NonNull AppCompatRatingBar rbOverallRating, @NonNull AppCompatRatingBar rbProductRatingsVote,
      @NonNull RatingReviews rrSyteRixResult, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvOutletType, @NonNull AppCompatTextView tvOverallRating,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvWhatOthersThink) {
    this.rootView = rootView;
    this.btnGoogleMaps = btnGoogleMaps;
    this.chatContainer = chatContainer;
    this.ivBack = ivBack;
    this.ivStore = ivStore;
    this.llComment = llComment;
    this.llStore = llStore;
    this.nsvVersus = nsvVersus;
    this.pbSecondLevelStores = pbSecondLevelStores;
    this.rbOverallRating = rbOverallRating;
    this.rbProductRatingsVote = rbProductRatingsVote;
    this.rrSyteRixResult = rrSyteRixResult;
    this.tvDistance = tvDistance;
    this.tvOutletType = tvOutletType;
    this.tvOverallRating = tvOverallRating;
    this.tvStoreName = tvStoreName;
    this.tvWhatOthersThink = tvWhatOthersThink;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondLevelStoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent,
    // while the parent's layout parameters are still applied; attaching is done by hand below.
    View root = inflater.inflate(R.layout.second_level_stores_fragment, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; otherwise this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondLevelStoresFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error path can name exactly which view was
    // missing.
    int id;
    // Labeled block whose only exits are the return below or a break to the error path.
    missingId: {
      id = R.id.btnGoogleMaps;
      // Checked first, so a layout missing several ids reports btnGoogleMaps if it is among them.
      // Only the first failure in this order is ever reported.
      MaterialButton btnGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMaps == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayoutCompat llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so there is no break here and id keeps the previous
      // value until the next assignment. A non-NestedScrollView root throws ClassCastException at
      // this point.
      NestedScrollView nsvVersus = (NestedScrollView) rootView;

      id = R.id.pbSecondLevelStores;
      ProgressBar pbSecondLevelStores = ViewBindings.findChildViewById(rootView, id);
      if (pbSecondLevelStores == null) {
        break missingId;
      }

      id = R.id.rbOverallRating;
      AppCompatRatingBar rbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallRating == null) {
        break missingId;
      }

      id = R.id.rbProductRatingsVote;
      AppCompatRatingBar rbProductRatingsVote = ViewBindings.findChildViewById(rootView, id);
      if (rbProductRatingsVote == null) {
        break missingId;
      }

      id = R.id.rrSyteRixResult;
      // The lookup is generic, so the null check only catches an absent id; a wrong widget class
      // surfaces as a cast failure on this line.
      RatingReviews rrSyteRixResult = ViewBindings.findChildViewById(rootView, id);
      if (rrSyteRixResult == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvOutletType;
      AppCompatTextView tvOutletType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletType == null) {
        break missingId;
      }

      id = R.id.tvOverallRating;
      AppCompatTextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvWhatOthersThink;
      AppCompatTextView tvWhatOthersThink = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatOthersThink == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups above found a view; the root is cast a second time
      // for the private field.
      return new SecondLevelStoresFragmentBinding((NestedScrollView) rootView, btnGoogleMaps,
          chatContainer, ivBack, ivStore, llComment, llStore, nsvVersus, pbSecondLevelStores,
          rbOverallRating, rbProductRatingsVote, rrSyteRixResult, tvDistance, tvOutletType,
          tvOverallRating, tvStoreName, tvWhatOthersThink);
    }
    // Resolves the id left in id to its package:type/name string; this throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
