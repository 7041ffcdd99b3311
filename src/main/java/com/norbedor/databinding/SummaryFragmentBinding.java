/*
 * Binds the summary_fragment layout, whose root is a LinearLayoutCompat, to five typed child
 * views. inflate creates the layout and delegates to bind. bind resolves the children in a fixed
 * order and returns a holder only if all five exist. Otherwise it throws an exception naming the
 * first id it failed to find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class SummaryFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar pbSummary;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final AppCompatTextView tvNoSummaryAvailable;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  private SummaryFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ProgressBar pbSummary,
      @NonNull RecyclerView rvSummary, @NonNull AppCompatTextView tvNoSummaryAvailable,
      @NonNull AppCompatTextView tvSummaryTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbSummary = pbSummary;
    this.rvSummary = rvSummary;
    this.tvNoSummaryAvailable = tvNoSummaryAvailable;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Checked first, so if ivClose and rvSummary are both absent, the error names ivClose and
      // the later lookups are skipped.
      id = R.id.ivClose;
      // Only child subtrees of rootView are searched, and a match of another view class fails with
      // ClassCastException on assignment.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbSummary;
      ProgressBar pbSummary = ViewBindings.findChildViewById(rootView, id);
      if (pbSummary == null) {
        break missingId;
      }

      id = R.id.rvSummary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.tvNoSummaryAvailable;
      AppCompatTextView tvNoSummaryAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSummaryAvailable == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      AppCompatTextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs after all lookups pass, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new SummaryFragmentBinding((LinearLayoutCompat) rootView, ivClose, pbSummary, rvSummary,
          tvNoSummaryAvailable, tvSummaryTitle);
    }
    // id holds the value set just before the failed lookup; getResourceName turns that number into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
