/*
 * Wraps the levels_widget layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate builds the layout and hands its root to bind, or a caller
 * passes an already inflated root straight to bind. bind resolves every required child id in a
 * fixed order and constructs the binding only once all of them are found, so every field of a
 * returned instance is non-null. A missing child ends in a NullPointerException naming that
 * resource, and a root that is not a LinearLayoutCompat ends in a ClassCastException.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

/**
 * Holds view references and no state of its own, so two bindings made over the same root point at
 * the same view objects.
 */
public final class LevelsWidgetBinding {
  /**
   * The inflated root itself, not found by lookup but cast from the view given to bind, and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The image views, row layouts and points texts come in matching sets of eight, with each level
   * name used once per kind of view.
   */
  @NonNull
  public final AppCompatImageView ivApprentice;

  @NonNull
  public final AppCompatImageView ivExpert;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivGuru;

  @NonNull
  public final AppCompatImageView ivInfluencer;

  @NonNull
  public final AppCompatImageView ivMastermind;

  @NonNull
  public final AppCompatImageView ivMentor;

  @NonNull
  public final AppCompatImageView ivNewbie;

  @NonNull
  public final LinearLayoutCompat llApprentice;

  @NonNull
  public final LinearLayoutCompat llExpert;

  @NonNull
  public final LinearLayoutCompat llGuide;

  @NonNull
  public final LinearLayoutCompat llGuru;

  @NonNull
  public final LinearLayoutCompat llInfluencer;

  @NonNull
  public final LinearLayoutCompat llMastermind;

  @NonNull
  public final LinearLayoutCompat llMentor;

  @NonNull
  public final LinearLayoutCompat llNewbie;

  /**
   * This progress bar and tvProgressLevel are the only views outside the per-level sets of eight.
   */
  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final AppCompatTextView tvApprenticePoints;

  @NonNull
  public final AppCompatTextView tvExpertPoints;

  @NonNull
  public final AppCompatTextView tvGuidePoints;

  @NonNull
  public final AppCompatTextView tvGuruPoints;

  @NonNull
  public final AppCompatTextView tvInfluencerPoints;

  @NonNull
  public final AppCompatTextView tvMastermindPoints;

  @NonNull
  public final AppCompatTextView tvMentorPoints;

  @NonNull
  public final AppCompatTextView tvNewbiePoints;

