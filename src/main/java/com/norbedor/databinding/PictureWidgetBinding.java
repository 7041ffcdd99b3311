/*
 * Wraps the picture_widget layout, whose root is a LinearLayoutCompat holding a camera button, an
 * image view and a question text view. inflate creates the tree and passes its root to bind, which
 * finds the three children in order and builds the binding only when all exist.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class PictureWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnLaunchCamera;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Private, so the only instances are those bind returns.
   */
  private PictureWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnLaunchCamera, @NonNull AppCompatImageView ivPicture,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnLaunchCamera = btnLaunchCamera;
    this.ivPicture = ivPicture;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the widget's root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.picture_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWidgetBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child. Example: with
    // ivPicture absent, id is R.id.ivPicture at the throw.
    missingId: {
      id = R.id.btnLaunchCamera;
      MaterialButton btnLaunchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchCamera == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new PictureWidgetBinding((LinearLayoutCompat) rootView, btnLaunchCamera, ivPicture,
          tvQuestion);
    }
    // getResourceName makes the message show the entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
