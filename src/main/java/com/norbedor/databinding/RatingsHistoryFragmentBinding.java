/*
 * Binds the ratings_history_fragment layout to fifteen typed fields. Its root is a
 * LinearLayoutCompat holding buttons, tab views, a nested scroll view and a ViewPager2. inflate
 * builds the tree without attaching it, optionally adds it to the parent, and passes the root to
 * bind. bind looks up each ID in alphabetical order of field name and builds the instance only
 * when all fifteen are found. Because the constructor is private, every instance comes from bind,
 * so no field can be null.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class RatingsHistoryFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnLeaderboard;

  @NonNull
  public final MaterialButton btnScanProduct;

  /**
   * The field is typed as MaterialButton, so the element under this ID must be a MaterialButton or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton ibBurstScan;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The field is typed as RelativeLayout, and bind assigns the lookup result to this type. If the
   * layout element's class changes, this field's type must change too.
   */
  @NonNull
  public final RelativeLayout llButtons;

  /**
   * This field and the other two tab fields are typed as plain View. Any element type satisfies
   * their lookups, and callers get only View methods without a further cast.
   */
  @NonNull
  public final View mostRatedTab;

  @NonNull
  public final View mostScannedTab;

  /**
   * This is a NestedScrollView found below the root, not the root itself; the root of this layout
   * is the LinearLayoutCompat held in rootView.
   */
  @NonNull
  public final NestedScrollView nsvRatingsHistory;

  @NonNull
  public final RelativeLayout rlBurst;

  @NonNull
  public final HorizontalScrollView tabRatings;

  @NonNull
  public final AppCompatTextView tvMostRated;

  @NonNull
  public final AppCompatTextView tvMostScanned;

  @NonNull
  public final AppCompatTextView tvYourRatings;

  @NonNull
  public final ViewPager2 vpRatings;

  @NonNull
  public final View yourRatingsTab;

  private RatingsHistoryFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnLeaderboard, @NonNull MaterialButton btnScanProduct,
      @NonNull MaterialButton ibBurstScan, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout llButtons, @NonNull View mostRatedTab, @NonNull View mostScannedTab,
      @NonNull NestedScrollView nsvRatingsHistory, @NonNull RelativeLayout rlBurst,
      @NonNull HorizontalScrollView tabRatings, @NonNull AppCompatTextView tvMostRated,
      @NonNull AppCompatTextView tvMostScanned, @NonNull AppCompatTextView tvYourRatings,
      @NonNull ViewPager2 vpRatings, @NonNull View yourRatingsTab) {
    this.rootView = rootView;
    this.btnLeaderboard = btnLeaderboard;
    this.btnScanProduct = btnScanProduct;
    this.ibBurstScan = ibBurstScan;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.mostRatedTab = mostRatedTab;
    this.mostScannedTab = mostScannedTab;
    this.nsvRatingsHistory = nsvRatingsHistory;
    this.rlBurst = rlBurst;
    this.tabRatings = tabRatings;
    this.tvMostRated = tvMostRated;
    this.tvMostScanned = tvMostScanned;
    this.tvYourRatings = tvYourRatings;
    this.vpRatings = vpRatings;
    this.yourRatingsTab = yourRatingsTab;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to LinearLayoutCompat. The parent, if present, only provides layout parameters here.
    View root = inflater.inflate(R.layout.ratings_history_fragment, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, which requires a non-null parent; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsHistoryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break inside this block skips the constructor call and lands on the error path. id then
    // holds the ID of the lookup that failed.
    missingId: {
      id = R.id.btnLeaderboard;
      MaterialButton btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btnScanProduct;
      MaterialButton btnScanProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnScanProduct == null) {
        break missingId;
      }

      id = R.id.ibBurstScan;
      MaterialButton ibBurstScan = ViewBindings.findChildViewById(rootView, id);
      if (ibBurstScan == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      RelativeLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.mostRatedTab;
      View mostRatedTab = ViewBindings.findChildViewById(rootView, id);
      if (mostRatedTab == null) {
        break missingId;
      }

      id = R.id.mostScannedTab;
      View mostScannedTab = ViewBindings.findChildViewById(rootView, id);
      if (mostScannedTab == null) {
        break missingId;
      }

      id = R.id.nsvRatingsHistory;
      NestedScrollView nsvRatingsHistory = ViewBindings.findChildViewById(rootView, id);
      if (nsvRatingsHistory == null) {
        break missingId;
      }

      id = R.id.rlBurst;
      RelativeLayout rlBurst = ViewBindings.findChildViewById(rootView, id);
      if (rlBurst == null) {
        break missingId;
      }

      id = R.id.tabRatings;
      HorizontalScrollView tabRatings = ViewBindings.findChildViewById(rootView, id);
      if (tabRatings == null) {
        break missingId;
      }

      id = R.id.tvMostRated;
      AppCompatTextView tvMostRated = ViewBindings.findChildViewById(rootView, id);
      if (tvMostRated == null) {
        break missingId;
      }

      id = R.id.tvMostScanned;
      AppCompatTextView tvMostScanned = ViewBindings.findChildViewById(rootView, id);
      if (tvMostScanned == null) {
        break missingId;
      }

      id = R.id.tvYourRatings;
      AppCompatTextView tvYourRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRatings == null) {
        break missingId;
      }

      id = R.id.vpRatings;
      ViewPager2 vpRatings = ViewBindings.findChildViewById(rootView, id);
      if (vpRatings == null) {
        break missingId;
      }

      id = R.id.yourRatingsTab;
      View yourRatingsTab = ViewBindings.findChildViewById(rootView, id);
      if (yourRatingsTab == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed. A layout whose root is not a
      // LinearLayoutCompat fails here with ClassCastException.
      return new RatingsHistoryFragmentBinding((LinearLayoutCompat) rootView, btnLeaderboard,
          btnScanProduct, ibBurstScan, ivClose, llButtons, mostRatedTab, mostScannedTab,
          nsvRatingsHistory, rlBurst, tabRatings, tvMostRated, tvMostScanned, tvYourRatings,
          vpRatings, yourRatingsTab);
    }
    // Only the first missing ID is reported. For example, if both ivClose and vpRatings are
    // absent, ivClose is named, because its lookup runs earlier and the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
