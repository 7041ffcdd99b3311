/*
 * Binds an item view that was inflated elsewhere: bind finds its image, inner linear layout and
 * text child by id and wraps them together with the RelativeLayout root. Only bind is offered, so
 * the caller must inflate the layout itself before calling it.
 */
package com.norbedor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ImageChoiceItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatTextView tvItem;

  private ImageChoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivItem, @NonNull LinearLayoutCompat llItem,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  /**
   * Lookups run in the order ivItem, llItem, tvItem; the first absent one leaves its id in id and
   * skips the rest, so the exception names only that view. The root must be a RelativeLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ImageChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvItem;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ImageChoiceItemBinding((RelativeLayout) rootView, ivItem, llItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
