/*
 * Gives typed access to the views of the geopoint widget layout: one start button and five text
 * views. inflate creates the tree from R.layout.geopoint_visible_widget, adds it to parent only
 * when asked, and passes it to bind. bind fetches each child by id in declaration order. Only when
 * all six are present does it cast the root to LinearLayoutCompat and build the binding. Otherwise
 * it throws a NullPointerException naming the first missing id, and callers reach the whole tree
 * through getRoot.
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

public final class GeopointVisibleWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnStartGeoPoint;

  @NonNull
  public final AppCompatTextView tvAccuracy;

  @NonNull
  public final AppCompatTextView tvAltitude;

  @NonNull
  public final AppCompatTextView tvGeoPoint;

  @NonNull
  public final AppCompatTextView tvLatitude;

  @NonNull
  public final AppCompatTextView tvLongitude;

  private GeopointVisibleWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnStartGeoPoint, @NonNull AppCompatTextView tvAccuracy,
      @NonNull AppCompatTextView tvAltitude, @NonNull AppCompatTextView tvGeoPoint,
      @NonNull AppCompatTextView tvLatitude, @NonNull AppCompatTextView tvLongitude) {
    this.rootView = rootView;
    this.btnStartGeoPoint = btnStartGeoPoint;
    this.tvAccuracy = tvAccuracy;
    this.tvAltitude = tvAltitude;
    this.tvGeoPoint = tvGeoPoint;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object that bind received and cast, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static GeopointVisibleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.geopoint_visible_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeopointVisibleWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. If both tvAltitude and
      // tvLatitude are missing, only tvAltitude appears in the message, because its check runs
      // first.
      id = R.id.btnStartGeoPoint;
      MaterialButton btnStartGeoPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGeoPoint == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      AppCompatTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAltitude;
      AppCompatTextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvGeoPoint;
      AppCompatTextView tvGeoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoPoint == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      AppCompatTextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      AppCompatTextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      // The cast comes after every lookup. A missing child is therefore reported before a wrong
      // root type could raise ClassCastException.
      return new GeopointVisibleWidgetBinding((LinearLayoutCompat) rootView, btnStartGeoPoint,
          tvAccuracy, tvAltitude, tvGeoPoint, tvLatitude, tvLongitude);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
