/*
 * Binds the activity_youtube_full_screen layout to typed fields: three image buttons, an action
 * row, a YouTubePlayerView and llYoutube, which is the LinearLayoutCompat root itself. Both
 * inflate overloads end in bind, which looks up the five children in order and throws
 * NullPointerException with the resource name of the first one absent, so a binding is only built
 * when all are present.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.norbedor.R;

public final class ActivityYoutubeFullScreenBinding {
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
  public final LinearLayoutCompat llYoutubeActions;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubeFullScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibFullScreen, @NonNull AppCompatImageButton ibResume,
      @NonNull AppCompatImageButton ibRewind, @NonNull LinearLayoutCompat llYoutube,
      @NonNull LinearLayoutCompat llYoutubeActions,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.ibFullScreen = ibFullScreen;
    this.ibResume = ibResume;
    this.ibRewind = ibRewind;
    this.llYoutube = llYoutube;
    this.llYoutubeActions = llYoutubeActions;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind expects; attaching to
    // parent is a separate step.
    View root = inflater.inflate(R.layout.activity_youtube_full_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Buttons are checked first, so a layout missing both a button and the player reports the
      // button.
      id = R.id.ibFullScreen;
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

      // llYoutube needs no lookup or null check: it is rootView cast, so it shares the root's cast
      // requirement and leaves id at ibRewind's value until the next step reassigns it.
      LinearLayoutCompat llYoutube = (LinearLayoutCompat) rootView;

      id = R.id.llYoutubeActions;
      LinearLayoutCompat llYoutubeActions = ViewBindings.findChildViewById(rootView, id);
      if (llYoutubeActions == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      // bind only checks that the player view exists; it does not set it up.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeFullScreenBinding((LinearLayoutCompat) rootView, ibFullScreen,
          ibResume, ibRewind, llYoutube, llYoutubeActions, youtubePlayerView);
    }
    // Only reached by a break, so id is the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
