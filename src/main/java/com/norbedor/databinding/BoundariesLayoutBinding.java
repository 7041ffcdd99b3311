/*
 * Holds typed references to the views of the boundaries_layout resource, so callers can reach the
 * map container and its neighbours without calling findViewById again. inflate builds the view
 * tree and hands it to bind. bind can also be used on its own for a tree inflated elsewhere. It
 * resolves each required child once and stores the results in final fields. If any child is
 * absent, construction stops with an exception that names that view's resource.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class BoundariesLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView boundariesMap;

  @NonNull
  public final RelativeLayout llBoundaries;

  @NonNull
  public final LinearLayoutCompat llBoundariesMap;

  @NonNull
  public final AppCompatTextView tvBoundaries;

  private BoundariesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView boundariesMap, @NonNull RelativeLayout llBoundaries,
      @NonNull LinearLayoutCompat llBoundariesMap, @NonNull AppCompatTextView tvBoundaries) {
    this.rootView = rootView;
    this.boundariesMap = boundariesMap;
    // llBoundaries and rootView refer to the same object, because bind casts the root itself into
    // this field instead of searching for it.
    this.llBoundaries = llBoundaries;
    this.llBoundariesMap = llBoundariesMap;
    this.tvBoundaries = tvBoundaries;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundariesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only uses parent to build fitting layout
    // params, and attaching happens in the next step. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.boundaries_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundariesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the resource that
    // was not found, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.boundariesMap;
      FragmentContainerView boundariesMap = ViewBindings.findChildViewById(rootView, id);
      if (boundariesMap == null) {
        break missingId;
      }

      // Only the root is cast here, so a layout whose top element is not a RelativeLayout fails
      // with ClassCastException rather than the missing-view message.
      RelativeLayout llBoundaries = (RelativeLayout) rootView;

      id = R.id.llBoundariesMap;
      LinearLayoutCompat llBoundariesMap = ViewBindings.findChildViewById(rootView, id);
      if (llBoundariesMap == null) {
        break missingId;
      }

      id = R.id.tvBoundaries;
      AppCompatTextView tvBoundaries = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundaries == null) {
        break missingId;
      }

      return new BoundariesLayoutBinding((RelativeLayout) rootView, boundariesMap, llBoundaries,
          llBoundariesMap, tvBoundaries);
    }
    // getResourceName turns the numeric id into its package:type/name text, which gives the
    // message a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
