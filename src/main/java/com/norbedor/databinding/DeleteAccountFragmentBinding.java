/*
 * Binds the delete_account_fragment layout to typed fields for its button, edit text, progress
 * bar, nested RelativeLayout and spinner. inflate creates the view tree and hands its root to
 * bind, which resolves the five children by ID in order and builds the binding only if none is
 * missing. Otherwise it throws, so no partially filled instance can exist.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class DeleteAccountFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ProgressBar pbDeleteAccount;

  /**
   * A RelativeLayout found below the root by ID; it is required like the other views, and its
   * absence stops binding.
   */
  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final AppCompatSpinner spReason;

  private DeleteAccountFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDeleteAccount, @NonNull AppCompatEditText etInput,
      @NonNull ProgressBar pbDeleteAccount, @NonNull RelativeLayout rlOther,
      @NonNull AppCompatSpinner spReason) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.etInput = etInput;
    this.pbDeleteAccount = pbDeleteAccount;
    this.rlOther = rlOther;
    this.spReason = spReason;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; with attach false it returns the
    // layout's own root, and attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its ID in id first, so if both rlOther and
    // spReason are missing the message names rlOther, the earlier of the two.
    missingId: {
      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.pbDeleteAccount;
      ProgressBar pbDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (pbDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rlOther;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.spReason;
      AppCompatSpinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      // All five views exist here; the cast requires the root to be a LinearLayoutCompat or throws
      // ClassCastException.
      return new DeleteAccountFragmentBinding((LinearLayoutCompat) rootView, btnDeleteAccount,
          etInput, pbDeleteAccount, rlOther, spReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
