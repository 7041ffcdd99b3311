/*
 * Gives typed access to the three views of the announcement_widget layout: the NestedScrollView
 * root, a progress bar and a RecyclerView. inflate creates the tree and hands it to bind. bind
 * checks the two children in order and throws naming the first missing one; otherwise it builds
 * the binding through the private constructor.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class AnnouncementWidgetBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the root object itself, the same one getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvAnnouncements;

  @NonNull
  public final ProgressBar pbAnnouncement;

  @NonNull
  public final RecyclerView rvAnnouncements;

  private AnnouncementWidgetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvAnnouncements, @NonNull ProgressBar pbAnnouncement,
      @NonNull RecyclerView rvAnnouncements) {
    this.rootView = rootView;
    this.nsvAnnouncements = nsvAnnouncements;
    this.pbAnnouncement = pbAnnouncement;
    this.rvAnnouncements = rvAnnouncements;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's top view; the optional attach
    // below only happens if parent is non-null.
    View root = inflater.inflate(R.layout.announcement_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException before either child is checked.
      NestedScrollView nsvAnnouncements = (NestedScrollView) rootView;

      id = R.id.pbAnnouncement;
      ProgressBar pbAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (pbAnnouncement == null) {
        break missingId;
      }

      id = R.id.rvAnnouncements;
      RecyclerView rvAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncements == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, giving two references to one view.
      return new AnnouncementWidgetBinding((NestedScrollView) rootView, nsvAnnouncements,
          pbAnnouncement, rvAnnouncements);
    }
    // id still holds whichever of the two lookups failed, so the message names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
