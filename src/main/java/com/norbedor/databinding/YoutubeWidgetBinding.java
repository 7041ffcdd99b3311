/*
 * Gives typed access to the views of one inflated widget layout. inflate builds the layout and
 * hands its root to bind, which looks up six child views by id and keeps them with the root in
 * final fields. Callers then use getRoot and the public fields.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.norbedor.R;

/**
 * Holds the views of youtube_widget, the layout of YoutubeWidget. Every view must be found by id
 * or bind throws.
 */
public final class YoutubeWidgetBinding {
  /**
   * bind casts whatever root it gets to LinearLayoutCompat, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibFullScreen;

  @NonNull
  public final AppCompatImageButton ibResume;

  @NonNull
  public final AppCompatImageButton ibRewind;

  @NonNull
  public final LinearLayoutCompat llYoutube;

  @NonNull
  public final AppCompatTextView tvReadOnlyText;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private YoutubeWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibFullScreen, @NonNull AppCompatImageButton ibResume,
      @NonNull AppCompatImageButton ibRewind, @NonNull LinearLayoutCompat llYoutube,
      @NonNull AppCompatTextView tvReadOnlyText, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.ibFullScreen = ibFullScreen;
    this.ibResume = ibResume;
    this.ibRewind = ibRewind;
    this.llYoutube = llYoutube;
    this.tvReadOnlyText = tvReadOnlyText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.youtube_widget, parent, false);
    // With attachToParent true and a null parent, this dereference throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeWidgetBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a failed lookup it names the missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it.
    missingId: {
      id = R.id.ibFullScreen;
      // Searches rootView's children; null means the layout lacks this id.
      AppCompatImageButton ibFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ibFullScreen == null) {
        break missingId;
      }

      id = R.id.ibResume;
      AppCompatImageButton ibResume = ViewBindings.findChildViewById(rootView, id);
      if (ibResume == null) {
        break missingId;
      }

      id = R.id.ibRewind;
      AppCompatImageButton ibRewind = ViewBindings.findChildViewById(rootView, id);
      if (ibRewind == null) {
        break missingId;
      }

      id = R.id.llYoutube;
      LinearLayoutCompat llYoutube = ViewBindings.findChildViewById(rootView, id);
      if (llYoutube == null) {
        break missingId;
      }

      id = R.id.tvReadOnlyText;
      AppCompatTextView tvReadOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOnlyText == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new YoutubeWidgetBinding((LinearLayoutCompat) rootView, ibFullScreen, ibResume,
          ibRewind, llYoutube, tvReadOnlyText, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvReadOnlyText is missing, lookups stop there and the message is "Missing required view
    // with ID: " plus its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
