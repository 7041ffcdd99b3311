/*
 * Wraps an inflated footer layout so that its two card buttons and their two icons are reachable
 * as typed fields. inflate builds the view tree from R.layout.footer_layout and hands it to bind.
 * bind looks up each child by id in a fixed order and either returns a filled binding or throws,
 * naming the first id it could not find. The root must itself be a LinearLayoutCompat, and that
 * same object is stored in both rootView and llFooter.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class FooterLayoutBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView btnPrevious;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayoutCompat llFooter;

  private FooterLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView btnNext,
      @NonNull CardView btnPrevious, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrevious, @NonNull LinearLayoutCompat llFooter) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llFooter = llFooter;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps inflate from attaching, so parent only supplies layout params
    // here. When attachToParent is true, parent must be non-null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      CardView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      // There is no lookup for llFooter, because the root view itself is the footer container.
      // This cast fails with ClassCastException if the layout's root is of another type.
      LinearLayoutCompat llFooter = (LinearLayoutCompat) rootView;

      return new FooterLayoutBinding((LinearLayoutCompat) rootView, btnNext, btnPrevious, ivNext,
          ivPrevious, llFooter);
    }
    // Only a break reaches this line, so id still holds the last value set. For example, if
    // btnNext and btnPrevious were found but ivNext was not, id is R.id.ivNext and the message
    // names ivNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
