/*
 * Binds the autocomplete_widget layout: a LinearLayoutCompat root with an edit field, a
 * RecyclerView and two text views. inflate builds the views and delegates to bind. bind requires
 * all four children, reporting the first missing one by resource name, and only then constructs
 * the binding.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class AutocompleteWidgetBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvNoBrandsForInput;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Only bind reaches this constructor, after all four lookups have returned non-null.
   */
  private AutocompleteWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull RecyclerView rvChoice,
      @NonNull AppCompatTextView tvNoBrandsForInput, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rvChoice = rvChoice;
    this.tvNoBrandsForInput = tvNoBrandsForInput;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the inflated root is returned instead of parent, and parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.autocomplete_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Each failed lookup breaks to the throw after this block; id then still holds the lookup that
    // returned null. For example, a layout lacking only tvQuestion fails on the fourth lookup,
    // after the first three succeed.
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvNoBrandsForInput;
      AppCompatTextView tvNoBrandsForInput = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBrandsForInput == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of another type throws
      // ClassCastException at this point.
      return new AutocompleteWidgetBinding((LinearLayoutCompat) rootView, etInput, rvChoice,
          tvNoBrandsForInput, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
