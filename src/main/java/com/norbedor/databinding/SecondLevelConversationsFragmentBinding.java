/*
 * Binds the views of the second_level_conversations_fragment layout to final, non-null fields so
 * callers need no findViewById calls of their own. Callers either inflate the layout through
 * inflate, which then calls bind, or call bind on a tree they already have. bind checks the
 * required ids in a fixed order and stops at the first one missing, then reports it by resource
 * name in a NullPointerException. The root view must be a NestedScrollView, and it is exposed
 * through both getRoot and nsvVersus.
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

public final class SecondLevelConversationsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReplies;

  @NonNull
  public final AppCompatImageView ivUserFlag;

  @NonNull
  public final AppCompatImageView ivUserVerified;

  @NonNull
  public final LinearLayoutCompat llComment;

  /**
   * Assigned from the root itself rather than from a lookup, so it can never be missing, but it
   * carries the root's type requirement.
   */
  @NonNull
  public final NestedScrollView nsvVersus;

  @NonNull
  public final ProgressBar pbSecondLevelConversations;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentDate;

  @NonNull
  public final AppCompatTextView tvRepliesCount;

  @NonNull
  public final AppCompatTextView tvUser;

  private SecondLevelConversationsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout chatContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivReplies, @NonNull AppCompatImageView ivUserFlag,
      @NonNull AppCompatImageView ivUserVerified, @NonNull LinearLayoutCompat llComment,
      @NonNull NestedScrollView nsvVersus, @NonNull ProgressBar pbSecondLevelConversations,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCommentDate,
      @NonNull AppCompatTextView tvRepliesCount, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivBack = ivBack;
    this.ivReplies = ivReplies;
    this.ivUserFlag = ivUserFlag;
    this.ivUserVerified = ivUserVerified;
    this.llComment = llComment;
    this.nsvVersus = nsvVersus;
    this.pbSecondLevelConversations = pbSecondLevelConversations;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvRepliesCount = tvRepliesCount;
    this.tvUser = tvUser;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondLevelConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Because attachToRoot is false, inflate
    // returns the layout root itself, which bind needs in order to cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.second_level_conversations_fragment, parent, false);
    if (attachToParent) {
      // Adding happens before binding, so a failed bind still leaves the view inside the parent;
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondLevelConversationsFragmentBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so on a break it still holds the id that came back null.
    int id;
    // The break target: each failed lookup leaves the block and skips the constructor call.
    missingId: {
      id = R.id.chatContainer;
      // findChildViewById looks among the views under rootView and returns null when the id is
      // absent, and that null drives the break.
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // The root is cast without checking, so a root of another class throws ClassCastException
      // here, before the lookups that follow.
      NestedScrollView nsvVersus = (NestedScrollView) rootView;

      id = R.id.pbSecondLevelConversations;
      ProgressBar pbSecondLevelConversations = ViewBindings.findChildViewById(rootView, id);
      if (pbSecondLevelConversations == null) {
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

      // The root is cast again here for the private rootView field; it is the same object already
      // held in nsvVersus.
      return new SecondLevelConversationsFragmentBinding((NestedScrollView) rootView, chatContainer,
          ivBack, ivReplies, ivUserFlag, ivUserVerified, llComment, nsvVersus,
          pbSecondLevelConversations, tvComment, tvCommentDate, tvRepliesCount, tvUser);
    }
    // Converts the numeric id of the failed lookup into its readable resource name; an id these
    // resources do not define makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
