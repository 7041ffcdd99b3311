/*
 * Holds direct references to the views of the history_fragment layout so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout from
 * R.layout.history_fragment and passes the new root to bind, or calls bind on a view tree it
 * already has. bind looks up sixteen required child views by id in a fixed order. It builds an
 * instance only when every one is found; otherwise it throws, naming the first id that was absent.
 * Every field is final and set once by the private constructor, so a binding never changes after
 * bind returns.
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

import com.norbedor.R;

public final class HistoryFragmentBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayoutCompat because bind casts
   * the given root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final View separatorOtherHistory;

  @NonNull
  public final View separatorPaymentsOther;

  @NonNull
  public final View separatorRedeemPayments;

  @NonNull
  public final View separatorSurveysRequests;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvPayments;

  @NonNull
  public final AppCompatTextView tvRedeemRequests;

  @NonNull
  public final AppCompatTextView tvSurveys;

  @NonNull
  public final AppCompatTextView tvYourSummary;

  private HistoryFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llHistory,
      @NonNull LinearLayoutCompat llOthers, @NonNull LinearLayoutCompat llPayments,
      @NonNull LinearLayoutCompat llRedeemRequests, @NonNull LinearLayoutCompat llSurveys,
      @NonNull View separatorOtherHistory, @NonNull View separatorPaymentsOther,
      @NonNull View separatorRedeemPayments, @NonNull View separatorSurveysRequests,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvOthers,
      @NonNull AppCompatTextView tvPayments, @NonNull AppCompatTextView tvRedeemRequests,
      @NonNull AppCompatTextView tvSurveys, @NonNull AppCompatTextView tvYourSummary) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llHistory = llHistory;
    this.llOthers = llOthers;
    this.llPayments = llPayments;
    this.llRedeemRequests = llRedeemRequests;
    this.llSurveys = llSurveys;
    this.separatorOtherHistory = separatorOtherHistory;
    this.separatorPaymentsOther = separatorPaymentsOther;
    this.separatorRedeemPayments = separatorRedeemPayments;
    this.separatorSurveysRequests = separatorSurveysRequests;
    this.tvHistory = tvHistory;
    this.tvOthers = tvOthers;
    this.tvPayments = tvPayments;
    this.tvRedeemRequests = tvRedeemRequests;
    this.tvSurveys = tvSurveys;
    this.tvYourSummary = tvYourSummary;
  }

  /**
   * Returns the outermost view, the same object passed to bind or created by inflate.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root itself; with true it would
    // return the parent, and bind would then search the parent instead. When parent is given, it
    // still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block uses for the message.
    int id;
    // Each lookup sets id first, then searches the descendants of rootView;
    // ViewBindings.findChildViewById skips rootView itself and returns null when nothing matches,
    // and the first null breaks out of the block. For example, if llOthers is absent, id equals
    // R.id.llOthers at the break, and the lookups after it never run.
    missingId: {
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

      id = R.id.tvYourSummary;
      AppCompatTextView tvYourSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSummary == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat; any other type throws ClassCastException here rather than the
      // missing-view exception.
      return new HistoryFragmentBinding((LinearLayoutCompat) rootView, ivClose, llHistory, llOthers,
          llPayments, llRedeemRequests, llSurveys, separatorOtherHistory, separatorPaymentsOther,
          separatorRedeemPayments, separatorSurveysRequests, tvHistory, tvOthers, tvPayments,
          tvRedeemRequests, tvSurveys, tvYourSummary);
    }
    // Turns the numeric id into its resource name, such as com.norbedor:id/tvHistory, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails at bind time with this exception, instead of leaving
    // a null field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
