/*
 * Holds typed references to the eight views of the reward_fragment layout, including a custom
 * ArcProgress and a KonfettiView, under a RelativeLayout root. inflate creates the tree and hands
 * it to bind. bind resolves each child by id in a fixed order and either builds the instance or
 * throws with the name of the first id it did not find.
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

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Instances come only from bind through the private constructor, so no public field is ever null.
 */
public final class RewardFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final AppCompatTextView tvCongratulations;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final KonfettiView viewKonfetti;

  private RewardFragmentBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull LinearLayoutCompat llContent, @NonNull ArcProgress progress,
      @NonNull AppCompatTextView tvCongratulations, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llContent = llContent;
    this.progress = progress;
    this.tvCongratulations = tvCongratulations;
    this.tvCount = tvCount;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.viewKonfetti = viewKonfetti;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, and id still names the lookup that failed. If
    // only tvCount is absent, id is R.id.tvCount, and tvHeading, tvSubHeading and viewKonfetti are
    // never looked up.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup result is cast to ArcProgress on assignment, so a view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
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

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded.
      return new RewardFragmentBinding((RelativeLayout) rootView, btnNext, llContent, progress,
          tvCongratulations, tvCount, tvHeading, tvSubHeading, viewKonfetti);
    }
    // Converts the failing id into its full resource name for the exception message. An id the
    // resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
