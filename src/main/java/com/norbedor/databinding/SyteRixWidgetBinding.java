/*
 * Binds the three child views of the store_ratings_widget layout to typed, final fields under a
 * LinearLayoutCompat root that getRoot returns. inflate creates the tree and calls bind, which
 * looks up the ids in order and throws a NullPointerException naming the first one missing.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class SyteRixWidgetBinding {
  /**
   * Held privately; bind casts the view it is given to LinearLayoutCompat, so a root of any other
   * class fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnViewStores;

  @NonNull
  public final AppCompatTextView tvSyteRixDescription;

  @NonNull
  public final AppCompatTextView tvStoresInYourCity;

  private SyteRixWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnViewStores, @NonNull AppCompatTextView tvSyteRixDescription,
      @NonNull AppCompatTextView tvStoresInYourCity) {
    this.rootView = rootView;
    this.btnViewStores = btnViewStores;
    this.tvSyteRixDescription = tvSyteRixDescription;
    this.tvStoresInYourCity = tvStoresInYourCity;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SyteRixWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching by hand below keeps bind
    // working on the layout root instead of on parent.
    View root = inflater.inflate(R.layout.store_ratings_widget, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyteRixWidgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run btnViewStores, tvSyteRixDescription, then tvStoresInYourCity, so if the first
    // two are both absent, the message names btnViewStores.
    missingId: {
      id = R.id.btnViewStores;
      MaterialButton btnViewStores = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStores == null) {
        break missingId;
      }

      id = R.id.tvSyteRixDescription;
      AppCompatTextView tvSyteRixDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSyteRixDescription == null) {
        break missingId;
      }

      id = R.id.tvStoresInYourCity;
      AppCompatTextView tvStoresInYourCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresInYourCity == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast of rootView is the last step
      // that can fail.
      return new SyteRixWidgetBinding((LinearLayoutCompat) rootView, btnViewStores,
          tvSyteRixDescription, tvStoresInYourCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
