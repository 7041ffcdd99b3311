/*
 * Gives typed access to the ratings list screen. inflate builds the layout, and bind fetches a
 * ProgressBar, a RecyclerView and a text view by id under a LinearLayoutCompat root. It throws
 * with the name of the first missing id if any of the three is absent. getRoot returns that root.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class YourRatingsFragmentBinding {
  /**
   * Reachable only through getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbYourRatings;

  @NonNull
  public final RecyclerView rvYourRatings;

  @NonNull
  public final AppCompatTextView tvNoRatingsAvailable;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check.
   */
  private YourRatingsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbYourRatings, @NonNull RecyclerView rvYourRatings,
      @NonNull AppCompatTextView tvNoRatingsAvailable) {
    this.rootView = rootView;
    this.pbYourRatings = pbYourRatings;
    this.rvYourRatings = rvYourRatings;
    this.tvNoRatingsAvailable = tvNoRatingsAvailable;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YourRatingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.your_ratings_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourRatingsFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order progress bar, list, text, so the error reports the earliest of
      // these that is missing.
      id = R.id.pbYourRatings;
      ProgressBar pbYourRatings = ViewBindings.findChildViewById(rootView, id);
      if (pbYourRatings == null) {
        break missingId;
      }

      id = R.id.rvYourRatings;
      RecyclerView rvYourRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvYourRatings == null) {
        break missingId;
      }

      id = R.id.tvNoRatingsAvailable;
      AppCompatTextView tvNoRatingsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRatingsAvailable == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new YourRatingsFragmentBinding((LinearLayoutCompat) rootView, pbYourRatings,
          rvYourRatings, tvNoRatingsAvailable);
    }
    // id holds the failed lookup; getResourceName renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
