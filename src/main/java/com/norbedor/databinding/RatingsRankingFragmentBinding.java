/*
 * Binds the ratings_ranking_fragment layout's LinearLayoutCompat root and its two children, a
 * ProgressBar and a RecyclerView, to fields. inflate creates the tree and calls bind, which looks
 * up pbRatingsRanking and then rvRatingsRanking and throws on the first one missing.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class RatingsRankingFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbRatingsRanking;

  @NonNull
  public final RecyclerView rvRatingsRanking;

  private RatingsRankingFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbRatingsRanking, @NonNull RecyclerView rvRatingsRanking) {
    this.rootView = rootView;
    this.pbRatingsRanking = pbRatingsRanking;
    this.rvRatingsRanking = rvRatingsRanking;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root rather than the parent. It is
    // added to the parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ratings_ranking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsRankingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pbRatingsRanking;
      ProgressBar pbRatingsRanking = ViewBindings.findChildViewById(rootView, id);
      if (pbRatingsRanking == null) {
        break missingId;
      }

      id = R.id.rvRatingsRanking;
      RecyclerView rvRatingsRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingsRanking == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new RatingsRankingFragmentBinding((LinearLayoutCompat) rootView, pbRatingsRanking,
          rvRatingsRanking);
    }
    // If pbRatingsRanking is found but rvRatingsRanking is not, id holds rvRatingsRanking's ID
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
