/*
 * Binds the versus_fragment layout, whose root is a NestedScrollView, to a progress bar, a list
 * and an empty-state text view. inflate builds the layout and passes the root to bind. bind looks
 * the three children up in order and returns a holder only if all three are found, otherwise it
 * throws naming the first id missing.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class VersusFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar pbVersus;

  @NonNull
  public final RecyclerView rvBrackets;

  @NonNull
  public final AppCompatTextView tvNoVersusAvailable;

  private VersusFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ProgressBar pbVersus,
      @NonNull RecyclerView rvBrackets, @NonNull AppCompatTextView tvNoVersusAvailable) {
    this.rootView = rootView;
    this.pbVersus = pbVersus;
    this.rvBrackets = rvBrackets;
    this.tvNoVersusAvailable = tvNoVersusAvailable;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VersusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root gets layout params from parent; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.versus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // With pbVersus and rvBrackets both absent, the exception names pbVersus, because the block
      // is left before rvBrackets is searched.
      id = R.id.pbVersus;
      ProgressBar pbVersus = ViewBindings.findChildViewById(rootView, id);
      if (pbVersus == null) {
        break missingId;
      }

      id = R.id.rvBrackets;
      RecyclerView rvBrackets = ViewBindings.findChildViewById(rootView, id);
      if (rvBrackets == null) {
        break missingId;
      }

      id = R.id.tvNoVersusAvailable;
      AppCompatTextView tvNoVersusAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVersusAvailable == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new VersusFragmentBinding((NestedScrollView) rootView, pbVersus, rvBrackets,
          tvNoVersusAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
