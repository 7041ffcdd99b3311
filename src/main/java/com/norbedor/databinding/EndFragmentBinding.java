/*
 * Binds the end_fragment layout to typed fields for its progress bar and text view under a
 * RelativeLayout root. inflate creates the tree and delegates to bind, which requires both
 * children by ID and otherwise throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class EndFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbEnd;

  @NonNull
  public final AppCompatTextView tvEndForm;

  private EndFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbEnd,
      @NonNull AppCompatTextView tvEndForm) {
    this.rootView = rootView;
    this.pbEnd = pbEnd;
    this.tvEndForm = tvEndForm;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's root; parent must be non-null when attachToParent
    // is true because addView is then called on it.
    View root = inflater.inflate(R.layout.end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If pbEnd is missing the block exits before tvEndForm is searched, and id still equals
    // R.id.pbEnd for the error message.
    missingId: {
      id = R.id.pbEnd;
      ProgressBar pbEnd = ViewBindings.findChildViewById(rootView, id);
      if (pbEnd == null) {
        break missingId;
      }

      id = R.id.tvEndForm;
      AppCompatTextView tvEndForm = ViewBindings.findChildViewById(rootView, id);
      if (tvEndForm == null) {
        break missingId;
      }

      return new EndFragmentBinding((RelativeLayout) rootView, pbEnd, tvEndForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
