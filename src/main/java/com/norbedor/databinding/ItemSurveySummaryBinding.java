/*
 * Binds a per-survey summary row under a LinearLayoutCompat root. The row shows the survey name
 * and points plus approved, canceled and pending counts. bind casts the root first to fill
 * llSurveySumary, then finds the five text views by ID in order. It returns a binding with every
 * field set or throws naming the first missing ID.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemSurveySummaryBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSurveySumary;

  @NonNull
  public final AppCompatTextView tvApprovedNumber;

  @NonNull
  public final AppCompatTextView tvCanceledNumber;

  @NonNull
  public final AppCompatTextView tvPendingNumber;

  @NonNull
  public final AppCompatTextView tvSurveyName;

  @NonNull
  public final AppCompatTextView tvSurveyPoints;

  private ItemSurveySummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSurveySumary, @NonNull AppCompatTextView tvApprovedNumber,
      @NonNull AppCompatTextView tvCanceledNumber, @NonNull AppCompatTextView tvPendingNumber,
      @NonNull AppCompatTextView tvSurveyName, @NonNull AppCompatTextView tvSurveyPoints) {
    this.rootView = rootView;
    this.llSurveySumary = llSurveySumary;
    this.tvApprovedNumber = tvApprovedNumber;
    this.tvCanceledNumber = tvCanceledNumber;
    this.tvPendingNumber = tvPendingNumber;
    this.tvSurveyName = tvSurveyName;
    this.tvSurveyPoints = tvSurveyPoints;
  }

  @NonNull
  public static ItemSurveySummaryBinding bind(@NonNull View rootView) {
    // Every break in the block follows an assignment to this, which is why the code after the
    // block may read it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails at once with
      // ClassCastException and never reaches the missing-view path.
      LinearLayoutCompat llSurveySumary = (LinearLayoutCompat) rootView;

      id = R.id.tvApprovedNumber;
      AppCompatTextView tvApprovedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedNumber == null) {
        break missingId;
      }

      id = R.id.tvCanceledNumber;
      AppCompatTextView tvCanceledNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledNumber == null) {
        break missingId;
      }

      id = R.id.tvPendingNumber;
      AppCompatTextView tvPendingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingNumber == null) {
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

      // All five children were found. The second cast gives the private root field, which is the
      // same object as llSurveySumary.
      return new ItemSurveySummaryBinding((LinearLayoutCompat) rootView, llSurveySumary,
          tvApprovedNumber, tvCanceledNumber, tvPendingNumber, tvSurveyName, tvSurveyPoints);
    }
    // For example, if tvCanceledNumber is absent, id equals R.id.tvCanceledNumber, and its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
