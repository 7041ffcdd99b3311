/*
 * Binds the child views of the store_widget layout to typed, final fields so callers reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind, and bind can
 * also be called alone on a tree inflated elsewhere. bind looks up every id before calling the
 * constructor, so an instance exists only when all eleven child views were found. A failed lookup
 * surfaces as an exception rather than as a null field, and getRoot returns the root, which is
 * kept in a private field.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class StoreWidgetBinding {
  /**
   * The view handed to bind, cast to LinearLayoutCompat; the ids are searched for among the views
   * beneath it, not on this view itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnNotInTheList;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout passes the lookup.
   */
  @NonNull
  public final View listTab;

  @NonNull
  public final LinearLayoutCompat llMapFragment;

  @NonNull
  public final View mapTab;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final FragmentContainerView storeMap;

  @NonNull
  public final ConstraintLayout tabStores;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvNoOutlets;

  @NonNull
  public final AppCompatTextView tvStoreQuestion;

  /**
   * Private, so bind is the only caller, and it passes the views only after every lookup has
   * succeeded.
   */
  private StoreWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnNotInTheList, @NonNull View listTab,
      @NonNull LinearLayoutCompat llMapFragment, @NonNull View mapTab,
      @NonNull RecyclerView rvCards, @NonNull FragmentContainerView storeMap,
      @NonNull ConstraintLayout tabStores, @NonNull AppCompatTextView tvList,
      @NonNull AppCompatTextView tvMap, @NonNull AppCompatTextView tvNoOutlets,
      @NonNull AppCompatTextView tvStoreQuestion) {
    this.rootView = rootView;
    this.btnNotInTheList = btnNotInTheList;
    this.listTab = listTab;
    this.llMapFragment = llMapFragment;
    this.mapTab = mapTab;
    this.rvCards = rvCards;
    this.storeMap = storeMap;
    this.tabStores = tabStores;
    this.tvList = tvList;
    this.tvMap = tvMap;
    this.tvNoOutlets = tvNoOutlets;
    this.tvStoreQuestion = tvStoreQuestion;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters for the root; attaching by hand below means bind always receives the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.store_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in this order and stops at the first miss. That id
   * is the one reported, e.g. "Missing required view with ID: com.norbedor:id/tvNoOutlets".
   * Reordering the checks changes which id is named when several are absent.
   */
  @NonNull
  public static StoreWidgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw, while the
    // success path returns from inside the block.
    missingId: {
      id = R.id.btnNotInTheList;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment; a
      // view of another class under this id throws ClassCastException instead of the missing-view
      // message.
      MaterialButton btnNotInTheList = ViewBindings.findChildViewById(rootView, id);
      if (btnNotInTheList == null) {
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

      id = R.id.mapTab;
      View mapTab = ViewBindings.findChildViewById(rootView, id);
      if (mapTab == null) {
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

      id = R.id.tvNoOutlets;
      AppCompatTextView tvNoOutlets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOutlets == null) {
        break missingId;
      }

      id = R.id.tvStoreQuestion;
      AppCompatTextView tvStoreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreQuestion == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a missing child is reported before a root of
      // the wrong type could throw ClassCastException.
      return new StoreWidgetBinding((LinearLayoutCompat) rootView, btnNotInTheList, listTab,
          llMapFragment, mapTab, rvCards, storeMap, tabStores, tvList, tvMap, tvNoOutlets,
          tvStoreQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
