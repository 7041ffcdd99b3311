/*
 * Binds one survey-history row whose root is a LinearLayoutCompat, exposing two image views and
 * six text views as final typed fields. bind searches the given inflated view for each child ID in
 * a fixed order and stops at the first one that is missing. On success every field is non-null. On
 * failure a NullPointerException names the missing ID, so the layout and this class must keep the
 * same IDs and view types.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemHistorySurveyBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnSeeDetails;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat llHistorySurvey;

  @NonNull
  public final AppCompatTextView tvOutletId;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvSurveyName;

  @NonNull
  public final AppCompatTextView tvSurveyPoints;

  @NonNull
  public final AppCompatTextView tvSurveyStatus;

  @NonNull
  public final AppCompatTextView tvSurveyUpdated;

  private ItemHistorySurveyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnSeeDetails, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayoutCompat llHistorySurvey, @NonNull AppCompatTextView tvOutletId,
      @NonNull AppCompatTextView tvSeeMore, @NonNull AppCompatTextView tvSurveyName,
      @NonNull AppCompatTextView tvSurveyPoints, @NonNull AppCompatTextView tvSurveyStatus,
      @NonNull AppCompatTextView tvSurveyUpdated) {
    this.rootView = rootView;
    this.btnSeeDetails = btnSeeDetails;
    this.ivStatus = ivStatus;
    this.llHistorySurvey = llHistorySurvey;
    this.tvOutletId = tvOutletId;
    this.tvSeeMore = tvSeeMore;
    this.tvSurveyName = tvSurveyName;
    this.tvSurveyPoints = tvSurveyPoints;
    this.tvSurveyStatus = tvSurveyStatus;
    this.tvSurveyUpdated = tvSurveyUpdated;
  }

  @NonNull
  public static ItemHistorySurveyBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, which is what the error path after the block
    // reports.
    int id;
    // The labeled block gives every failed lookup one shared error path below instead of repeating
    // the throw. Control can leave it normally only through the return at its end.
    missingId: {
      id = R.id.btnSeeDetails;
      AppCompatImageView btnSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetails == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root view is used as llHistorySurvey rather than being found by ID. This cast runs
      // after btnSeeDetails and ivStatus succeed, so a wrong root type surfaces as
      // ClassCastException only if those two exist.
      LinearLayoutCompat llHistorySurvey = (LinearLayoutCompat) rootView;

      id = R.id.tvOutletId;
      AppCompatTextView tvOutletId = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletId == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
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

      id = R.id.tvSurveyStatus;
      AppCompatTextView tvSurveyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyStatus == null) {
        break missingId;
      }

      id = R.id.tvSurveyUpdated;
      AppCompatTextView tvSurveyUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyUpdated == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing llHistorySurvey. Both refer to the same object,
      // so the private and public root fields end up identical.
      return new ItemHistorySurveyBinding((LinearLayoutCompat) rootView, btnSeeDetails, ivStatus,
          llHistorySurvey, tvOutletId, tvSeeMore, tvSurveyName, tvSurveyPoints, tvSurveyStatus,
          tvSurveyUpdated);
    }
    // If, say, tvSurveyStatus is absent, id still equals R.id.tvSurveyStatus. Its resource name in
    // package:type/entry form then becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
