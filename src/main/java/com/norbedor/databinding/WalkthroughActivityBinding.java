/*
 * Gives typed access to the walkthrough screen under a ConstraintLayout root. inflate builds the
 * layout and hands its root to bind. bind looks up nine children by id, including a ViewPager, the
 * app's DotsIndicator, a Guideline and a plain View. It returns an instance only if all nine are
 * present; otherwise it throws, naming the first missing id. getRoot returns the root for use as
 * the screen's content, and the other views are used through the public fields.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;
import com.norbedor.view.custom.DotsIndicator;

public final class WalkthroughActivityBinding {
  /**
   * Reachable only through getRoot; the cast to ConstraintLayout happens once in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  /**
   * The app's own indicator type; bind casts the found view to it, so the layout must use exactly
   * this class or a subclass.
   */
  @NonNull
  public final DotsIndicator dots;

  /**
   * Bound like any other child, and bind fails if the layout lacks it, even though a
   * ConstraintLayout guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton ibArrowRight;

  @NonNull
  public final RelativeLayout rlDots;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View simplifiedBlankSpace;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final ViewPager vpWalkThrough;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check.
   */
  private WalkthroughActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull DotsIndicator dots,
      @NonNull Guideline guideline, @NonNull AppCompatImageButton ibArrowRight,
      @NonNull RelativeLayout rlDots, @NonNull View simplifiedBlankSpace,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading,
      @NonNull ViewPager vpWalkThrough) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.dots = dots;
    this.guideline = guideline;
    this.ibArrowRight = ibArrowRight;
    this.rlDots = rlDots;
    this.simplifiedBlankSpace = simplifiedBlankSpace;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.vpWalkThrough = vpWalkThrough;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.walkthrough_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughActivityBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id names exactly the child that
      // was missing.
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.dots;
      // Cast to DotsIndicator on assignment; a view with this id but of another class throws
      // ClassCastException, not the missing-view error.
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ibArrowRight;
      AppCompatImageButton ibArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowRight == null) {
        break missingId;
      }

      id = R.id.rlDots;
      RelativeLayout rlDots = ViewBindings.findChildViewById(rootView, id);
      if (rlDots == null) {
        break missingId;
      }

      id = R.id.simplifiedBlankSpace;
      View simplifiedBlankSpace = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedBlankSpace == null) {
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

      id = R.id.vpWalkThrough;
      ViewPager vpWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (vpWalkThrough == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new WalkthroughActivityBinding((ConstraintLayout) rootView, btnGetStarted, dots,
          guideline, ibArrowRight, rlDots, simplifiedBlankSpace, tvHeading, tvSubHeading,
          vpWalkThrough);
    }
    // Converts the failed id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
