/*
 * Binds the achievements_fragment layout, a NestedScrollView root, to typed fields for its tab
 * views, tab labels, description text, close icon and content container. inflate builds the layout
 * without attaching it, optionally adds it to a parent, then calls bind, which resolves all twelve
 * children in declaration order and stops at the first missing one, throwing NullPointerException
 * with that view's resource name. A binding can only be built through bind, since the constructor
 * is private.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class AchievementsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four tab fields are typed as plain View, so any view type carrying these ids satisfies
   * bind.
   */
  @NonNull
  public final View badgesTab;

  @NonNull
  public final FrameLayout flAchievementsContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View levelsTab;

  @NonNull
  public final View qualityScoreTab;

  @NonNull
  public final View streakTab;

  @NonNull
  public final HorizontalScrollView tabAssigned;

  @NonNull
  public final AppCompatTextView tvAwardsDescription;

  @NonNull
  public final AppCompatTextView tvBadges;

  @NonNull
  public final AppCompatTextView tvLevels;

  @NonNull
  public final AppCompatTextView tvQualityScore;

  @NonNull
  public final AppCompatTextView tvStreak;

  /**
   * Only called from bind after every lookup succeeded, so no field is ever null.
   */
  private AchievementsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View badgesTab,
      @NonNull FrameLayout flAchievementsContainer, @NonNull AppCompatImageView ivClose,
      @NonNull View levelsTab, @NonNull View qualityScoreTab, @NonNull View streakTab,
      @NonNull HorizontalScrollView tabAssigned, @NonNull AppCompatTextView tvAwardsDescription,
      @NonNull AppCompatTextView tvBadges, @NonNull AppCompatTextView tvLevels,
      @NonNull AppCompatTextView tvQualityScore, @NonNull AppCompatTextView tvStreak) {
    this.rootView = rootView;
    this.badgesTab = badgesTab;
    this.flAchievementsContainer = flAchievementsContainer;
    this.ivClose = ivClose;
    this.levelsTab = levelsTab;
    this.qualityScoreTab = qualityScoreTab;
    this.streakTab = streakTab;
    this.tabAssigned = tabAssigned;
    this.tvAwardsDescription = tvAwardsDescription;
    this.tvBadges = tvBadges;
    this.tvLevels = tvLevels;
    this.tvQualityScore = tvQualityScore;
    this.tvStreak = tvStreak;
  }

  @NonNull
  public NestedScrollView getRoot() {
    // Returns the layout's top view, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root rather than the parent, which bind needs;
    // the optional attach happens next.
    View root = inflater.inflate(R.layout.achievements_fragment, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are missing only the first, starting
      // with badgesTab, is reported.
      id = R.id.badgesTab;
      // findChildViewById looks only below rootView, in its children and their descendants, so the
      // root itself is never returned.
      View badgesTab = ViewBindings.findChildViewById(rootView, id);
      if (badgesTab == null) {
        break missingId;
      }

      id = R.id.flAchievementsContainer;
      FrameLayout flAchievementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAchievementsContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.levelsTab;
      View levelsTab = ViewBindings.findChildViewById(rootView, id);
      if (levelsTab == null) {
        break missingId;
      }

      id = R.id.qualityScoreTab;
      View qualityScoreTab = ViewBindings.findChildViewById(rootView, id);
      if (qualityScoreTab == null) {
        break missingId;
      }

      id = R.id.streakTab;
      View streakTab = ViewBindings.findChildViewById(rootView, id);
      if (streakTab == null) {
        break missingId;
      }

      id = R.id.tabAssigned;
      HorizontalScrollView tabAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tabAssigned == null) {
        break missingId;
      }

      id = R.id.tvAwardsDescription;
      AppCompatTextView tvAwardsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsDescription == null) {
        break missingId;
      }

      id = R.id.tvBadges;
      AppCompatTextView tvBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvBadges == null) {
        break missingId;
      }

      id = R.id.tvLevels;
      AppCompatTextView tvLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvLevels == null) {
        break missingId;
      }

      id = R.id.tvQualityScore;
      AppCompatTextView tvQualityScore = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityScore == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      AppCompatTextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new AchievementsFragmentBinding((NestedScrollView) rootView, badgesTab,
          flAchievementsContainer, ivClose, levelsTab, qualityScoreTab, streakTab, tabAssigned,
          tvAwardsDescription, tvBadges, tvLevels, tvQualityScore, tvStreak);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
