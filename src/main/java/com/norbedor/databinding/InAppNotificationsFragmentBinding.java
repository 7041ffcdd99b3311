/*
 * Gives typed access to the in_app_notifications_fragment layout: a close icon, a title, a scroll
 * view, a progress bar, a recycler for the notifications and one more text view. inflate creates
 * the layout from R.layout.in_app_notifications_fragment without attaching it, optionally adds it
 * to the parent, and then calls bind on that root. bind looks up the six children in declaration
 * order. It either returns a binding that holds all of them with the RelativeLayout root, or
 * throws for the first one that is absent. Because every field is final and non-null, callers can
 * use them without null checks once bind returns.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class InAppNotificationsFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NestedScrollView nsvNotifications;

  @NonNull
  public final ProgressBar pbNotifications;

  @NonNull
  public final RecyclerView rvInAppNotifications;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYouWillReceiveNotificationsSoon;

  /**
   * Private; its only caller is bind, which calls it after each view has been found, so every
   * argument here is non-null.
   */
  private InAppNotificationsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull NestedScrollView nsvNotifications,
      @NonNull ProgressBar pbNotifications, @NonNull RecyclerView rvInAppNotifications,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvYouWillReceiveNotificationsSoon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nsvNotifications = nsvNotifications;
    this.pbNotifications = pbNotifications;
    this.rvInAppNotifications = rvInAppNotifications;
    this.tvTitle = tvTitle;
    this.tvYouWillReceiveNotificationsSoon = tvYouWillReceiveNotificationsSoon;
  }

  /**
   * Returns the RelativeLayout root, the same view that bind was given.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the layout parameters for the root even though false keeps the
    // root detached at this point.
    View root = inflater.inflate(R.layout.in_app_notifications_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; this call fails if parent is null, so
      // attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppNotificationsFragmentBinding bind(@NonNull View rootView) {
    // On a failed lookup the break leaves id set to the failing id. For example, it holds
    // R.id.pbNotifications when the progress bar is absent, after ivClose and nsvNotifications
    // were found.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsvNotifications;
      NestedScrollView nsvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (nsvNotifications == null) {
        break missingId;
      }

      id = R.id.pbNotifications;
      ProgressBar pbNotifications = ViewBindings.findChildViewById(rootView, id);
      if (pbNotifications == null) {
        break missingId;
      }

      id = R.id.rvInAppNotifications;
      RecyclerView rvInAppNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvInAppNotifications == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYouWillReceiveNotificationsSoon;
      AppCompatTextView tvYouWillReceiveNotificationsSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWillReceiveNotificationsSoon == null) {
        break missingId;
      }

      // The cast to RelativeLayout succeeds only if the root of the bound tree is that type;
      // otherwise it throws ClassCastException.
      return new InAppNotificationsFragmentBinding((RelativeLayout) rootView, ivClose,
          nsvNotifications, pbNotifications, rvInAppNotifications, tvTitle,
          tvYouWillReceiveNotificationsSoon);
    }
    // getResourceName gives the readable form, such as com.norbedor:id/tvTitle, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw ends bind, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
