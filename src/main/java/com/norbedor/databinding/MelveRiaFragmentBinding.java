/*
 * Exposes the nineteen child views of a layout with a RelativeLayout root as typed final fields:
 * buttons, images, tab views, a fragment container, a list, a progress bar and text views. inflate
 * builds the tree from R.layout.field_plan_fragment, attaches it to parent only when asked, and
 * passes it to bind. bind looks up each child by id in a fixed order and stops at the first absent
 * one, throwing a NullPointerException with its resource name. Only after all nineteen lookups
 * succeed does it cast the root and call the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class MelveRiaFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnGoogleMaps;

  @NonNull
  public final AppCompatImageView btnSeeDetails;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStore;

  /**
   * listTab and mapTab are typed as plain View. Callers therefore get only View methods on them
   * without a cast, and their lookups in bind can never fail on type.
   */
  @NonNull
  public final View listTab;

  @NonNull
  public final LinearLayoutCompat llMapFragment;

  @NonNull
  public final LinearLayoutCompat llStoreDetails;

  @NonNull
  public final View mapTab;

  @NonNull
  public final ProgressBar pbMelveRia;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final FragmentContainerView storeMap;

  @NonNull
  public final ConstraintLayout tabStores;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMelveRiaTitle;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvNoMelveRia;

  @NonNull
  public final AppCompatTextView tvStoreId;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Many parameters share a type; for example, seven are AppCompatTextView. The compiler cannot
   * catch two swapped arguments of the same type, so this parameter order must stay in step with
   * the call in bind.
   */
  private MelveRiaFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnGoogleMaps, @NonNull AppCompatImageView btnSeeDetails,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStore,
      @NonNull View listTab, @NonNull LinearLayoutCompat llMapFragment,
      @NonNull LinearLayoutCompat llStoreDetails, @NonNull View mapTab,
      @NonNull ProgressBar pbMelveRia, @NonNull RecyclerView rvCards,
      @NonNull FragmentContainerView storeMap, @NonNull ConstraintLayout tabStores,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvMelveRiaTitle,
      @NonNull AppCompatTextView tvList, @NonNull AppCompatTextView tvMap,
      @NonNull AppCompatTextView tvNoMelveRia, @NonNull AppCompatTextView tvStoreId,
      @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.btnGoogleMaps = btnGoogleMaps;
    this.btnSeeDetails = btnSeeDetails;
    this.ivClose = ivClose;
    this.ivStore = ivStore;
    this.listTab = listTab;
    this.llMapFragment = llMapFragment;
    this.llStoreDetails = llStoreDetails;
    this.mapTab = mapTab;
    this.pbMelveRia = pbMelveRia;
    this.rvCards = rvCards;
    this.storeMap = storeMap;
    this.tabStores = tabStores;
    this.tvDistance = tvDistance;
    this.tvMelveRiaTitle = tvMelveRiaTitle;
    this.tvList = tvList;
    this.tvMap = tvMap;
    this.tvNoMelveRia = tvNoMelveRia;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelveRiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps inflate from attaching, so parent only supplies layout
    // params. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.field_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelveRiaFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the same order as the fields are declared. A layout missing both ivClose
      // and tvStoreName reports only ivClose. After that id is restored, the next run reports
      // tvStoreName.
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
      // Requested as View, this lookup accepts any view type under the listTab id. Only a missing
      // view stops it here.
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

      id = R.id.pbMelveRia;
      // The ProgressBar, RecyclerView, FragmentContainerView and ConstraintLayout lookups below
      // each fail with ClassCastException if the view under that id has another type. The null
      // check only covers absence.
      ProgressBar pbMelveRia = ViewBindings.findChildViewById(rootView, id);
      if (pbMelveRia == null) {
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

      id = R.id.tvMelveRiaTitle;
      AppCompatTextView tvMelveRiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMelveRiaTitle == null) {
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

      id = R.id.tvNoMelveRia;
      AppCompatTextView tvNoMelveRia = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMelveRia == null) {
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

      // Reached only when all nineteen lookups returned non-null. The cast to RelativeLayout
      // throws ClassCastException if the layout's root is another type. The arguments follow the
      // same order as the lookups above.
      return new MelveRiaFragmentBinding((RelativeLayout) rootView, btnGoogleMaps, btnSeeDetails,
          ivClose, ivStore, listTab, llMapFragment, llStoreDetails, mapTab, pbMelveRia, rvCards,
          storeMap, tabStores, tvDistance, tvMelveRiaTitle, tvList, tvMap, tvNoMelveRia, tvStoreId,
          tvStoreName);
    }
    // id keeps the value from the last assignment before the break. If rvCards were the first
    // absent view, the message would end with its rvCards entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
