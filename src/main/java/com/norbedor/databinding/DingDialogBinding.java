/*
 * Binds the ding_dialog layout, whose root is a NestedScrollView, to typed fields for its
 * RecyclerView and text view. inflate builds the tree and calls bind, which finds both children by
 * ID and throws a NullPointerException naming the first one absent.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class DingDialogBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvDing;

  @NonNull
  public final AppCompatTextView tvStandardPoints;

  private DingDialogBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvDing,
      @NonNull AppCompatTextView tvStandardPoints) {
    this.rootView = rootView;
    this.rvDing = rvDing;
    this.tvStandardPoints = tvStandardPoints;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the NestedScrollView root itself, which bind casts;
    // attaching to parent, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.ding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDing;
      RecyclerView rvDing = ViewBindings.findChildViewById(rootView, id);
      if (rvDing == null) {
        break missingId;
      }

      id = R.id.tvStandardPoints;
      AppCompatTextView tvStandardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPoints == null) {
        break missingId;
      }

      // Both lookups succeeded; passing any root that is not a NestedScrollView makes this cast
      // throw ClassCastException.
      return new DingDialogBinding((NestedScrollView) rootView, rvDing, tvStandardPoints);
    }
    // id still holds whichever of the two IDs was not found, and its name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
