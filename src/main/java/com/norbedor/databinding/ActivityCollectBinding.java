/*
 * Binds the activity_collect layout, whose RelativeLayout root holds a frame container and a
 * progress bar, to typed fields. inflate builds the layout unattached and passes it to bind, which
 * requires both children and throws NullPointerException naming the first one missing.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ActivityCollectBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCollectContainer;

  @NonNull
  public final ProgressBar pbCollect;

  private ActivityCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCollectContainer, @NonNull ProgressBar pbCollect) {
    this.rootView = rootView;
    this.flCollectContainer = flCollectContainer;
    this.pbCollect = pbCollect;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root for bind.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flCollectContainer;
      FrameLayout flCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCollectContainer == null) {
        // Leaving here skips the constructor, so a binding never exists with a null field.
        break missingId;
      }

      id = R.id.pbCollect;
      ProgressBar pbCollect = ViewBindings.findChildViewById(rootView, id);
      if (pbCollect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityCollectBinding((RelativeLayout) rootView, flCollectContainer, pbCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
