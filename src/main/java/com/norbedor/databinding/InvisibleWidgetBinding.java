/*
 * Wraps the invisible_widget layout; its binding holds only the RelativeLayout root, since it
 * exposes no child views. inflate builds the layout and calls bind, which checks the root and
 * casts it.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbedor.R;

public final class InvisibleWidgetBinding {
  @NonNull
  private final RelativeLayout rootView;

  private InvisibleWidgetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvisibleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invisible_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvisibleWidgetBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, and a cast of null succeeds.
    // Without this check, bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new InvisibleWidgetBinding((RelativeLayout) rootView);
  }
}
