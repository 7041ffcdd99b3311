/*
 * Binds the badges_widget layout, a RelativeLayout root holding a progress bar and a RecyclerView.
 * inflate creates the tree and passes it to bind. bind finds both children by id, throwing with
 * the resource name of the first one missing, and otherwise returns a binding built by the private
 * constructor.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class BadgesWidgetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbBadges;

  @NonNull
  public final RecyclerView rvBadges;

  /**
   * Private; reached only through bind once both children have been found.
   */
  private BadgesWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbBadges,
      @NonNull RecyclerView rvBadges) {
    this.rootView = rootView;
    this.pbBadges = pbBadges;
    this.rvBadges = rvBadges;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; attaching is an
    // explicit second step.
    View root = inflater.inflate(R.layout.badges_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgesWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Two ordered lookups; if both views are absent, the message names pbBadges because it is
    // checked first.
    missingId: {
      id = R.id.pbBadges;
      ProgressBar pbBadges = ViewBindings.findChildViewById(rootView, id);
      if (pbBadges == null) {
        break missingId;
      }

      id = R.id.rvBadges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      // The RelativeLayout cast follows both lookups, so a root of another type throws
      // ClassCastException here.
      return new BadgesWidgetBinding((RelativeLayout) rootView, pbBadges, rvBadges);
    }
    // Turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
