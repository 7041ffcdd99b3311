/*
 * Binds a store card layout with a RelativeLayout root to seven typed child views: a button, two
 * image views, three text views and a nested LinearLayoutCompat. The entry point here is bind.
 * bind takes a view that already exists, checks every id in order and throws on the first one that
 * is absent.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class StoreCardBinding {
  /**
   * The card's outer RelativeLayout. bind casts rootView to this type as its last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnGoogleMaps;

  /**
   * Typed as AppCompatImageView, unlike btnGoogleMaps, which is a MaterialButton.
   */
  @NonNull
  public final AppCompatImageView btnSeeDetails;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvStoreId;

  @NonNull
  public final AppCompatTextView tvStoreName;

  private StoreCardBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnGoogleMaps,
      @NonNull AppCompatImageView btnSeeDetails, @NonNull AppCompatImageView ivStore,
      @NonNull LinearLayoutCompat llItem, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvStoreId, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.btnGoogleMaps = btnGoogleMaps;
    this.btnSeeDetails = btnSeeDetails;
    this.ivStore = ivStore;
    this.llItem = llItem;
    this.tvDistance = tvDistance;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Resolves the seven children in declaration order, recording each id before its lookup. If,
   * say, tvDistance is absent, btnGoogleMaps through llItem were found. The lookup for tvDistance
   * then breaks out with id set to R.id.tvDistance, and tvStoreId and tvStoreName are never
   * searched for.
   */
  @NonNull
  public static StoreCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGoogleMaps;
      MaterialButton btnGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMaps == null) {
        break missingId;
      }

      id = R.id.btnSeeDetails;
      AppCompatImageView btnSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetails == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreId;
      AppCompatTextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a rootView that is not a RelativeLayout
      // throws ClassCastException here.
      return new StoreCardBinding((RelativeLayout) rootView, btnGoogleMaps, btnSeeDetails, ivStore,
          llItem, tvDistance, tvStoreId, tvStoreName);
    }
    // Reached only by a break, with id holding the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
