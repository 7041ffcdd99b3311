/*
 * Wraps the choice_widget layout: a question label, a multi-choice tag, a choice list and a bottom
 * view inside a NestedScrollView root. inflate creates the tree and calls bind. bind takes the
 * root as nsvChoice, then looks up each child once, and returns an immutable holder. getRoot and
 * nsvChoice return the same scroll view. A child that cannot be found aborts binding with an
 * exception naming its resource.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ChoiceWidgetBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is the root scroll view itself, the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvChoice;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvMultiChoiceTag;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * viewBottom is typed as a plain View, so any view type carrying the viewBottom id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewBottom;

  private ChoiceWidgetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvChoice, @NonNull RecyclerView rvChoice,
      @NonNull AppCompatTextView tvMultiChoiceTag, @NonNull AppCompatTextView tvQuestion,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.nsvChoice = nsvChoice;
    this.rvChoice = rvChoice;
    this.tvMultiChoiceTag = tvMultiChoiceTag;
    this.tvQuestion = tvQuestion;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching, and the flag below decides
    // whether to attach. A null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.choice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a NestedScrollView throws
      // ClassCastException before any child is checked.
      NestedScrollView nsvChoice = (NestedScrollView) rootView;

      // After the cast, the four lookups run in alphabetical field order. With rvChoice and
      // viewBottom both absent, the message names rvChoice.
      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvMultiChoiceTag;
      AppCompatTextView tvMultiChoiceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiChoiceTag == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast again for rootView. Both nsvChoice and rootView reference one view.
      return new ChoiceWidgetBinding((NestedScrollView) rootView, nsvChoice, rvChoice,
          tvMultiChoiceTag, tvQuestion, viewBottom);
    }
    // id is left at the lookup that returned null, so the exception text names exactly that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
