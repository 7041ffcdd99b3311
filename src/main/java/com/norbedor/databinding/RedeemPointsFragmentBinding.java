/*
 * Holds typed references to every view the redeem_points_fragment layout must contain: one button,
 * a close image, five row containers, a progress bar, four plain separator views and ten text
 * views. inflate builds the view tree from the layout resource, optionally attaches it to a
 * parent, and passes it to bind. bind finds each required child by id and either returns a fully
 * filled instance or throws, naming the first view it could not find. Once built, an instance
 * never changes, and getRoot gives back the top view that holds all of these children.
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

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is non-null once one exists.
 */
public final class RedeemPointsFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRedeemPoints;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final LinearLayoutCompat llOthers;

  @NonNull
  public final LinearLayoutCompat llPayments;

  @NonNull
  public final LinearLayoutCompat llRedeemRequests;

  @NonNull
  public final LinearLayoutCompat llSurveys;

  @NonNull
  public final ProgressBar pbRedeem;

  @NonNull
  public final View separatorOtherHistory;

  @NonNull
  public final View separatorPaymentsOther;

  @NonNull
  public final View separatorRedeemPayments;

  @NonNull
  public final View separatorSurveysRequests;

  @NonNull
  public final AppCompatTextView tvEarnPoints;

  @NonNull
  public final AppCompatTextView tvEarnPointsText;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvPayments;

  @NonNull
  public final AppCompatTextView tvPointsToRedeem;

  @NonNull
  public final AppCompatTextView tvRedeemRequests;

  @NonNull
  public final AppCompatTextView tvSurveys;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  @NonNull
  public final AppCompatTextView tvYourSummary;

  /**
   * Only stores the references it is given and checks nothing itself, which is safe only because
   * bind calls it after confirming that every argument is non-null.
   */
  private RedeemPointsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRedeemPoints, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llHistory, @NonNull LinearLayoutCompat llOthers,
      @NonNull LinearLayoutCompat llPayments, @NonNull LinearLayoutCompat llRedeemRequests,
      @NonNull LinearLayoutCompat llSurveys, @NonNull ProgressBar pbRedeem,
      @NonNull View separatorOtherHistory, @NonNull View separatorPaymentsOther,
      @NonNull View separatorRedeemPayments, @NonNull View separatorSurveysRequests,
      @NonNull AppCompatTextView tvEarnPoints, @NonNull AppCompatTextView tvEarnPointsText,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvOthers,
      @NonNull AppCompatTextView tvPayments, @NonNull AppCompatTextView tvPointsToRedeem,
      @NonNull AppCompatTextView tvRedeemRequests, @NonNull AppCompatTextView tvSurveys,
      @NonNull AppCompatTextView tvTotalPoints, @NonNull AppCompatTextView tvYourSummary) {
    this.rootView = rootView;
    this.btnRedeemPoints = btnRedeemPoints;
    this.ivClose = ivClose;
    this.llHistory = llHistory;
    this.llOthers = llOthers;
    this.llPayments = llPayments;
    this.llRedeemRequests = llRedeemRequests;
    this.llSurveys = llSurveys;
    this.pbRedeem = pbRedeem;
    this.separatorOtherHistory = separatorOtherHistory;
    this.separatorPaymentsOther = separatorPaymentsOther;
    this.separatorRedeemPayments = separatorRedeemPayments;
    this.separatorSurveysRequests = separatorSurveysRequests;
    this.tvEarnPoints = tvEarnPoints;
    this.tvEarnPointsText = tvEarnPointsText;
    this.tvHistory = tvHistory;
    this.tvOthers = tvOthers;
    this.tvPayments = tvPayments;
    this.tvPointsToRedeem = tvPointsToRedeem;
    this.tvRedeemRequests = tvRedeemRequests;
    this.tvSurveys = tvSurveys;
    this.tvTotalPoints = tvTotalPoints;
    this.tvYourSummary = tvYourSummary;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redeem_points_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  @NonNull
  public static RedeemPointsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw with id still holding the
    // lookup that failed. For example, if btnRedeemPoints and ivClose are found but llHistory is
    // not, id equals R.id.llHistory when the throw runs.
    missingId: {
      id = R.id.btnRedeemPoints;
      // The generic result is cast to the declared variable type when it is assigned. A child with
      // the right id but the wrong class therefore throws ClassCastException here instead of being
      // treated as missing.
      MaterialButton btnRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemPoints == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayoutCompat llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayoutCompat llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.llPayments;
      LinearLayoutCompat llPayments = ViewBindings.findChildViewById(rootView, id);
      if (llPayments == null) {
        break missingId;
      }

      id = R.id.llRedeemRequests;
      LinearLayoutCompat llRedeemRequests = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemRequests == null) {
        break missingId;
      }

      id = R.id.llSurveys;
      LinearLayoutCompat llSurveys = ViewBindings.findChildViewById(rootView, id);
      if (llSurveys == null) {
        break missingId;
      }

      id = R.id.pbRedeem;
      ProgressBar pbRedeem = ViewBindings.findChildViewById(rootView, id);
      if (pbRedeem == null) {
        break missingId;
      }

      id = R.id.separatorOtherHistory;
      View separatorOtherHistory = ViewBindings.findChildViewById(rootView, id);
      if (separatorOtherHistory == null) {
        break missingId;
      }

      id = R.id.separatorPaymentsOther;
      View separatorPaymentsOther = ViewBindings.findChildViewById(rootView, id);
      if (separatorPaymentsOther == null) {
        break missingId;
      }

      id = R.id.separatorRedeemPayments;
      View separatorRedeemPayments = ViewBindings.findChildViewById(rootView, id);
      if (separatorRedeemPayments == null) {
        break missingId;
      }

      id = R.id.separatorSurveysRequests;
      View separatorSurveysRequests = ViewBindings.findChildViewById(rootView, id);
      if (separatorSurveysRequests == null) {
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

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      AppCompatTextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvPayments;
      AppCompatTextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      id = R.id.tvPointsToRedeem;
      AppCompatTextView tvPointsToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsToRedeem == null) {
        break missingId;
      }

      id = R.id.tvRedeemRequests;
      AppCompatTextView tvRedeemRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemRequests == null) {
        break missingId;
      }

      id = R.id.tvSurveys;
      AppCompatTextView tvSurveys = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveys == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvYourSummary;
      AppCompatTextView tvYourSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSummary == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have returned non-null. The cast assumes the top element
      // of the layout is a LinearLayoutCompat.
      return new RedeemPointsFragmentBinding((LinearLayoutCompat) rootView, btnRedeemPoints,
          ivClose, llHistory, llOthers, llPayments, llRedeemRequests, llSurveys, pbRedeem,
          separatorOtherHistory, separatorPaymentsOther, separatorRedeemPayments,
          separatorSurveysRequests, tvEarnPoints, tvEarnPointsText, tvHistory, tvOthers, tvPayments,
          tvPointsToRedeem, tvRedeemRequests, tvSurveys, tvTotalPoints, tvYourSummary);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which in the example
    // above ends in id/llHistory. It throws Resources.NotFoundException if the resources of
    // rootView's context do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
