/*
 * Wraps the share_fragment layout, whose root is a LinearLayoutCompat, in an object with one
 * final, non-null field per required child view. inflate creates the tree and passes its root to
 * bind. bind looks up each id in a fixed order and either constructs the binding or throws for the
 * first missing id. Unlike a root found by lookup, the root is reached only through getRoot and is
 * cast once in bind.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ShareFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnShareNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final LinearLayoutCompat llYourReferralCode;

  @NonNull
  public final AppCompatTextView tvEarnPoints;

  @NonNull
  public final AppCompatTextView tvEarnPointsText;

  @NonNull
  public final AppCompatTextView tvReferralCode;

  @NonNull
  public final AppCompatTextView tvReferralsNumber;

  @NonNull
  public final AppCompatTextView tvYourReferralCode;

  private ShareFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnShareNow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivQr, @NonNull LinearLayoutCompat llYourReferralCode,
      @NonNull AppCompatTextView tvEarnPoints, @NonNull AppCompatTextView tvEarnPointsText,
      @NonNull AppCompatTextView tvReferralCode, @NonNull AppCompatTextView tvReferralsNumber,
      @NonNull AppCompatTextView tvYourReferralCode) {
    this.rootView = rootView;
    this.btnShareNow = btnShareNow;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.llYourReferralCode = llYourReferralCode;
    this.tvEarnPoints = tvEarnPoints;
    this.tvEarnPointsText = tvEarnPointsText;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralsNumber = tvReferralsNumber;
    this.tvYourReferralCode = tvYourReferralCode;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and can be bound; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.share_fragment, parent, false);
    if (attachToParent) {
      // Manual attach for callers that ask for it; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    // Every lookup that fails jumps out of this block to the error path, so the constructor only
    // ever receives non-null views.
    missingId: {
      id = R.id.btnShareNow;
      // Returns null when no view under rootView carries this id; a view of another class fails
      // with ClassCastException instead.
      MaterialButton btnShareNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llYourReferralCode;
      LinearLayoutCompat llYourReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (llYourReferralCode == null) {
        break missingId;
      }

      id = R.id.tvEarnPoints;
      AppCompatTextView tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tvEarnPointsText;
      AppCompatTextView tvEarnPointsText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPointsText == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      AppCompatTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralsNumber;
      AppCompatTextView tvReferralsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralsNumber == null) {
        break missingId;
      }

      id = R.id.tvYourReferralCode;
      AppCompatTextView tvYourReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReferralCode == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayoutCompat fails
      // after every child lookup has succeeded.
      return new ShareFragmentBinding((LinearLayoutCompat) rootView, btnShareNow, ivClose, ivQr,
          llYourReferralCode, tvEarnPoints, tvEarnPointsText, tvReferralCode, tvReferralsNumber,
          tvYourReferralCode);
    }
    // Turns the failed id into its package:type/name string for the message; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
