/*
 * Binds the activity_main layout, whose root is a LinearLayoutCompat, to typed fields for a frame
 * container and a progress bar, plus llMain, which is that same root. The one-argument inflate
 * builds the layout with no parent; bind checks the two looked-up children and throws
 * NullPointerException naming the first missing one.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ActivityMainBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final ProgressBar pbMain;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flMainContainer, @NonNull LinearLayoutCompat llMain,
      @NonNull ProgressBar pbMain) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.llMain = llMain;
    this.pbMain = pbMain;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flMainContainer;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      // llMain is rootView itself rather than a child lookup, since the child search does not
      // match the root; it can never be missing and id is not updated for it.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      // rootView and llMain refer to the same object, passed twice.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, flMainContainer, llMain, pbMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
