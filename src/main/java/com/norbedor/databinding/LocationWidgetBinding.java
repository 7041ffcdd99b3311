/*
 * Binds the location_widget layout, whose LinearLayoutCompat root holds a refresh button, a map
 * fragment container, an inner row and three text views. inflate builds the layout and forwards
 * its root to bind, which resolves each child id in order and constructs the binding only when all
 * are present; the first absent id raises a NullPointerException naming it.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class LocationWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibRefreshBlocks;

  /**
   * Filled from the root itself rather than from a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat llLocationWidget;

  @NonNull
  public final LinearLayoutCompat llMapFragment;

  /**
   * Only the container view; any fragment placed in it is managed through a FragmentManager, not
   * through this binding.
   */
  @NonNull
  public final FragmentContainerView locationMap;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvFinishAndDownload;

  @NonNull
  public final AppCompatTextView tvZoneName;

  private LocationWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibRefreshBlocks,
      @NonNull LinearLayoutCompat llLocationWidget, @NonNull LinearLayoutCompat llMapFragment,
      @NonNull FragmentContainerView locationMap, @NonNull AppCompatTextView tvBlock,
      @NonNull AppCompatTextView tvFinishAndDownload, @NonNull AppCompatTextView tvZoneName) {
    this.rootView = rootView;
    this.ibRefreshBlocks = ibRefreshBlocks;
    this.llLocationWidget = llLocationWidget;
    this.llMapFragment = llMapFragment;
    this.locationMap = locationMap;
    this.tvBlock = tvBlock;
    this.tvFinishAndDownload = tvFinishAndDownload;
    this.tvZoneName = tvZoneName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment and then calling addView keeps root as the layout's own root;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.location_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first missing one.
    int id;
    missingId: {
      id = R.id.ibRefreshBlocks;
      AppCompatImageButton ibRefreshBlocks = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshBlocks == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById looks only below the root; the cast
      // happens here, so a root that is not a LinearLayoutCompat throws ClassCastException before
      // the remaining lookups run.
      LinearLayoutCompat llLocationWidget = (LinearLayoutCompat) rootView;

      id = R.id.llMapFragment;
      LinearLayoutCompat llMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (llMapFragment == null) {
        break missingId;
      }

      id = R.id.locationMap;
      FragmentContainerView locationMap = ViewBindings.findChildViewById(rootView, id);
      if (locationMap == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      AppCompatTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvFinishAndDownload;
      AppCompatTextView tvFinishAndDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAndDownload == null) {
        break missingId;
      }

      id = R.id.tvZoneName;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, so each public field of the result
      // is set.
      return new LocationWidgetBinding((LinearLayoutCompat) rootView, ibRefreshBlocks,
          llLocationWidget, llMapFragment, locationMap, tvBlock, tvFinishAndDownload, tvZoneName);
    }
    // id still holds the last id tried, which is the one that came back null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
