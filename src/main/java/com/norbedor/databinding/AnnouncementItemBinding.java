/*
 * Binds the ten child views of the announcement_item layout to public final fields, checking each
 * by resource id before building the object. bind is the only entry point: it takes a root view
 * the caller already holds and resolves every child in field-name order. It then either returns a
 * fully populated instance or throws NullPointerException naming the first id not found. No
 * inflate method exists here, so the layout is inflated elsewhere and its root passed in.
 */
package com.norbedor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class AnnouncementItemBinding {
  /**
   * Stored but private and with no getter, so callers keep their own reference to the view they
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivDownVote;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivUpVote;

  @NonNull
  public final LinearLayoutCompat llSharable;

  @NonNull
  public final ProgressBar pbAnnouncement;

  @NonNull
  public final AppCompatTextView tvAnnouncementTitle;

  @NonNull
  public final AppCompatTextView tvCommentsCount;

  @NonNull
  public final AppCompatTextView tvLikesCount;

  /**
   * Held as a plain reference. bind only locates this view and loads nothing into it.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Only assigns fields. Four parameters share the AppCompatImageView type and three share
   * AppCompatTextView, so swapping two of them in bind's call would compile and bind the wrong
   * views.
   */
  private AnnouncementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivDownVote,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivUpVote,
      @NonNull LinearLayoutCompat llSharable, @NonNull ProgressBar pbAnnouncement,
      @NonNull AppCompatTextView tvAnnouncementTitle, @NonNull AppCompatTextView tvCommentsCount,
      @NonNull AppCompatTextView tvLikesCount, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDownVote = ivDownVote;
    this.ivShare = ivShare;
    this.ivUpVote = ivUpVote;
    this.llSharable = llSharable;
    this.pbAnnouncement = pbAnnouncement;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvCommentsCount = tvCommentsCount;
    this.tvLikesCount = tvLikesCount;
    this.wvContent = wvContent;
  }

  @NonNull
  public static AnnouncementItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block is left at the first null lookup, with id naming that view, as in the
    // other binding class.
    missingId: {
      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivDownVote;
      AppCompatImageView ivDownVote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownVote == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUpVote;
      AppCompatImageView ivUpVote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVote == null) {
        break missingId;
      }

      id = R.id.llSharable;
      LinearLayoutCompat llSharable = ViewBindings.findChildViewById(rootView, id);
      if (llSharable == null) {
        break missingId;
      }

      // For a layout lacking only pbAnnouncement, the first five lookups pass and this sixth one
      // breaks out with id set to R.id.pbAnnouncement.
      id = R.id.pbAnnouncement;
      ProgressBar pbAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (pbAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementTitle;
      AppCompatTextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      AppCompatTextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvLikesCount;
      AppCompatTextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AnnouncementItemBinding((RelativeLayout) rootView, ivComment, ivDownVote, ivShare,
          ivUpVote, llSharable, pbAnnouncement, tvAnnouncementTitle, tvCommentsCount, tvLikesCount,
          wvContent);
    }
    // The resource name of the failed id, in package:type/entry form, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
