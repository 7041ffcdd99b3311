/*
 * Wraps the image_choice_widget layout, which holds a RecyclerView for the choices plus two text
 * views, one for the question and one for a multi-choice tag. inflate builds the layout and
 * forwards its root to bind; bind can also be called directly on an existing tree. bind returns an
 * instance only when all three children exist under the root, and throws otherwise.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ImageChoiceWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvMultiChoiceTag;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ImageChoiceWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvChoice, @NonNull AppCompatTextView tvMultiChoiceTag,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.rvChoice = rvChoice;
    this.tvMultiChoiceTag = tvMultiChoiceTag;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value, so bind receives it; with true the
    // parent would come back instead. Attaching, if requested, happens afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_choice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChoiceWidgetBinding bind(@NonNull View rootView) {
    // Same check-in-order pattern as the other bindings: id always holds the id last tried, so a
    // failure at tvMultiChoiceTag reports that name even though rvChoice was found.
    int id;
    missingId: {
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

      // The root must itself be a LinearLayoutCompat; this is checked only here, after all the
      // lookups have passed.
      return new ImageChoiceWidgetBinding((LinearLayoutCompat) rootView, rvChoice, tvMultiChoiceTag,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
