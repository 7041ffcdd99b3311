/*
 * Holds typed references to the five child views of the reward_trigger_fragment layout, under a
 * RelativeLayout root. inflate produces the tree from the layout and passes it to bind. bind
 * checks each required id in turn and either constructs the instance or throws, naming the first
 * absent view.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;
import com.norbedor.view.custom.ArcProgress;

/**
 * The only path to an instance is bind, which guarantees that all five public fields are non-null.
 */
public final class RewardTriggerFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final AppCompatTextView tvCongratulations;

  @NonNull
  public final AppCompatTextView tvCount;

  private RewardTriggerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayoutCompat llContent,
      @NonNull ArcProgress progress, @NonNull AppCompatTextView tvCongratulations,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llContent = llContent;
    this.progress = progress;
    this.tvCongratulations = tvCongratulations;
    this.tvCount = tvCount;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTriggerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_trigger_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTriggerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break jumps past the return straight to the throw, and id keeps the value of the lookup
    // that failed.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ArcProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      AppCompatTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new RewardTriggerFragmentBinding((RelativeLayout) rootView, btnContinue, llContent,
          progress, tvCongratulations, tvCount);
    }
    // The resource name is resolved from the Resources of rootView, so the id must belong to
    // resources that this view's context can reach.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
