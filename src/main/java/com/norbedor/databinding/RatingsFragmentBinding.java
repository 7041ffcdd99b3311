/*
 * Wraps the ratings_fragment layout, whose root is a NestedScrollView, in an object that exposes
 * eight of its child views as final fields. inflate creates the view tree and hands the root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. Lookups run in a fixed
 * order, and the first absent ID stops construction with an exception naming that ID. As a result,
 * every field of a returned instance refers to a view that was found.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;
import com.norbedor.view.consumer.ratings.RatingsProgressBar;

public final class RatingsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final LinearLayoutCompat llFilter;

  /**
   * The field is typed as the app's own RatingsProgressBar. The layout must declare that class, or
   * a subclass of it, under this ID, because bind assigns the generic lookup result to this type
   * and a mismatch throws ClassCastException.
   */
  @NonNull
  public final RatingsProgressBar pbRatings;

  @NonNull
  public final FrameLayout ratingWidgetContainer;

  @NonNull
  public final RecyclerView rvTop10;

  @NonNull
  public final AppCompatTextView tvFilterBy;

  @NonNull
  public final AppCompatTextView tvNoRatingsAvailable;

  @NonNull
  public final AppCompatTextView tvTop10;

  private RatingsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout chatContainer, @NonNull LinearLayoutCompat llFilter,
      @NonNull RatingsProgressBar pbRatings, @NonNull FrameLayout ratingWidgetContainer,
      @NonNull RecyclerView rvTop10, @NonNull AppCompatTextView tvFilterBy,
      @NonNull AppCompatTextView tvNoRatingsAvailable, @NonNull AppCompatTextView tvTop10) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.llFilter = llFilter;
    this.pbRatings = pbRatings;
    this.ratingWidgetContainer = ratingWidgetContainer;
    this.rvTop10 = rvTop10;
    this.tvFilterBy = tvFilterBy;
    this.tvNoRatingsAvailable = tvNoRatingsAvailable;
    this.tvTop10 = tvTop10;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new NestedScrollView itself rather than the
    // parent, and that view is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.ratings_fragment, parent, false);
    // When attachToParent is true the parent must be non-null. When it is false, a null parent is
    // accepted and the root simply gets no parent layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the constructor call.
    missingId: {
      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.pbRatings;
      RatingsProgressBar pbRatings = ViewBindings.findChildViewById(rootView, id);
      if (pbRatings == null) {
        break missingId;
      }

      id = R.id.ratingWidgetContainer;
      FrameLayout ratingWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingWidgetContainer == null) {
        break missingId;
      }

      id = R.id.rvTop10;
      RecyclerView rvTop10 = ViewBindings.findChildViewById(rootView, id);
      if (rvTop10 == null) {
        break missingId;
      }

      id = R.id.tvFilterBy;
      AppCompatTextView tvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      id = R.id.tvNoRatingsAvailable;
      AppCompatTextView tvNoRatingsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRatingsAvailable == null) {
        break missingId;
      }

      id = R.id.tvTop10;
      AppCompatTextView tvTop10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop10 == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups have succeeded. If the layout's root
      // is not a NestedScrollView, this throws ClassCastException.
      return new RatingsFragmentBinding((NestedScrollView) rootView, chatContainer, llFilter,
          pbRatings, ratingWidgetContainer, rvTop10, tvFilterBy, tvNoRatingsAvailable, tvTop10);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing tvTop10, for
    // example, is reported by its entry name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
