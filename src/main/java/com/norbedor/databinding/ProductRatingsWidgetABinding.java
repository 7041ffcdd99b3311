/*
 * Binds the product_ratings_widget_a layout to typed fields for a scan button, an icon, two linear
 * containers, a progress bar and five text views. inflate builds the view tree and passes it to
 * bind, which resolves each ID in declaration order and constructs the binding only when every
 * lookup succeeds. llAnnouncement is not looked up by ID but taken from the root, so getRoot and
 * llAnnouncement return the same object.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ProductRatingsWidgetABinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnScanProduct;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Assigned by bind from the root view, not from an ID lookup, so it needs no entry in the
   * missing-view check.
   */
  @NonNull
  public final LinearLayoutCompat llAnnouncement;

  @NonNull
  public final LinearLayoutCompat llYourRatings;

  @NonNull
  public final ProgressBar pbRatings;

  @NonNull
  public final AppCompatTextView tvPbRatings;

  @NonNull
  public final AppCompatTextView tvProductInsightContent;

  @NonNull
  public final AppCompatTextView tvTotalRatings;

  @NonNull
  public final AppCompatTextView tvTotalRatingsCount;

  @NonNull
  public final AppCompatTextView tvYourRatingsCount;

  private ProductRatingsWidgetABinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnScanProduct, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayoutCompat llAnnouncement, @NonNull LinearLayoutCompat llYourRatings,
      @NonNull ProgressBar pbRatings, @NonNull AppCompatTextView tvPbRatings,
      @NonNull AppCompatTextView tvProductInsightContent, @NonNull AppCompatTextView tvTotalRatings,
      @NonNull AppCompatTextView tvTotalRatingsCount,
      @NonNull AppCompatTextView tvYourRatingsCount) {
    this.rootView = rootView;
    this.btnScanProduct = btnScanProduct;
    this.ivMore = ivMore;
    this.llAnnouncement = llAnnouncement;
    this.llYourRatings = llYourRatings;
    this.pbRatings = pbRatings;
    this.tvPbRatings = tvPbRatings;
    this.tvProductInsightContent = tvProductInsightContent;
    this.tvTotalRatings = tvTotalRatings;
    this.tvTotalRatingsCount = tvTotalRatingsCount;
    this.tvYourRatingsCount = tvYourRatingsCount;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingsWidgetABinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnScanProduct;
      MaterialButton btnScanProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnScanProduct == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The announcement layout is the root view itself.
      LinearLayoutCompat llAnnouncement = (LinearLayoutCompat) rootView;

      id = R.id.llYourRatings;
      LinearLayoutCompat llYourRatings = ViewBindings.findChildViewById(rootView, id);
      if (llYourRatings == null) {
        break missingId;
      }

      id = R.id.pbRatings;
      ProgressBar pbRatings = ViewBindings.findChildViewById(rootView, id);
      if (pbRatings == null) {
        break missingId;
      }

      id = R.id.tvPbRatings;
      AppCompatTextView tvPbRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvPbRatings == null) {
        break missingId;
      }

      id = R.id.tvProductInsightContent;
      AppCompatTextView tvProductInsightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInsightContent == null) {
        break missingId;
      }

      id = R.id.tvTotalRatings;
      AppCompatTextView tvTotalRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRatings == null) {
        break missingId;
      }

      id = R.id.tvTotalRatingsCount;
      AppCompatTextView tvTotalRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRatingsCount == null) {
        break missingId;
      }

      id = R.id.tvYourRatingsCount;
      AppCompatTextView tvYourRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRatingsCount == null) {
        break missingId;
      }

      // The root is cast again here. Because it is the same reference as llAnnouncement, the first
      // and fourth constructor arguments point at one view.
      return new ProductRatingsWidgetABinding((LinearLayoutCompat) rootView, btnScanProduct, ivMore,
          llAnnouncement, llYourRatings, pbRatings, tvPbRatings, tvProductInsightContent,
          tvTotalRatings, tvTotalRatingsCount, tvYourRatingsCount);
    }
    // Produces the qualified "package:type/entry" name, for example
    // "com.norbedor:id/pbRatings", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a dedicated type; only the message
    // tells which ID was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductRatingsWidgetABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a non-null parent supply layout parameters without attaching. When
    // attachToParent is true, parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.product_ratings_widget_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any attachment, so a missing ID throws with the view already inside
    // parent when attachToParent is true.
    return bind(root);
  }
}
