/*
 * Wraps an already inflated item view, binding eight child views to typed, final fields. Only bind
 * creates instances, because the constructor is private and there is no inflate here. bind looks
 * up the ids in a fixed sequence, and a missing one aborts with an exception before any object
 * exists. The root is stored in a private field alongside the public child fields.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class SyteRixItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatRatingBar rbOverallRating;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOutletType;

  @NonNull
  public final AppCompatTextView tvOverallRating;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Private; bind passes four AppCompatTextView arguments in a row, so their order must match the
   * parameter list exactly, because swapped arguments would still compile.
   */
  private SyteRixItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnView, @NonNull AppCompatImageView ivStore,
      @NonNull LinearLayoutCompat llItem, @NonNull AppCompatRatingBar rbOverallRating,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvOutletType,
      @NonNull AppCompatTextView tvOverallRating, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivStore = ivStore;
    this.llItem = llItem;
    this.rbOverallRating = rbOverallRating;
    this.tvDistance = tvDistance;
    this.tvOutletType = tvOutletType;
    this.tvOverallRating = tvOverallRating;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Checks the ids in the order below and stops at the first missing one. It throws a
   * NullPointerException naming that id, e.g. "com.norbedor:id/llItem". The view passed in
   * must be a RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static SyteRixItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // Leaving the block by break means a lookup failed; the block cannot complete normally, since
    // its last statement returns.
    missingId: {
      id = R.id.btnView;
      // Lookups search the views under rootView; a root that is not a ViewGroup makes this first
      // lookup return null, so btnView is then the id named.
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llItem;
      // Like the other ids, llItem is searched for beneath the root, so it must be a descendant of
      // the RelativeLayout and not the root itself.
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rbOverallRating;
      AppCompatRatingBar rbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallRating == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvOutletType;
      AppCompatTextView tvOutletType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletType == null) {
        break missingId;
      }

      id = R.id.tvOverallRating;
      AppCompatTextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Every lookup has already succeeded at this point, so the RelativeLayout cast is the only
      // step here that can still throw.
      return new SyteRixItemBinding((RelativeLayout) rootView, btnView, ivStore, llItem,
          rbOverallRating, tvDistance, tvOutletType, tvOverallRating, tvStoreName);
    }
    // getResourceName turns the stored int back into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
