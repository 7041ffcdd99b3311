/*
 * Gives typed access to the group screen layout: a FooterLayout, a container linear layout and a
 * title text view. inflate creates the tree from R.layout.group_fragment and delegates to bind.
 * bind resolves the three children in the order footer, container, title, and constructs the
 * binding only once all of them are found. A missing child ends in a NullPointerException naming
 * it, and the root must be a LinearLayoutCompat.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;
import com.norbedor.view.collect.custom.FooterLayout;

public final class GroupFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FooterLayout footerLayout;

  @NonNull
  public final LinearLayoutCompat llGroupContainer;

  @NonNull
  public final AppCompatTextView tvGroupTitle;

  private GroupFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FooterLayout footerLayout, @NonNull LinearLayoutCompat llGroupContainer,
      @NonNull AppCompatTextView tvGroupTitle) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.llGroupContainer = llGroupContainer;
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footer_layout;
      // findChildViewById is generic, so its result is assigned as FooterLayout without an
      // explicit check. A view of another type under this id fails here with ClassCastException
      // rather than with the missing-view exception.
      FooterLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.llGroupContainer;
      LinearLayoutCompat llGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGroupContainer == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      AppCompatTextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new GroupFragmentBinding((LinearLayoutCompat) rootView, footerLayout,
          llGroupContainer, tvGroupTitle);
    }
    // Only a break reaches this line, so id is the first of the three lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
