/*
 * Binds the single text view of the geopoint_widget layout to a typed field. inflate builds the
 * tree and passes it to bind. bind looks up tvGeoPoint below the root and throws a
 * NullPointerException with its resource name if it is absent. Otherwise the root, which must be a
 * LinearLayoutCompat, becomes what getRoot returns.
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

import com.norbedor.R;

public final class GeopointWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvGeoPoint;

  private GeopointWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvGeoPoint) {
    this.rootView = rootView;
    this.tvGeoPoint = tvGeoPoint;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GeopointWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params here. It
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.geopoint_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeopointWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvGeoPoint;
      AppCompatTextView tvGeoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoPoint == null) {
        break missingId;
      }

      return new GeopointWidgetBinding((LinearLayoutCompat) rootView, tvGeoPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
