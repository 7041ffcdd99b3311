/*
 * Holds typed references to the views of one payment-option row whose root is a RelativeLayout.
 * The static bind method is the only way to get an instance. It looks up each child by ID under a
 * view the caller has already inflated. It either returns a binding with every field set or
 * throws, naming the first ID it could not find. All fields are final and point into that one view
 * hierarchy, so the binding is valid only as long as that hierarchy is.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemDingPaymentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDingImage;

  @NonNull
  public final RelativeLayout rlDing;

  @NonNull
  public final RelativeLayout rlDingOption;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvAmountCurrencyAndPoints;

  @NonNull
  public final AppCompatTextView tvDingName;

  @NonNull
  public final AppCompatTextView tvImmediate;

  @NonNull
  public final AppCompatTextView tvShowMore;

  private ItemDingPaymentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivDingImage,
      @NonNull RelativeLayout rlDing, @NonNull RelativeLayout rlDingOption, @NonNull View separator,
      @NonNull AppCompatTextView tvAmountCurrencyAndPoints, @NonNull AppCompatTextView tvDingName,
      @NonNull AppCompatTextView tvImmediate, @NonNull AppCompatTextView tvShowMore) {
    this.rootView = rootView;
    this.ivDingImage = ivDingImage;
    this.rlDing = rlDing;
    this.rlDingOption = rlDingOption;
    this.separator = separator;
    this.tvAmountCurrencyAndPoints = tvAmountCurrencyAndPoints;
    this.tvDingName = tvDingName;
    this.tvImmediate = tvImmediate;
    this.tvShowMore = tvShowMore;
  }

  @NonNull
  public static ItemDingPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets this just before calling findChildViewById, so after a break it still holds
    // the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.ivDingImage;
      AppCompatImageView ivDingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDingImage == null) {
        break missingId;
      }

      // The root itself serves as rlDing rather than being looked up, so it needs no null check.
      // If the view passed in is not a RelativeLayout, this cast throws ClassCastException, and
      // only after ivDingImage was found.
      RelativeLayout rlDing = (RelativeLayout) rootView;

      id = R.id.rlDingOption;
      RelativeLayout rlDingOption = ViewBindings.findChildViewById(rootView, id);
      if (rlDingOption == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAmountCurrencyAndPoints;
      AppCompatTextView tvAmountCurrencyAndPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrencyAndPoints == null) {
        break missingId;
      }

      id = R.id.tvDingName;
      AppCompatTextView tvDingName = ViewBindings.findChildViewById(rootView, id);
      if (tvDingName == null) {
        break missingId;
      }

      id = R.id.tvImmediate;
      AppCompatTextView tvImmediate = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediate == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      AppCompatTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      return new ItemDingPaymentBinding((RelativeLayout) rootView, ivDingImage, rlDing, rlDingOption,
          separator, tvAmountCurrencyAndPoints, tvDingName, tvImmediate, tvShowMore);
    }
    // Reached only through a break. For example, if tvImmediate is absent, id is R.id.tvImmediate,
    // and getResourceName returns its full name in package:type/entry form, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
