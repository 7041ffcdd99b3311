/*
 * Binds one in-app notification row whose root is a LinearLayoutCompat, giving typed access to its
 * subject, date and content text views. bind casts the root first, then finds the three children
 * by ID. It returns a fully populated binding or throws naming the missing ID.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemInAppNotificationBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llNotification;

  @NonNull
  public final AppCompatTextView tvNotificationContent;

  @NonNull
  public final AppCompatTextView tvNotificationDate;

  @NonNull
  public final AppCompatTextView tvNotificationSubject;

  private ItemInAppNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNotification,
      @NonNull AppCompatTextView tvNotificationContent,
      @NonNull AppCompatTextView tvNotificationDate,
      @NonNull AppCompatTextView tvNotificationSubject) {
    this.rootView = rootView;
    this.llNotification = llNotification;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationSubject = tvNotificationSubject;
  }

  @NonNull
  public static ItemInAppNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is assigned, so a root of the wrong type fails here with
      // ClassCastException rather than through the missing-view path.
      LinearLayoutCompat llNotification = (LinearLayoutCompat) rootView;

      // Every break follows an assignment to id, which is what lets the code after the block read
      // it.
      id = R.id.tvNotificationContent;
      AppCompatTextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      AppCompatTextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationSubject;
      AppCompatTextView tvNotificationSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSubject == null) {
        break missingId;
      }

      return new ItemInAppNotificationBinding((LinearLayoutCompat) rootView, llNotification,
          tvNotificationContent, tvNotificationDate, tvNotificationSubject);
    }
    // For example, a missing tvNotificationDate leaves id at R.id.tvNotificationDate, and that
    // entry's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
