/*
 * Wraps the views of the announcement_result_fragment layout in one object, so callers reach them
 * through typed fields instead of repeated id lookups. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing with that id's resource name; only when every lookup succeeds does it call the private
 * constructor. The root is a NestedScrollView, and nsvVersus refers to that same root object
 * rather than to a child.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class AnnouncementResultFragmentBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownVote;

  @NonNull
  public final AppCompatImageView ivUpVote;

  @NonNull
  public final LinearLayoutCompat llAnnouncement;

  /**
   * Assigned from the root itself in bind, so this is the very object getRoot returns, not a
   * nested scroll view.
   */
  @NonNull
  public final NestedScrollView nsvVersus;

  @NonNull
  public final ProgressBar pbAnnouncementResult;

  @NonNull
  public final AppCompatTextView tvAnnouncementTitle;

  @NonNull
  public final AppCompatTextView tvLikesCount;

  @NonNull
  public final WebView wvContent;

  private AnnouncementResultFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout chatContainer, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDownVote, @NonNull AppCompatImageView ivUpVote,
      @NonNull LinearLayoutCompat llAnnouncement, @NonNull NestedScrollView nsvVersus,
      @NonNull ProgressBar pbAnnouncementResult, @NonNull AppCompatTextView tvAnnouncementTitle,
      @NonNull AppCompatTextView tvLikesCount, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivClose = ivClose;
    this.ivDownVote = ivDownVote;
    this.ivUpVote = ivUpVote;
    this.llAnnouncement = llAnnouncement;
    this.nsvVersus = nsvVersus;
    this.pbAnnouncementResult = pbAnnouncementResult;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvLikesCount = tvLikesCount;
    this.wvContent = wvContent;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false, so parent only supplies layout parameters and
    // the call returns the layout's own top view rather than parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.announcement_result_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // The labeled block is a single failure exit: any failed lookup breaks out to the throw below
    // with id still holding the view that was not found, while success returns from inside.
    missingId: {
      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownVote;
      AppCompatImageView ivDownVote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownVote == null) {
        break missingId;
      }

      id = R.id.ivUpVote;
      AppCompatImageView ivUpVote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVote == null) {
        break missingId;
      }

      id = R.id.llAnnouncement;
      LinearLayoutCompat llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root of another type fails here with
      // ClassCastException, but only once the first five lookups have passed, and never with the
      // missing-view message.
      NestedScrollView nsvVersus = (NestedScrollView) rootView;

      id = R.id.pbAnnouncementResult;
      ProgressBar pbAnnouncementResult = ViewBindings.findChildViewById(rootView, id);
      if (pbAnnouncementResult == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementTitle;
      AppCompatTextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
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

      // Reached only after all nine lookups returned non-null; rootView is cast again to fill the
      // private root field.
      return new AnnouncementResultFragmentBinding((NestedScrollView) rootView, chatContainer,
          ivClose, ivDownVote, ivUpVote, llAnnouncement, nsvVersus, pbAnnouncementResult,
          tvAnnouncementTitle, tvLikesCount, wvContent);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvLikesCount
    // is reported with a name ending in id/tvLikesCount rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
