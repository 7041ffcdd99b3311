/*
 * Holds typed references to the nine child views of the product-ratings leaderboard layout, whose
 * root is a LinearLayoutCompat: a button, two image views, a progress bar, two recycler views and
 * three text views. inflate creates the layout and passes it to bind, and bind can also wrap a
 * view inflated elsewhere. bind finds each child in a fixed order and returns an instance only
 * when all nine exist; otherwise it throws naming the first missing one.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ProductRatingsLeaderboardFragmentBinding {
  /**
   * Root view as received by bind; the public fields are all views found beneath it and stay fixed
   * for the life of the binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDots;

  @NonNull
  public final ProgressBar pbScansLeaderboard;

  @NonNull
  public final RecyclerView rvScansLeaderboard;

  @NonNull
  public final RecyclerView rvUserTop;

  @NonNull
  public final AppCompatTextView tvDaysRemaining;

  @NonNull
  public final AppCompatTextView tvScanMore;

  @NonNull
  public final AppCompatTextView tvScansLeaderboard;

  /**
   * Only bind calls this, after every lookup succeeded, so no stored field is null.
   */
  private ProductRatingsLeaderboardFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnScan, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDots, @NonNull ProgressBar pbScansLeaderboard,
      @NonNull RecyclerView rvScansLeaderboard, @NonNull RecyclerView rvUserTop,
      @NonNull AppCompatTextView tvDaysRemaining, @NonNull AppCompatTextView tvScanMore,
      @NonNull AppCompatTextView tvScansLeaderboard) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.ivClose = ivClose;
    this.ivDots = ivDots;
    this.pbScansLeaderboard = pbScansLeaderboard;
    this.rvScansLeaderboard = rvScansLeaderboard;
    this.rvUserTop = rvUserTop;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvScanMore = tvScanMore;
    this.tvScansLeaderboard = tvScansLeaderboard;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates product_ratings_leaderboard_fragment without letting the inflater attach it, adds it
   * to parent only when attachToParent is true, and then binds it; parent must be non-null in that
   * case or addView throws.
   */
  @NonNull
  public static ProductRatingsLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_ratings_leaderboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingsLeaderboardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failing view's id, which
    // skips the remaining lookups and the return.
    missingId: {
      id = R.id.btnScan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDots;
      AppCompatImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.pbScansLeaderboard;
      ProgressBar pbScansLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (pbScansLeaderboard == null) {
        break missingId;
      }

      id = R.id.rvScansLeaderboard;
      RecyclerView rvScansLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvScansLeaderboard == null) {
        break missingId;
      }

      id = R.id.rvUserTop;
      RecyclerView rvUserTop = ViewBindings.findChildViewById(rootView, id);
      if (rvUserTop == null) {
        break missingId;
      }

      id = R.id.tvDaysRemaining;
      AppCompatTextView tvDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tvScanMore;
      AppCompatTextView tvScanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMore == null) {
        break missingId;
      }

      id = R.id.tvScansLeaderboard;
      AppCompatTextView tvScansLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvScansLeaderboard == null) {
        break missingId;
      }

      // The cast requires the root to really be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ProductRatingsLeaderboardFragmentBinding((LinearLayoutCompat) rootView, btnScan,
          ivClose, ivDots, pbScansLeaderboard, rvScansLeaderboard, rvUserTop, tvDaysRemaining,
          tvScanMore, tvScansLeaderboard);
    }
    // Example: if btnScan and ivClose are found but ivDots is not, id holds R.id.ivDots and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
