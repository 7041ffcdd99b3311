/*
 * Binds an already inflated survey row, rooted at a LinearLayoutCompat, to its image views, text
 * views and the choice container. bind checks each child id in order and throws at the first
 * absent one. The root itself also serves as the choice container, so rootView and llChoice refer
 * to the same object. That object is the one callers use as the clickable choice area.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class SurveyItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSurvey;

  @NonNull
  public final AppCompatImageView ivSurveyCreated;

  @NonNull
  public final LinearLayoutCompat llChoice;

  @NonNull
  public final AppCompatTextView tvSurveyDescription;

  @NonNull
  public final AppCompatTextView tvSurveyExpiration;

  @NonNull
  public final AppCompatTextView tvSurveyName;

  @NonNull
  public final AppCompatTextView tvSurveyPoints;

  private SurveyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSurvey, @NonNull AppCompatImageView ivSurveyCreated,
      @NonNull LinearLayoutCompat llChoice, @NonNull AppCompatTextView tvSurveyDescription,
      @NonNull AppCompatTextView tvSurveyExpiration, @NonNull AppCompatTextView tvSurveyName,
      @NonNull AppCompatTextView tvSurveyPoints) {
    this.rootView = rootView;
    this.ivSurvey = ivSurvey;
    this.ivSurveyCreated = ivSurveyCreated;
    this.llChoice = llChoice;
    this.tvSurveyDescription = tvSurveyDescription;
    this.tvSurveyExpiration = tvSurveyExpiration;
    this.tvSurveyName = tvSurveyName;
    this.tvSurveyPoints = tvSurveyPoints;
  }

  @NonNull
  public static SurveyItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups go in this order, so with ivSurvey and tvSurveyName both absent the error names
      // ivSurvey and nothing after it is searched.
      id = R.id.ivSurvey;
      // Only descendants of rootView are searched, so no lookup here can return the root, which is
      // why the choice container is taken from the root directly below.
      AppCompatImageView ivSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ivSurvey == null) {
        break missingId;
      }

      id = R.id.ivSurveyCreated;
      AppCompatImageView ivSurveyCreated = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyCreated == null) {
        break missingId;
      }

      // The root view itself is the choice container.
      LinearLayoutCompat llChoice = (LinearLayoutCompat) rootView;

      // The cast just above runs before the remaining lookups. A root of another type therefore
      // fails with ClassCastException even if every later id is present, and llChoice needs no
      // null check.
      id = R.id.tvSurveyDescription;
      AppCompatTextView tvSurveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDescription == null) {
        break missingId;
      }

      id = R.id.tvSurveyExpiration;
      AppCompatTextView tvSurveyExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyExpiration == null) {
        break missingId;
      }

      id = R.id.tvSurveyName;
      AppCompatTextView tvSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyName == null) {
        break missingId;
      }

      id = R.id.tvSurveyPoints;
      AppCompatTextView tvSurveyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyPoints == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so llChoice and
      // rootView hold one reference.
      return new SurveyItemBinding((LinearLayoutCompat) rootView, ivSurvey, ivSurveyCreated, llChoice,
          tvSurveyDescription, tvSurveyExpiration, tvSurveyName, tvSurveyPoints);
    }
    // id is left at the value assigned before the lookup that returned null. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
