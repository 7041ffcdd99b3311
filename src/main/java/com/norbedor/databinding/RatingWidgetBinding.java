/*
 * Holds typed references to the views of the rating_widget layout so callers can reach them
 * without repeated lookups. Callers get an instance either from inflate, which creates the layout
 * and then delegates to bind, or from bind on a view tree inflated elsewhere. The constructor is
 * private, so every instance comes from bind. bind resolves each child by resource ID and stops at
 * the first ID it cannot find, so an instance is built only when every field is non-null.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class RatingWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivRatingItem;

  /**
   * This field is not looked up by ID: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llChoice;

  @NonNull
  public final LinearLayoutCompat llRatingItemTexts;

  @NonNull
  public final AppCompatRatingBar rbProductRatingsVote;

  @NonNull
  public final AppCompatTextView tvRatingItemName;

  @NonNull
  public final AppCompatTextView tvRatingItemType;

  @NonNull
  public final AppCompatTextView tvRatingQuestion;

  @NonNull
  public final AppCompatTextView tvSkip;

  private RatingWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRatingItem, @NonNull LinearLayoutCompat llChoice,
      @NonNull LinearLayoutCompat llRatingItemTexts, @NonNull AppCompatRatingBar rbProductRatingsVote,
      @NonNull AppCompatTextView tvRatingItemName, @NonNull AppCompatTextView tvRatingItemType,
      @NonNull AppCompatTextView tvRatingQuestion, @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivRatingItem = ivRatingItem;
    this.llChoice = llChoice;
    this.llRatingItemTexts = llRatingItemTexts;
    this.rbProductRatingsVote = rbProductRatingsVote;
    this.tvRatingItemName = tvRatingItemName;
    this.tvRatingItemType = tvRatingItemType;
    this.tvRatingQuestion = tvRatingQuestion;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent, when given, only supplies layout parameters.
    // With true, inflate would return the parent instead of the new root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.rating_widget, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivRatingItem;
      AppCompatImageView ivRatingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingItem == null) {
        break missingId;
      }

      // The root is cast here, right after the first lookup. If the layout's root is not a
      // LinearLayoutCompat, this throws ClassCastException instead of reporting a missing ID. The
      // cast root is later passed as llChoice.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.llRatingItemTexts;
      LinearLayoutCompat llRatingItemTexts = ViewBindings.findChildViewById(rootView, id);
      if (llRatingItemTexts == null) {
        break missingId;
      }

      id = R.id.rbProductRatingsVote;
      AppCompatRatingBar rbProductRatingsVote = ViewBindings.findChildViewById(rootView, id);
      if (rbProductRatingsVote == null) {
        break missingId;
      }

      id = R.id.tvRatingItemName;
      AppCompatTextView tvRatingItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingItemName == null) {
        break missingId;
      }

      id = R.id.tvRatingItemType;
      AppCompatTextView tvRatingItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingItemType == null) {
        break missingId;
      }

      id = R.id.tvRatingQuestion;
      AppCompatTextView tvRatingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingQuestion == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new RatingWidgetBinding((LinearLayoutCompat) rootView, ivRatingItem, rootView_,
          llRatingItemTexts, rbProductRatingsVote, tvRatingItemName, tvRatingItemType,
          tvRatingQuestion, tvSkip);
    }
    // id still holds the last ID tried, which is the one not found. For example, if tvSkip alone
    // is absent, all six earlier lookups succeeded and the message names tvSkip's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
