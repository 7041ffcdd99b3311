/*
 * Binds the input_widget layout: an edit text and a question text view under a LinearLayoutCompat
 * root. inflate creates the layout, optionally attaches it, then calls bind; bind finds both
 * children by id and throws if either is absent.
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

public final class InputWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private InputWidgetBinding(@NonNull LinearLayoutCompat rootView,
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
  public static InputWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the new root itself, which bind needs; here
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.input_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etInput is looked up before tvQuestion, so if both are absent the message names etInput
      // only.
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

      // Requires the root to be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new InputWidgetBinding((LinearLayoutCompat) rootView, etInput, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
