/*
 * Binds the bank_branch_dialog layout: a RelativeLayout root with a text input, a progress bar, a
 * RecyclerView and a text view. inflate produces the views and passes them to bind. bind looks up
 * the four children in order, throws NullPointerException naming the first absent one, and
 * otherwise calls the private constructor. Lookups are limited to the views under rootView, so ids
 * such as etInput or rvChoice also used in other layouts do not interfere.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class BankBranchDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ProgressBar pbBankNames;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvNoBanksBranchesForInput;

  /**
   * Private, so every instance comes from bind with four views already confirmed non-null.
   */
  private BankBranchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull ProgressBar pbBankNames,
      @NonNull RecyclerView rvChoice, @NonNull AppCompatTextView tvNoBanksBranchesForInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.pbBankNames = pbBankNames;
    this.rvChoice = rvChoice;
    this.tvNoBanksBranchesForInput = tvNoBanksBranchesForInput;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankBranchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog layout's root rather than parent; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.bank_branch_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankBranchDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // On any null lookup the block is left early and id identifies that view; only a full run
    // reaches the return inside.
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.pbBankNames;
      ProgressBar pbBankNames = ViewBindings.findChildViewById(rootView, id);
      if (pbBankNames == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvNoBanksBranchesForInput;
      AppCompatTextView tvNoBanksBranchesForInput = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBanksBranchesForInput == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new BankBranchDialogBinding((RelativeLayout) rootView, etInput, pbBankNames, rvChoice,
          tvNoBanksBranchesForInput);
    }
    // Builds the error text from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
