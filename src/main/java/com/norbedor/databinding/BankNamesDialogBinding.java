/*
 * Binds the bank_names_dialog layout: a RelativeLayout root with a text input, a progress bar, a
 * RecyclerView and a text view. Callers use inflate, which hands the new tree to bind. bind
 * requires all four children, throwing with the resource name of the first one missing, and only
 * then constructs the binding. Because lookups are confined to rootView, the ids it shares with
 * other layouts resolve to this layout's own views.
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

public final class BankNamesDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ProgressBar pbBankNames;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvNoBanksForInput;

  /**
   * Reached only from bind, which supplies four non-null views and the casted root.
   */
  private BankNamesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull ProgressBar pbBankNames,
      @NonNull RecyclerView rvChoice, @NonNull AppCompatTextView tvNoBanksForInput) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.pbBankNames = pbBankNames;
    this.rvChoice = rvChoice;
    this.tvNoBanksForInput = tvNoBanksForInput;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankNamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the method keeps a handle on the layout's own root;
    // attachment happens afterwards if requested.
    View root = inflater.inflate(R.layout.bank_names_dialog, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankNamesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Order matters for error reporting: with both pbBankNames and tvNoBanksForInput absent, the
    // exception names pbBankNames.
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

      id = R.id.tvNoBanksForInput;
      AppCompatTextView tvNoBanksForInput = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBanksForInput == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds; a root of another
      // type throws ClassCastException here.
      return new BankNamesDialogBinding((RelativeLayout) rootView, etInput, pbBankNames, rvChoice,
          tvNoBanksForInput);
    }
    // Converts the numeric id held by id into a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
