/*
 * Binds the date_picker_widget layout, exposing its edit text and text view as typed fields.
 * inflate builds the tree and calls bind, which looks up both children by ID and throws if either
 * is absent, so a returned binding always has both.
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
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class DatePickerWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private DatePickerWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout's own root reaches bind; addView below attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.date_picker_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if etInput is missing the block exits at once and the
    // error names etInput without looking up tvQuestion.
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new DatePickerWidgetBinding((LinearLayoutCompat) rootView, etInput, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
