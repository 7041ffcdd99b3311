/*
 * Binds the external_source_fragment layout, which holds a single required WebView under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind, which finds the
 * WebView by ID or throws naming that ID.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ExternalSourceFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView wvExternal;

  private ExternalSourceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView wvExternal) {
    this.rootView = rootView;
    this.wvExternal = wvExternal;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalSourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own; addView below then needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.external_source_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalSourceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wvExternal;
      WebView wvExternal = ViewBindings.findChildViewById(rootView, id);
      if (wvExternal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new ExternalSourceFragmentBinding((RelativeLayout) rootView, wvExternal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