  @NonNull
  public final AppCompatTextView tvProgressLevel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LevelsWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivApprentice, @NonNull AppCompatImageView ivExpert,
      @NonNull AppCompatImageView ivGuide, @NonNull AppCompatImageView ivGuru,
      @NonNull AppCompatImageView ivInfluencer, @NonNull AppCompatImageView ivMastermind,
      @NonNull AppCompatImageView ivMentor, @NonNull AppCompatImageView ivNewbie,
      @NonNull LinearLayoutCompat llApprentice, @NonNull LinearLayoutCompat llExpert,
      @NonNull LinearLayoutCompat llGuide, @NonNull LinearLayoutCompat llGuru,
      @NonNull LinearLayoutCompat llInfluencer, @NonNull LinearLayoutCompat llMastermind,
      @NonNull LinearLayoutCompat llMentor, @NonNull LinearLayoutCompat llNewbie,
      @NonNull ProgressBar pbLevel, @NonNull AppCompatTextView tvApprenticePoints,
      @NonNull AppCompatTextView tvExpertPoints, @NonNull AppCompatTextView tvGuidePoints,
      @NonNull AppCompatTextView tvGuruPoints, @NonNull AppCompatTextView tvInfluencerPoints,
      @NonNull AppCompatTextView tvMastermindPoints, @NonNull AppCompatTextView tvMentorPoints,
      @NonNull AppCompatTextView tvNewbiePoints, @NonNull AppCompatTextView tvProgressLevel) {
    this.rootView = rootView;
    this.ivApprentice = ivApprentice;
    this.ivExpert = ivExpert;
    this.ivGuide = ivGuide;
    this.ivGuru = ivGuru;
    this.ivInfluencer = ivInfluencer;
    this.ivMastermind = ivMastermind;
    this.ivMentor = ivMentor;
    this.ivNewbie = ivNewbie;
    this.llApprentice = llApprentice;
    this.llExpert = llExpert;
    this.llGuide = llGuide;
    this.llGuru = llGuru;
    this.llInfluencer = llInfluencer;
    this.llMastermind = llMastermind;
    this.llMentor = llMentor;
    this.llNewbie = llNewbie;
    this.pbLevel = pbLevel;
    this.tvApprenticePoints = tvApprenticePoints;
    this.tvExpertPoints = tvExpertPoints;
    this.tvGuidePoints = tvGuidePoints;
    this.tvGuruPoints = tvGuruPoints;
    this.tvInfluencerPoints = tvInfluencerPoints;
    this.tvMastermindPoints = tvMastermindPoints;
    this.tvMentorPoints = tvMentorPoints;
    this.tvNewbiePoints = tvNewbiePoints;
    this.tvProgressLevel = tvProgressLevel;
  }

  /**
   * Returns the same root object that bind received, suitable for setContentView or for adding to
   * another hierarchy.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the inflater build layout params suited
    // to the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.levels_widget, parent, false);
    // Attaching here, after inflation, keeps root as the layout's own root rather than the parent
    // that an attaching inflate would return; with attachToParent true, parent must not be null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so an inflated layout lacking any required id
    // fails here too.
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from any other source, as long as it is a LinearLayoutCompat
   * with every listed id somewhere below it.
   */
  @NonNull
  public static LevelsWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first missing one.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // for example, if ivGuru is absent the block exits right after its lookup and the message
    // names ivGuru even when later views are missing as well.
    missingId: {
      id = R.id.ivApprentice;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the local's type, so a view with the right id but an unrelated class raises
      // ClassCastException here instead of the missing-view error.
      AppCompatImageView ivApprentice = ViewBindings.findChildViewById(rootView, id);
      if (ivApprentice == null) {
        break missingId;
      }

      id = R.id.ivExpert;
      AppCompatImageView ivExpert = ViewBindings.findChildViewById(rootView, id);
      if (ivExpert == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivGuru;
      AppCompatImageView ivGuru = ViewBindings.findChildViewById(rootView, id);
      if (ivGuru == null) {
        break missingId;
      }

      id = R.id.ivInfluencer;
      AppCompatImageView ivInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (ivInfluencer == null) {
        break missingId;
      }

      id = R.id.ivMastermind;
      AppCompatImageView ivMastermind = ViewBindings.findChildViewById(rootView, id);
      if (ivMastermind == null) {
        break missingId;
      }

      id = R.id.ivMentor;
      AppCompatImageView ivMentor = ViewBindings.findChildViewById(rootView, id);
      if (ivMentor == null) {
        break missingId;
      }

      id = R.id.ivNewbie;
      AppCompatImageView ivNewbie = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbie == null) {
        break missingId;
      }

      id = R.id.llApprentice;
      LinearLayoutCompat llApprentice = ViewBindings.findChildViewById(rootView, id);
      if (llApprentice == null) {
        break missingId;
      }

      id = R.id.llExpert;
      LinearLayoutCompat llExpert = ViewBindings.findChildViewById(rootView, id);
      if (llExpert == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayoutCompat llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llGuru;
      LinearLayoutCompat llGuru = ViewBindings.findChildViewById(rootView, id);
      if (llGuru == null) {
        break missingId;
      }

      id = R.id.llInfluencer;
      LinearLayoutCompat llInfluencer = ViewBindings.findChildViewById(rootView, id);
      if (llInfluencer == null) {
        break missingId;
      }

      id = R.id.llMastermind;
      LinearLayoutCompat llMastermind = ViewBindings.findChildViewById(rootView, id);
      if (llMastermind == null) {
        break missingId;
      }

      id = R.id.llMentor;
      LinearLayoutCompat llMentor = ViewBindings.findChildViewById(rootView, id);
      if (llMentor == null) {
        break missingId;
      }

      id = R.id.llNewbie;
      LinearLayoutCompat llNewbie = ViewBindings.findChildViewById(rootView, id);
      if (llNewbie == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.tvApprenticePoints;
      AppCompatTextView tvApprenticePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvApprenticePoints == null) {
        break missingId;
      }

      id = R.id.tvExpertPoints;
      AppCompatTextView tvExpertPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPoints == null) {
        break missingId;
      }

      id = R.id.tvGuidePoints;
      AppCompatTextView tvGuidePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePoints == null) {
        break missingId;
      }

      id = R.id.tvGuruPoints;
      AppCompatTextView tvGuruPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGuruPoints == null) {
        break missingId;
      }

      id = R.id.tvInfluencerPoints;
      AppCompatTextView tvInfluencerPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluencerPoints == null) {
        break missingId;
      }

      id = R.id.tvMastermindPoints;
      AppCompatTextView tvMastermindPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMastermindPoints == null) {
        break missingId;
      }

      id = R.id.tvMentorPoints;
      AppCompatTextView tvMentorPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorPoints == null) {
        break missingId;
      }

      id = R.id.tvNewbiePoints;
      AppCompatTextView tvNewbiePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbiePoints == null) {
        break missingId;
      }

      id = R.id.tvProgressLevel;
      AppCompatTextView tvProgressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLevel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast of rootView comes last, so a root of
      // the wrong type is reported only after every child has been found.
      return new LevelsWidgetBinding((LinearLayoutCompat) rootView, ivApprentice, ivExpert, ivGuide,
          ivGuru, ivInfluencer, ivMastermind, ivMentor, ivNewbie, llApprentice, llExpert, llGuide,
          llGuru, llInfluencer, llMastermind, llMentor, llNewbie, pbLevel, tvApprenticePoints,
          tvExpertPoints, tvGuidePoints, tvGuruPoints, tvInfluencerPoints, tvMastermindPoints,
          tvMentorPoints, tvNewbiePoints, tvProgressLevel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout id is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
