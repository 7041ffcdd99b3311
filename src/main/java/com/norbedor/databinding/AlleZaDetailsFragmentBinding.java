/*
 * Wraps the view tree of the store_ratings_ask_details_fragment layout in one object, with a
 * typed, non-null field for each bound view. inflate builds the tree and hands its root to bind.
 * bind looks up each child id in a fixed order and either returns a fully populated instance or
 * throws on the first id it cannot find. Callers reach the root through getRoot. The object holds
 * only references to views that belong to that tree.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class AlleZaDetailsFragmentBinding {
  /**
   * The top of the bound tree, kept private so callers read it through getRoot. bind stores this
   * same object here and in svSyteRixDetails.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLaunchCamera;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etNameInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final ProgressBar pbSyteRixDetails;

  @NonNull
  public final RelativeLayout rlInputName;

  @NonNull
  public final RelativeLayout rlStoreType;

  @NonNull
  public final RecyclerView rvStoreCategories;

  @NonNull
  public final AppCompatSpinner spStoreType;

  /**
   * Holds the same ScrollView as rootView, not a separate child found by id.
   */
  @NonNull
  public final ScrollView svSyteRixDetails;

  @NonNull
  public final AppCompatTextView tvNameOfTheOutlet;

  @NonNull
  public final AppCompatTextView tvStoreCategories;

  @NonNull
  public final AppCompatTextView tvStoreDetails;

  @NonNull
  public final AppCompatTextView tvTakePicture;

  @NonNull
  public final AppCompatTextView tvTypeOfStore;

  /**
   * Private, so instances come only from bind, which passes views only after every lookup has
   * returned one.
   */
  private AlleZaDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnLaunchCamera, @NonNull MaterialButton btnSend,
      @NonNull AppCompatEditText etNameInput, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPicture, @NonNull ProgressBar pbSyteRixDetails,
      @NonNull RelativeLayout rlInputName, @NonNull RelativeLayout rlStoreType,
      @NonNull RecyclerView rvStoreCategories, @NonNull AppCompatSpinner spStoreType,
      @NonNull ScrollView svSyteRixDetails, @NonNull AppCompatTextView tvNameOfTheOutlet,
      @NonNull AppCompatTextView tvStoreCategories, @NonNull AppCompatTextView tvStoreDetails,
      @NonNull AppCompatTextView tvTakePicture, @NonNull AppCompatTextView tvTypeOfStore) {
    this.rootView = rootView;
    this.btnLaunchCamera = btnLaunchCamera;
    this.btnSend = btnSend;
    this.etNameInput = etNameInput;
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.pbSyteRixDetails = pbSyteRixDetails;
    this.rlInputName = rlInputName;
    this.rlStoreType = rlStoreType;
    this.rvStoreCategories = rvStoreCategories;
    this.spStoreType = spStoreType;
    this.svSyteRixDetails = svSyteRixDetails;
    this.tvNameOfTheOutlet = tvNameOfTheOutlet;
    this.tvStoreCategories = tvStoreCategories;
    this.tvStoreDetails = tvStoreDetails;
    this.tvTakePicture = tvTakePicture;
    this.tvTypeOfStore = tvTypeOfStore;
  }

  /**
   * Returns the outermost ScrollView. Every other bound field lies inside it, except
   * svSyteRixDetails, which is the root itself.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false, so bind receives the layout's own
   * root rather than parent. When attachToParent is true, the root is added to parent afterwards,
   * which needs a non-null parent: a null one throws NullPointerException at addView.
   */
  @NonNull
  public static AlleZaDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_ratings_ask_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null, break leaves the
   * missingId block with id naming the view that failed, and no later view is looked up. For
   * example, if btnLaunchCamera and btnSend are both absent, id is R.id.btnLaunchCamera and only
   * that name appears in the exception.
   */
  @NonNull
  public static AlleZaDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. Reordering
      // them changes the message, not whether bind fails.
      id = R.id.btnLaunchCamera;
      MaterialButton btnLaunchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchCamera == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etNameInput;
      AppCompatEditText etNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.pbSyteRixDetails;
      ProgressBar pbSyteRixDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbSyteRixDetails == null) {
        break missingId;
      }

      id = R.id.rlInputName;
      RelativeLayout rlInputName = ViewBindings.findChildViewById(rootView, id);
      if (rlInputName == null) {
        break missingId;
      }

      id = R.id.rlStoreType;
      RelativeLayout rlStoreType = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreType == null) {
        break missingId;
      }

      id = R.id.rvStoreCategories;
      RecyclerView rvStoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreCategories == null) {
        break missingId;
      }

      id = R.id.spStoreType;
      AppCompatSpinner spStoreType = ViewBindings.findChildViewById(rootView, id);
      if (spStoreType == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so it could never find the root's own id.
      // svSyteRixDetails is therefore the root itself, taken by a cast, and refers to the
      // same object as getRoot(). Nothing can be missing at this step, so id is left unchanged. A
      // root that is not a ScrollView throws ClassCastException here, before the text views below
      // are checked.
      ScrollView svSyteRixDetails = (ScrollView) rootView;

      id = R.id.tvNameOfTheOutlet;
      AppCompatTextView tvNameOfTheOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfTheOutlet == null) {
        break missingId;
      }

      id = R.id.tvStoreCategories;
      AppCompatTextView tvStoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCategories == null) {
        break missingId;
      }

      id = R.id.tvStoreDetails;
      AppCompatTextView tvStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetails == null) {
        break missingId;
      }

      id = R.id.tvTakePicture;
      AppCompatTextView tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all fifteen looked-up views were
      // found, so the constructor gets no null.
      id = R.id.tvTypeOfStore;
      AppCompatTextView tvTypeOfStore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfStore == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and svSyteRixDetails are passed as the
      // same view.
      return new AlleZaDetailsFragmentBinding((ScrollView) rootView, btnLaunchCamera,
          btnSend, etNameInput, ivBack, ivPicture, pbSyteRixDetails, rlInputName, rlStoreType,
          rvStoreCategories, spStoreType, svSyteRixDetails, tvNameOfTheOutlet, tvStoreCategories,
          tvStoreDetails, tvTakePicture, tvTypeOfStore);
    }
    // Reached only through a break. getResourceName turns the last id tried into a readable
    // resource name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
