/*
 * Gives typed access to the video widget layout. inflate builds it, and bind collects five
 * children by id under a LinearLayoutCompat root into non-null fields. If any child is missing,
 * bind throws with the resource name of the first one. getRoot returns that root.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class VideoWidgetBinding {
  /**
   * Reachable only through getRoot; it is not also exposed as a public field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnLaunchCamera;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check.
   */
  private VideoWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnLaunchCamera, @NonNull AppCompatImageView ivPlayVideo,
      @NonNull RelativeLayout rlVideo, @NonNull AppCompatTextView tvQuestion,
      @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.btnLaunchCamera = btnLaunchCamera;
    this.ivPlayVideo = ivPlayVideo;
    this.rlVideo = rlVideo;
    this.tvQuestion = tvQuestion;
    this.vvVideo = vvVideo;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.video_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoWidgetBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with btnLaunchCamera. When several children are
      // missing, the message names only the earliest one in this sequence.
      id = R.id.btnLaunchCamera;
      MaterialButton btnLaunchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchCamera == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      // Assigned as VideoView through the generic return, so a view with this id but of another
      // type throws ClassCastException rather than breaking out.
      VideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException only when all five children exist.
      return new VideoWidgetBinding((LinearLayoutCompat) rootView, btnLaunchCamera, ivPlayVideo,
          rlVideo, tvQuestion, vvVideo);
    }
    // id still holds the failed lookup; it becomes a package:id/name string in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
