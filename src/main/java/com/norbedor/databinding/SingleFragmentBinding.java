/*
 * Binds the single_fragment layout, whose root is a LinearLayoutCompat, to three typed child
 * views. inflate creates the tree and passes its root to bind. bind looks up the footer, the
 * container and the scroll view in that order, and throws naming the first one that is absent.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;
import com.norbedor.view.collect.custom.FooterLayout;

public final class SingleFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FooterLayout footerLayout;

  @NonNull
  public final LinearLayoutCompat llSingleContainer;

  @NonNull
  public final ScrollView svSingle;

  private SingleFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FooterLayout footerLayout, @NonNull LinearLayoutCompat llSingleContainer,
      @NonNull ScrollView svSingle) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.llSingleContainer = llSingleContainer;
    this.svSingle = svSingle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that bind gets the layout root. It then adds that root
   * to parent only on request, and in that case parent must be non-null.
   */
  @NonNull
  public static SingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If all three lookups succeed, the root is cast to LinearLayoutCompat. That cast runs last, so
   * a root of another type throws ClassCastException only after the children were found.
   */
  @NonNull
  public static SingleFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_layout;
      FooterLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.llSingleContainer;
      LinearLayoutCompat llSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSingleContainer == null) {
        break missingId;
      }

      id = R.id.svSingle;
      ScrollView svSingle = ViewBindings.findChildViewById(rootView, id);
      if (svSingle == null) {
        break missingId;
      }

      return new SingleFragmentBinding((LinearLayoutCompat) rootView, footerLayout,
          llSingleContainer, svSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
