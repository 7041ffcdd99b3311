/*
 * Binds the feedback_fragment layout to typed fields for a button, an edit text, two RecyclerViews
 * and four text views under a RelativeLayout root. inflate creates the tree and calls bind, which
 * resolves all eight children by ID in a fixed order and constructs the binding only when every
 * one is present. The private constructor assigns each final field once, so holders of a binding
 * never see a missing view.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class FeedbackFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etFeedback;

  /**
   * rvEasy and rvInteresting share a type, so only their distinct IDs in bind decide which list
   * lands in which field.
   */
  @NonNull
  public final RecyclerView rvEasy;

  @NonNull
  public final RecyclerView rvInteresting;

  @NonNull
  public final AppCompatTextView tvEasy;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvInteresting;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  private FeedbackFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull AppCompatEditText etFeedback,
      @NonNull RecyclerView rvEasy, @NonNull RecyclerView rvInteresting,
      @NonNull AppCompatTextView tvEasy, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvInteresting, @NonNull AppCompatTextView tvIntroduction) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etFeedback = etFeedback;
    this.rvEasy = rvEasy;
    this.rvInteresting = rvInteresting;
    this.tvEasy = tvEasy;
    this.tvFeedback = tvFeedback;
    this.tvInteresting = tvInteresting;
    this.tvIntroduction = tvIntroduction;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's own root rather than parent; the inflater
    // still uses parent to build the root's layout params.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    // A null parent here, with attachToParent true, throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being searched, so a break exits with the first
    // missing one; if every view up to tvEasy is found but tvFeedback is not, the error names
    // tvFeedback and tvInteresting and tvIntroduction are never searched.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rvEasy;
      RecyclerView rvEasy = ViewBindings.findChildViewById(rootView, id);
      if (rvEasy == null) {
        break missingId;
      }

      id = R.id.rvInteresting;
      RecyclerView rvInteresting = ViewBindings.findChildViewById(rootView, id);
      if (rvInteresting == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      AppCompatTextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvInteresting;
      AppCompatTextView tvInteresting = ViewBindings.findChildViewById(rootView, id);
      if (tvInteresting == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // Reached only with all eight views found; a root that is not a RelativeLayout makes this
      // cast fail with ClassCastException.
      return new FeedbackFragmentBinding((RelativeLayout) rootView, btnSend, etFeedback, rvEasy,
          rvInteresting, tvEasy, tvFeedback, tvInteresting, tvIntroduction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the ID's resource name, so the missing view can be matched to the layout
    // without working out the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
