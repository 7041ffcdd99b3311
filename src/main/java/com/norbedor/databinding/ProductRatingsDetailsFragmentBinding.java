/*
 * Wraps an already-inflated product-ratings details layout whose root is a NestedScrollView and
 * holds typed references to twenty of its child views: a button, four edit texts, a progress bar,
 * six relative layouts, two spinners and six text views. inflate builds the layout and hands it to
 * bind, and bind can also wrap a view inflated elsewhere. bind looks up each child in a fixed
 * order and either returns a fully populated instance or throws naming the first view it could not
 * find.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ProductRatingsDetailsFragmentBinding {
  /**
   * Root of the bound layout, kept private and handed out only through getRoot; every public field
   * below is a view found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatEditText etBrand;

  @NonNull
  public final AppCompatEditText etCategory;

  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final AppCompatEditText etSize;

  @NonNull
  public final ProgressBar pbProductRatingDetails;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlFormat;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlUnits;

  @NonNull
  public final AppCompatSpinner spFormat;

  @NonNull
  public final AppCompatSpinner spUnits;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvFormat;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvUnits;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor just stores them.
   */
  private ProductRatingsDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull AppCompatEditText etBrand,
      @NonNull AppCompatEditText etCategory, @NonNull AppCompatEditText etPrice,
      @NonNull AppCompatEditText etSize, @NonNull ProgressBar pbProductRatingDetails,
      @NonNull RelativeLayout rlBrand, @NonNull RelativeLayout rlCategory,
      @NonNull RelativeLayout rlFormat, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSize, @NonNull RelativeLayout rlUnits,
      @NonNull AppCompatSpinner spFormat, @NonNull AppCompatSpinner spUnits,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvFormat, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvUnits) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBrand = etBrand;
    this.etCategory = etCategory;
    this.etPrice = etPrice;
    this.etSize = etSize;
    this.pbProductRatingDetails = pbProductRatingDetails;
    this.rlBrand = rlBrand;
    this.rlCategory = rlCategory;
    this.rlFormat = rlFormat;
    this.rlPrice = rlPrice;
    this.rlSize = rlSize;
    this.rlUnits = rlUnits;
    this.spFormat = spFormat;
    this.spUnits = spUnits;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvFormat = tvFormat;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvUnits = tvUnits;
  }

  /**
   * Returns the root view that was passed to bind, already typed as NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the product_ratings_details_fragment layout and binds it in one step; when
   * attachToParent is true the root is also added as the last child of parent.
   */
  @NonNull
  public static ProductRatingsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies layout parameters; the attach, if any, happens explicitly below.
    View root = inflater.inflate(R.layout.product_ratings_details_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so a layout missing any required id fails here with an
    // exception rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Looks up all twenty children under rootView with ViewBindings.findChildViewById, in the order
   * of the fields, and stops at the first one that comes back null.
   */
  @NonNull
  public static ProductRatingsDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it with
    // break, skipping every later lookup; only the path that finds all views reaches the return
    // inside.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etBrand;
      AppCompatEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etCategory;
      AppCompatEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSize;
      AppCompatEditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.pbProductRatingDetails;
      ProgressBar pbProductRatingDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbProductRatingDetails == null) {
        break missingId;
      }

      id = R.id.rlBrand;
      RelativeLayout rlBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rlCategory;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rlFormat;
      RelativeLayout rlFormat = ViewBindings.findChildViewById(rootView, id);
      if (rlFormat == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlSize;
      RelativeLayout rlSize = ViewBindings.findChildViewById(rootView, id);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rlUnits;
      RelativeLayout rlUnits = ViewBindings.findChildViewById(rootView, id);
      if (rlUnits == null) {
        break missingId;
      }

      id = R.id.spFormat;
      AppCompatSpinner spFormat = ViewBindings.findChildViewById(rootView, id);
      if (spFormat == null) {
        break missingId;
      }

      id = R.id.spUnits;
      AppCompatSpinner spUnits = ViewBindings.findChildViewById(rootView, id);
      if (spUnits == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      AppCompatTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvUnits;
      AppCompatTextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView, so binding a view of another type throws
      // ClassCastException even when all children exist.
      return new ProductRatingsDetailsFragmentBinding((NestedScrollView) rootView, btnNext,
          etBrand, etCategory, etPrice, etSize, pbProductRatingDetails, rlBrand, rlCategory,
          rlFormat, rlPrice, rlSize, rlUnits, spFormat, spUnits, tvBrand, tvCategory, tvFormat,
          tvPrice, tvSize, tvUnits);
    }
    // Turns the failing numeric id into its resource name for the message; for example, if btnNext
    // is found but etBrand is not, id still equals R.id.etBrand and the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
