/*
 * Gives typed access to the five required children of the no_reward_fragment layout, whose root is
 * a RelativeLayout. inflate inflates the layout and passes its root to bind. bind finds each child
 * by ID and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class NoRewardFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnReturnToHomePage;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvCongratulations;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Private, so instances come only from bind once all five views have been found. The parameter
   * order must match bind's call.
   */
  private NoRewardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnReturnToHomePage, @NonNull LinearLayoutCompat llContent,
      @NonNull AppCompatTextView tvCongratulations, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvSubHeading) {
    this.rootView = rootView;
    this.btnReturnToHomePage = btnReturnToHomePage;
    this.llContent = llContent;
    this.tvCongratulations = tvCongratulations;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout parameters from parent. Attaching is
    // done below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_reward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the child lookups, the root is checked only when the binding is built: a root that is
   * not a RelativeLayout throws ClassCastException there, and only after all five lookups have
   * succeeded.
   */
  @NonNull
  public static NoRewardFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.btnReturnToHomePage;
      MaterialButton btnReturnToHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToHomePage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      AppCompatTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new NoRewardFragmentBinding((RelativeLayout) rootView, btnReturnToHomePage, llContent,
          tvCongratulations, tvHeading, tvSubHeading);
    }
    // For example, if tvSubHeading is absent, the first four lookups succeed, id is left as
    // R.id.tvSubHeading, and the exception message ends with that ID's resource name, ending in
    // id/tvSubHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
