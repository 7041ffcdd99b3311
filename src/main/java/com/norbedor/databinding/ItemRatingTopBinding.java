/*
 * Binds one ranked rating row under a LinearLayoutCompat root. The row holds a MaterialCardView,
 * an item image, a ranking number and an item name. bind finds each child by ID and uses the root
 * itself as llChoice. It returns a binding with all fields set or throws naming the first missing
 * ID.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norbedor.R;

public final class ItemRatingTopBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvRanking;

  @NonNull
  public final AppCompatImageView ivRatingItem;

  @NonNull
  public final LinearLayoutCompat llChoice;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvRatingItemName;

  private ItemRatingTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvRanking, @NonNull AppCompatImageView ivRatingItem,
      @NonNull LinearLayoutCompat llChoice, @NonNull AppCompatTextView tvRanking,
      @NonNull AppCompatTextView tvRatingItemName) {
    this.rootView = rootView;
    this.cvRanking = cvRanking;
    this.ivRatingItem = ivRatingItem;
    this.llChoice = llChoice;
    this.tvRanking = tvRanking;
    this.tvRatingItemName = tvRatingItemName;
  }

  @NonNull
  public static ItemRatingTopBinding bind(@NonNull View rootView) {
    // Tracks the ID currently searched for, so the error path below can name it after a break.
    int id;
    missingId: {
      id = R.id.cvRanking;
      MaterialCardView cvRanking = ViewBindings.findChildViewById(rootView, id);
      if (cvRanking == null) {
        break missingId;
      }

      id = R.id.ivRatingItem;
      AppCompatImageView ivRatingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingItem == null) {
        break missingId;
      }

      // llChoice is the root itself, so it needs no lookup or null check. The cast runs only after
      // cvRanking and ivRatingItem were found.
      LinearLayoutCompat llChoice = (LinearLayoutCompat) rootView;

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRatingItemName;
      AppCompatTextView tvRatingItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingItemName == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and llChoice are the
      // same object.
      return new ItemRatingTopBinding((LinearLayoutCompat) rootView, cvRanking, ivRatingItem,
          llChoice, tvRanking, tvRatingItemName);
    }
    // If tvRanking is absent, id holds R.id.tvRanking, and getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
