/*
 * Binds an already inflated choice row, a RelativeLayout holding a logo image and a text label
 * inside a linear container. bind is the only entry point, so the caller must inflate the row
 * itself and pass the row's root view. The same view types and id pattern apply as in the other
 * bindings: a missing child throws an exception naming its resource.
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

public final class ChoiceItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemLogo;

  @NonNull
  public final LinearLayoutCompat llChoice;

  @NonNull
  public final AppCompatTextView tvItem;

  private ChoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivItemLogo, @NonNull LinearLayoutCompat llChoice,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.llChoice = llChoice;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivItemLogo, llChoice, then tvItem. If the logo and the label
    // are both missing, the message names ivItemLogo.
    missingId: {
      id = R.id.ivItemLogo;
      AppCompatImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.llChoice;
      LinearLayoutCompat llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.tvItem;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The row's root must be a RelativeLayout. Otherwise this cast throws ClassCastException
      // after all three children are found.
      return new ChoiceItemBinding((RelativeLayout) rootView, ivItemLogo, llChoice, tvItem);
    }
    // Only reached through a break, so id is the resource that could not be found, and its name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
