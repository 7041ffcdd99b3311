/*
 * Binds a chat comment row built elsewhere: six image views, five text views and the row's own
 * LinearLayoutCompat root. Only bind exists, so callers inflate the row themselves before calling
 * it. bind searches the descendants of the root for each child id in declaration order, throws for
 * the first one that is absent, and otherwise returns a binding holding all of them. The root is
 * stored twice, as the private rootView and as the public llChatComment, so both fields refer to
 * the same object.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemChatCommentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivReplies;

  @NonNull
  public final AppCompatImageView ivUserFlag;

  @NonNull
  public final AppCompatImageView ivUserVerified;

  @NonNull
  public final LinearLayoutCompat llChatComment;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentDate;

  @NonNull
  public final AppCompatTextView tvLikesCount;

  @NonNull
  public final AppCompatTextView tvRepliesCount;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Private; called only from bind, which passes the same root object as both rootView and
   * llChatComment.
   */
  private ItemChatCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDislike, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivReplies,
      @NonNull AppCompatImageView ivUserFlag, @NonNull AppCompatImageView ivUserVerified,
      @NonNull LinearLayoutCompat llChatComment, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCommentDate, @NonNull AppCompatTextView tvLikesCount,
      @NonNull AppCompatTextView tvRepliesCount, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivReplies = ivReplies;
    this.ivUserFlag = ivUserFlag;
    this.ivUserVerified = ivUserVerified;
    this.llChatComment = llChatComment;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvLikesCount = tvLikesCount;
    this.tvRepliesCount = tvRepliesCount;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ItemChatCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first null. For example, when ivReplies is absent, ivDislike,
      // ivLike and ivMore have already been found and id equals R.id.ivReplies at the break.
      id = R.id.ivDislike;
      AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReplies;
      AppCompatImageView ivReplies = ViewBindings.findChildViewById(rootView, id);
      if (ivReplies == null) {
        break missingId;
      }

      id = R.id.ivUserFlag;
      AppCompatImageView ivUserFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFlag == null) {
        break missingId;
      }

      id = R.id.ivUserVerified;
      AppCompatImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because ViewBindings.findChildViewById searches
      // only the children of rootView and would not return the root itself, even if the root
      // carries that id. This cast runs before the text view lookups, so a root of the wrong type
      // throws ClassCastException before any tv id is checked.
      LinearLayoutCompat llChatComment = (LinearLayoutCompat) rootView;

      // id still holds R.id.ivUserVerified across the root cast and is set again here before the
      // next lookup, so a failure below reports the right name.
      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentDate;
      AppCompatTextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tvLikesCount;
      AppCompatTextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tvRepliesCount;
      AppCompatTextView tvRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliesCount == null) {
        break missingId;
      }

      id = R.id.tvUser;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Casting the same root to LinearLayoutCompat again cannot fail here, since the same cast
      // already succeeded above.
      return new ItemChatCommentBinding((LinearLayoutCompat) rootView, ivDislike, ivLike, ivMore,
          ivReplies, ivUserFlag, ivUserVerified, llChatComment, tvComment, tvCommentDate,
          tvLikesCount, tvRepliesCount, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first id that was not found; a malformed row fails at bind time instead of
    // leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
