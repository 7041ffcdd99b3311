/*
 * Gives typed, non-null access to the views of the second_level_chat_fragment layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * child by id and either returns an instance holding them or throws with the name of the first id
 * it could not find. The root must be a NestedScrollView, because it is both what getRoot returns
 * and the value of nsvVersus. Every field is final and set once, so an instance stays tied to the
 * single tree it was bound to.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class SecondLevelChatFragmentBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; the same object is also stored in
   * nsvVersus.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReplies;

  @NonNull
  public final AppCompatImageView ivUserFlag;

  @NonNull
  public final AppCompatImageView ivUserVerified;

  @NonNull
  public final LinearLayoutCompat llComment;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot refer to
   * one instance.
   */
  @NonNull
  public final NestedScrollView nsvVersus;

  @NonNull
  public final ProgressBar pbRecursiveComment;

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

  private SecondLevelChatFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout chatContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDislike, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivReplies, @NonNull AppCompatImageView ivUserFlag,
      @NonNull AppCompatImageView ivUserVerified, @NonNull LinearLayoutCompat llComment,
      @NonNull NestedScrollView nsvVersus, @NonNull ProgressBar pbRecursiveComment,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCommentDate,
      @NonNull AppCompatTextView tvLikesCount, @NonNull AppCompatTextView tvRepliesCount,
      @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivBack = ivBack;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivReplies = ivReplies;
    this.ivUserFlag = ivUserFlag;
    this.ivUserVerified = ivUserVerified;
    this.llComment = llComment;
    this.nsvVersus = nsvVersus;
    this.pbRecursiveComment = pbRecursiveComment;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvLikesCount = tvLikesCount;
    this.tvRepliesCount = tvRepliesCount;
    this.tvUser = tvUser;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondLevelChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while still
    // returning the layout's own root rather than the parent. The view is then added by hand only
    // when requested, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.second_level_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a layout that lacks a required id is already attached to the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static SecondLevelChatFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, if ivLike is absent the message carries its resource name, and the ids checked
    // after it are never looked up.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below instead of
    // reaching the constructor.
    missingId: {
      id = R.id.chatContainer;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to the declared type at assignment, so a view with the right id but the wrong class fails
      // with ClassCastException rather than reaching the null check.
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.llComment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // Plain cast of the root with no id lookup; a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      NestedScrollView nsvVersus = (NestedScrollView) rootView;

      id = R.id.pbRecursiveComment;
      ProgressBar pbRecursiveComment = ViewBindings.findChildViewById(rootView, id);
      if (pbRecursiveComment == null) {
        break missingId;
      }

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

      // Reached only when every lookup above returned a view, which is what lets the fields be
      // declared NonNull.
      return new SecondLevelChatFragmentBinding((NestedScrollView) rootView, chatContainer, ivBack,
          ivDislike, ivLike, ivReplies, ivUserFlag, ivUserVerified, llComment, nsvVersus,
          pbRecursiveComment, tvComment, tvCommentDate, tvLikesCount, tvRepliesCount, tvUser);
    }
    // getResourceName gives the package:type/name form of the id for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
