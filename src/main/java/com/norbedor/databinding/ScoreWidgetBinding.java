/*
 * Holds typed references to the score_widget layout: an inner container, a rating bar and two text
 * views under a LinearLayoutCompat root. inflate creates the tree and delegates to bind, which
 * either returns a complete instance or throws with the name of the first child it could not find.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ScoreWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llScore;

  @NonNull
  public final AppCompatRatingBar rbScore;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScoreExplanation;

  /**
   * Reached only from bind after all four children have been found, so no field is ever null.
   */
  private ScoreWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llScore, @NonNull AppCompatRatingBar rbScore,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvScoreExplanation) {
    this.rootView = rootView;
    this.llScore = llScore;
    this.rbScore = rbScore;
    this.tvScore = tvScore;
    this.tvScoreExplanation = tvScoreExplanation;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The four lookups run in field order and stop at the first null. The id left in place when
    // the block exits is the one reported.
    missingId: {
      id = R.id.llScore;
      LinearLayoutCompat llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rbScore;
      // A view with this id that is not an AppCompatRatingBar throws ClassCastException on
      // assignment instead of counting as missing.
      AppCompatRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreExplanation;
      AppCompatTextView tvScoreExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreExplanation == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root itself must be a LinearLayoutCompat
      // for the cast to succeed.
      return new ScoreWidgetBinding((LinearLayoutCompat) rootView, llScore, rbScore, tvScore,
          tvScoreExplanation);
    }
    // Turns the failing id into a readable name such as one ending in id/rbScore, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
