/*
 * Binds the twenty child views of the store_ratings_fragment layout to typed, final fields, with
 * the RelativeLayout root kept private and returned by getRoot. inflate creates the tree and
 * passes its root to bind, which can also wrap a tree inflated elsewhere. bind checks the ids one
 * at a time in a fixed order and builds the instance only when every one is found. The first
 * absent id ends the search and is named in a thrown NullPointerException. Nothing is cached
 * between calls, so each bind call searches the tree again.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class SyteRixFragmentBinding {
  /**
   * Only getRoot exposes this view, and it must be a RelativeLayout for bind's cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCreateOutlet;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStore;

  /**
   * Declared as plain View, so any view class under this id passes the lookup; listTab and mapTab
   * are the only untyped fields in this binding.
   */
  @NonNull
  public final View listTab;

  @NonNull
  public final LinearLayoutCompat llMapFragment;

  @NonNull
  public final LinearLayoutCompat llStoreDetails;

  @NonNull
  public final View mapTab;

  /**
   * Uses the framework ProgressBar class, so the view under this id must be a ProgressBar or a
   * subclass of it.
   */
  @NonNull
  public final ProgressBar pbNearbyOutlets;

  @NonNull
  public final AppCompatRatingBar rbOverallRating;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final FragmentContainerView storeMap;

  @NonNull
  public final ConstraintLayout tabStores;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvNoNearbyOutlets;

  @NonNull
  public final AppCompatTextView tvOutletType;

  @NonNull
  public final AppCompatTextView tvOverallRating;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Private; bind is the only caller. Seven AppCompatTextView parameters sit side by side, so
   * swapping two arguments still compiles but wires the wrong views to those fields.
   */
  private SyteRixFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCreateOutlet, @NonNull MaterialButton btnView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStore,
      @NonNull View listTab, @NonNull LinearLayoutCompat llMapFragment,
      @NonNull LinearLayoutCompat llStoreDetails, @NonNull View mapTab,
      @NonNull ProgressBar pbNearbyOutlets, @NonNull AppCompatRatingBar rbOverallRating,
      @NonNull RecyclerView rvCards, @NonNull FragmentContainerView storeMap,
      @NonNull ConstraintLayout tabStores, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvList, @NonNull AppCompatTextView tvMap,
      @NonNull AppCompatTextView tvNoNearbyOutlets, @NonNull AppCompatTextView tvOutletType,
      @NonNull AppCompatTextView tvOverallRating, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.btnCreateOutlet = btnCreateOutlet;
    this.btnView = btnView;
    this.ivClose = ivClose;
    this.ivStore = ivStore;
    this.listTab = listTab;
    this.llMapFragment = llMapFragment;
    this.llStoreDetails = llStoreDetails;
    this.mapTab = mapTab;
    this.pbNearbyOutlets = pbNearbyOutlets;
    this.rbOverallRating = rbOverallRating;
    this.rvCards = rvCards;
    this.storeMap = storeMap;
    this.tabStores = tabStores;
    this.tvDistance = tvDistance;
    this.tvList = tvList;
    this.tvMap = tvMap;
    this.tvNoNearbyOutlets = tvNoNearbyOutlets;
    this.tvOutletType = tvOutletType;
    this.tvOverallRating = tvOverallRating;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyteRixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind gets the layout's root; with attach set to true,
    // LayoutInflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.store_ratings_fragment, parent, false);
    // If attachToParent is true, parent must be non-null; addView(View) appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyteRixFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // A normal run always leaves through the return at the end of the block, so reaching the code
    // after it means id holds the lookup that failed.
    missingId: {
      id = R.id.btnCreateOutlet;
      // If rootView is not a ViewGroup, every lookup returns null, so this first check fails and
      // btnCreateOutlet is the id reported.
      MaterialButton btnCreateOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOutlet == null) {
        break missingId;
      }

      id = R.id.btnView;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.listTab;
      View listTab = ViewBindings.findChildViewById(rootView, id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.llMapFragment;
      LinearLayoutCompat llMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (llMapFragment == null) {
        break missingId;
      }

      id = R.id.llStoreDetails;
      LinearLayoutCompat llStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (llStoreDetails == null) {
        break missingId;
      }

      id = R.id.mapTab;
      View mapTab = ViewBindings.findChildViewById(rootView, id);
      if (mapTab == null) {
        break missingId;
      }

      id = R.id.pbNearbyOutlets;
      ProgressBar pbNearbyOutlets = ViewBindings.findChildViewById(rootView, id);
      if (pbNearbyOutlets == null) {
        break missingId;
      }

      id = R.id.rbOverallRating;
      // The generic result is cast on assignment, so a view under this id that is not an
      // AppCompatRatingBar throws ClassCastException rather than the missing-view message.
      AppCompatRatingBar rbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallRating == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.storeMap;
      FragmentContainerView storeMap = ViewBindings.findChildViewById(rootView, id);
      if (storeMap == null) {
        break missingId;
      }

      id = R.id.tabStores;
      ConstraintLayout tabStores = ViewBindings.findChildViewById(rootView, id);
      if (tabStores == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvList;
      AppCompatTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvMap;
      AppCompatTextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvNoNearbyOutlets;
      AppCompatTextView tvNoNearbyOutlets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNearbyOutlets == null) {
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

      // The RelativeLayout cast runs only after all twenty lookups succeed, so when the root has
      // the wrong type and a child is also missing, the missing-child error is the one thrown.
      return new SyteRixFragmentBinding((RelativeLayout) rootView, btnCreateOutlet, btnView,
          ivClose, ivStore, listTab, llMapFragment, llStoreDetails, mapTab, pbNearbyOutlets,
          rbOverallRating, rvCards, storeMap, tabStores, tvDistance, tvList, tvMap, tvNoNearbyOutlets,
          tvOutletType, tvOverallRating, tvStoreName);
    }
    // getResourceName returns the full "package:type/entry" form. A missing btnView, for example,
    // reports "Missing required view with ID: com.norbedor:id/btnView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's result non-null, so it never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
