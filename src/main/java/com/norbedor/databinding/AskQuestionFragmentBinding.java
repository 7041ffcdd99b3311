/*
 * Binds the ask_question_fragment layout, whose RelativeLayout root holds eight required children,
 * among them a send button, a text input, a back icon, a progress bar and three text views.
 * inflate creates the tree and then calls bind. bind resolves each child by id in a fixed order
 * and, at the first null, converts that id to its resource name and throws NullPointerException.
 * The private constructor only runs after every view has been found, so all public fields are
 * non-null.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class AskQuestionFragmentBinding {
  /**
   * Top of the tree; callers get it through getRoot, while the children are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llCategories;

  @NonNull
  public final ProgressBar pbAskQuestion;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvCategoriesHint;

  @NonNull
  public final AppCompatTextView tvContactUs;

  /**
   * Private: bind is the only caller, and it passes views it has already null-checked.
   */
  private AskQuestionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llCategories,
      @NonNull ProgressBar pbAskQuestion, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvCategoriesHint, @NonNull AppCompatTextView tvContactUs) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.llCategories = llCategories;
    this.pbAskQuestion = pbAskQuestion;
    this.tvCategories = tvCategories;
    this.tvCategoriesHint = tvCategoriesHint;
    this.tvContactUs = tvContactUs;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation, so the returned view is the layout root even when
    // attachToParent is true; attaching is done separately.
    View root = inflater.inflate(R.layout.ask_question_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Lookups run in field order, btnSend first. If both etInput and ivBack are absent, only
    // etInput is reported, because the first break ends the search.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCategories;
      LinearLayoutCompat llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.pbAskQuestion;
      ProgressBar pbAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pbAskQuestion == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCategoriesHint;
      AppCompatTextView tvCategoriesHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesHint == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups succeed, so a wrong root type
      // surfaces as ClassCastException here rather than earlier.
      return new AskQuestionFragmentBinding((RelativeLayout) rootView, btnSend, etInput, ivBack,
          llCategories, pbAskQuestion, tvCategories, tvCategoriesHint, tvContactUs);
    }
    // Converts the last attempted id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
