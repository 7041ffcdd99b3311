/*
 * Holds typed references to the four children of the surveys_fragment layout under a
 * RelativeLayout root. inflate creates the layout detached, optionally adds it to parent, and then
 * calls bind. bind resolves each child in turn and throws with the first absent id's resource
 * name, so a returned holder has no null fields.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class SurveysFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final ProgressBar pbSurveys;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final AppCompatTextView tvNoSurveysAvailable;

  private SurveysFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContactUs, @NonNull ProgressBar pbSurveys,
      @NonNull RecyclerView rvSurveys, @NonNull AppCompatTextView tvNoSurveysAvailable) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.pbSurveys = pbSurveys;
    this.rvSurveys = rvSurveys;
    this.tvNoSurveysAvailable = tvNoSurveysAvailable;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens next, and
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.surveys_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveysFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Checked first, so if btnContactUs and rvSurveys are both absent, the error names
      // btnContactUs.
      id = R.id.btnContactUs;
      // The search covers the child subtrees of rootView only, and a view of another class under
      // this id triggers ClassCastException.
      MaterialButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.pbSurveys;
      ProgressBar pbSurveys = ViewBindings.findChildViewById(rootView, id);
      if (pbSurveys == null) {
        break missingId;
      }

      id = R.id.rvSurveys;
      RecyclerView rvSurveys = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveys == null) {
        break missingId;
      }

      id = R.id.tvNoSurveysAvailable;
      AppCompatTextView tvNoSurveysAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSurveysAvailable == null) {
        break missingId;
      }

      // rootView becomes a RelativeLayout only after all four lookups succeed; a different root
      // type throws ClassCastException here.
      return new SurveysFragmentBinding((RelativeLayout) rootView, btnContactUs, pbSurveys,
          rvSurveys, tvNoSurveysAvailable);
    }
    // Only reachable by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
