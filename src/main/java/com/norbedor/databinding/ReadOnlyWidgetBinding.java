/*
 * Gives typed access to the read_only_widget layout, a LinearLayoutCompat root with an image view
 * and a text view. inflate builds the tree and delegates to bind, and bind returns an instance
 * only after finding both children.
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

import com.norbedor.R;

public final class ReadOnlyWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatTextView tvReadOnlyText;

  private ReadOnlyWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPicture, @NonNull AppCompatTextView tvReadOnlyText) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvReadOnlyText = tvReadOnlyText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadOnlyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.read_only_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadOnlyWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvReadOnlyText;
      AppCompatTextView tvReadOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOnlyText == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new ReadOnlyWidgetBinding((LinearLayoutCompat) rootView, ivPicture, tvReadOnlyText);
    }
    // Reports the first missing child. If both children are absent, only ivPicture is named,
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
