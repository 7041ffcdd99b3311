/*
 * Holds typed references to the views of the about_fragment layout so callers reach them without
 * repeated lookups. inflate creates the layout and hands its root to bind, which looks up each
 * required child by id in a fixed order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class AboutFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSeeSagaPollTutorial;

  @NonNull
  public final ExpandableListView exFaq;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar pbAbout;

  private AboutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSeeSagaPollTutorial, @NonNull ExpandableListView exFaq,
      @NonNull AppCompatImageView ivClose, @NonNull ProgressBar pbAbout) {
    this.rootView = rootView;
    this.btnSeeSagaPollTutorial = btnSeeSagaPollTutorial;
    this.exFaq = exFaq;
    this.ivClose = ivClose;
    this.pbAbout = pbAbout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, the top of the layout.
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attaching, when
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSeeSagaPollTutorial;
      MaterialButton btnSeeSagaPollTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeSagaPollTutorial == null) {
        break missingId;
      }

      id = R.id.exFaq;
      ExpandableListView exFaq = ViewBindings.findChildViewById(rootView, id);
      if (exFaq == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbAbout;
      ProgressBar pbAbout = ViewBindings.findChildViewById(rootView, id);
      if (pbAbout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new AboutFragmentBinding((RelativeLayout) rootView, btnSeeSagaPollTutorial, exFaq,
          ivClose, pbAbout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
