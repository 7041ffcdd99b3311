/*
 * Binds a view tree built elsewhere whose LinearLayoutCompat root contains a badge image, and
 * exposes that image as ivBadge. Only bind is offered; it throws, naming the id, if the image is
 * absent below the root.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemBadgeBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBadge;

  private ItemBadgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBadge) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ItemBadgeBinding((LinearLayoutCompat) rootView, ivBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
