/*
 * Binds the login_fragment layout, whose ConstraintLayout root holds a background view, a policy
 * checkbox, two images, a language row, a progress bar, a sign-in container and two text views.
 * inflate builds the layout and forwards its root to bind; bind checks each child id in order and
 * builds the binding only when all are found. An absent id raises a NullPointerException naming
 * it, and a root of another type fails the final ConstraintLayout cast.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

/**
 * Holds references into one inflated tree; it keeps no state of its own.
 */
public final class LoginFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup, while the
   * other fields need their declared class or a subclass.
   */
  @NonNull
  public final View Bg;

  @NonNull
  public final AppCompatCheckBox cbReviewPolicy;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDebugMode;

  @NonNull
  public final LinearLayoutCompat llLanguage;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final RelativeLayout rlGoogleSignIn;

  @NonNull
  public final AppCompatTextView tvLanguages;

  @NonNull
  public final AppCompatTextView tvReviewOurPolicy;

  /**
   * Private so that instances come only from bind, after every argument has been checked.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View Bg,
      @NonNull AppCompatCheckBox cbReviewPolicy, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivDebugMode, @NonNull LinearLayoutCompat llLanguage,
      @NonNull ProgressBar pbLogin, @NonNull RelativeLayout rlGoogleSignIn,
      @NonNull AppCompatTextView tvLanguages, @NonNull AppCompatTextView tvReviewOurPolicy) {
    this.rootView = rootView;
    this.Bg = Bg;
    this.cbReviewPolicy = cbReviewPolicy;
    this.ivArrow = ivArrow;
    this.ivDebugMode = ivDebugMode;
    this.llLanguage = llLanguage;
    this.pbLogin = pbLogin;
    this.rlGoogleSignIn = rlGoogleSignIn;
    this.tvLanguages = tvLanguages;
    this.tvReviewOurPolicy = tvReviewOurPolicy;
  }

  /**
   * Returns the ConstraintLayout that bind received, ready to be returned from a fragment's view
   * creation or added to a hierarchy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with no attachment lets the inflater pick layout params for the parent's type
    // while root stays the layout's own root.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first missing one.
    int id;
    missingId: {
      // Lookups run in field order starting with Bg; if Bg and pbLogin are both absent, only Bg is
      // named in the exception.
      id = R.id.Bg;
      // findChildViewById searches only below the root, so the root itself can never match this
      // id.
      View Bg = ViewBindings.findChildViewById(rootView, id);
      if (Bg == null) {
        break missingId;
      }

      id = R.id.cbReviewPolicy;
      AppCompatCheckBox cbReviewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbReviewPolicy == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDebugMode;
      AppCompatImageView ivDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDebugMode == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayoutCompat llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.rlGoogleSignIn;
      RelativeLayout rlGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.tvLanguages;
      AppCompatTextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tvReviewOurPolicy;
      AppCompatTextView tvReviewOurPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewOurPolicy == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new LoginFragmentBinding((ConstraintLayout) rootView, Bg, cbReviewPolicy, ivArrow,
          ivDebugMode, llLanguage, pbLogin, rlGoogleSignIn, tvLanguages, tvReviewOurPolicy);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
