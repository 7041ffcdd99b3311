/*
 * Gives typed access to the camera_fragment layout: a camera PreviewView plus flash, switch-camera
 * and shutter controls inside a RelativeLayout root. Either inflate overload creates the tree and
 * passes it to bind, which looks up each control once and builds an immutable holder. getRoot
 * returns the view the caller should attach or return as its content. The first control that
 * cannot be found aborts binding with an exception naming its resource.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class CameraFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnFlash;

  @NonNull
  public final AppCompatImageButton btnSwitchCamera;

  @NonNull
  public final AppCompatImageButton btnTakePicture;

  @NonNull
  public final PreviewView llCamera;

  private CameraFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnFlash, @NonNull AppCompatImageButton btnSwitchCamera,
      @NonNull AppCompatImageButton btnTakePicture, @NonNull PreviewView llCamera) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.llCamera = llCamera;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same result as
    // attaching directly. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order of field name, so if several views are missing, the message names the
    // first one, btnFlash before btnSwitchCamera.
    missingId: {
      id = R.id.btnFlash;
      AppCompatImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      AppCompatImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      // These two resource ids use snake_case names that differ from the field names,
      // btn_take_picture and ll_camera. Search the layout for those ids when renaming the views.
      id = R.id.btn_take_picture;
      AppCompatImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      PreviewView llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-RelativeLayout root throws
      // ClassCastException, but only after all four lookups succeed.
      return new CameraFragmentBinding((RelativeLayout) rootView, btnFlash, btnSwitchCamera,
          btnTakePicture, llCamera);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
