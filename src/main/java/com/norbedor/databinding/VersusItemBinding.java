/*
 * Wraps an already inflated versus row so that its child views can be used as typed, non-null
 * fields. The only factory is bind. It looks up eight children by id under the given root and
 * casts the root to LinearLayoutCompat. It then either returns a fully populated instance or
 * throws, naming the first id it could not find. There is no inflate or getRoot here, so the
 * caller inflates the row itself and keeps hold of the root view.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class VersusItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat llVersus;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCommentsCount;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvPickOne;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check.
   */
  private VersusItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivItem1, @NonNull AppCompatImageView ivItem2,
      @NonNull LinearLayoutCompat llVersus, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCommentsCount, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvPickOne) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.llVersus = llVersus;
    this.tvCategory = tvCategory;
    this.tvCommentsCount = tvCommentsCount;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvPickOne = tvPickOne;
  }

  @NonNull
  public static VersusItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivItem1;
      AppCompatImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ivItem2;
      AppCompatImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      // The root doubles as llVersus. This cast runs before the text views are checked, so a root
      // of another type throws ClassCastException even when later children are also missing.
      LinearLayoutCompat llVersus = (LinearLayoutCompat) rootView;

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      AppCompatTextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      AppCompatTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      AppCompatTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvPickOne;
      AppCompatTextView tvPickOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOne == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root is cast again here and is
      // the same object as llVersus.
      return new VersusItemBinding((LinearLayoutCompat) rootView, ivComment, ivItem1, ivItem2,
          llVersus, tvCategory, tvCommentsCount, tvItem1, tvItem2, tvPickOne);
    }
    // id still holds the lookup that failed. For a missing tvItem2, the message ends with a
    // resource name of the form package:id/tvItem2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
