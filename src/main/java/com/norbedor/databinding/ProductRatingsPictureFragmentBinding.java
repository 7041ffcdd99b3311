/*
 * Holds typed references to the product-ratings picture layout, rooted at a RelativeLayout, with
 * two buttons, an image view and a progress bar. inflate builds the layout and hands it to bind,
 * which finds the four children in order and either returns a complete binding or throws naming
 * the first absent view.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ProductRatingsPictureFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLaunchCamera;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final ProgressBar pbProductRatingsPicture;

  private ProductRatingsPictureFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLaunchCamera, @NonNull MaterialButton btnNext,
      @NonNull AppCompatImageView ivPicture, @NonNull ProgressBar pbProductRatingsPicture) {
    this.rootView = rootView;
    this.btnLaunchCamera = btnLaunchCamera;
    this.btnNext = btnNext;
    this.ivPicture = ivPicture;
    this.pbProductRatingsPicture = pbProductRatingsPicture;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates product_ratings_picture_fragment detached, adds it to parent only if attachToParent
   * is true, which needs a non-null parent, and then binds it.
   */
  @NonNull
  public static ProductRatingsPictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_ratings_picture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingsPictureFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id on the view that was not found and
    // skipping the rest.
    missingId: {
      id = R.id.btnLaunchCamera;
      MaterialButton btnLaunchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchCamera == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.pbProductRatingsPicture;
      ProgressBar pbProductRatingsPicture = ViewBindings.findChildViewById(rootView, id);
      if (pbProductRatingsPicture == null) {
        break missingId;
      }

      // The cast makes a root that is not a RelativeLayout throw ClassCastException even when all
      // four children are present.
      return new ProductRatingsPictureFragmentBinding((RelativeLayout) rootView, btnLaunchCamera,
          btnNext, ivPicture, pbProductRatingsPicture);
    }
    // If btnLaunchCamera exists but btnNext does not, id equals R.id.btnNext and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
