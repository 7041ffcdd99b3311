/*
 * Wraps the payment_accounts_fragment layout so callers reach its twenty-three child views through
 * typed final fields instead of looking each one up. inflate builds the view tree from the layout
 * and hands its root to bind. bind looks up every required child under that root in a fixed order
 * and passes them all to the private constructor, so an instance exists only when every child was
 * found. The root, a RelativeLayout, is held privately and exposed through getRoot.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

/**
 * The class is final and its constructor is private, so instances come only from bind or inflate.
 * The view references cannot be replaced after construction.
 */
public final class PaymentAccountsFragmentBinding {
  /**
   * The layout root, cast from the View given to bind, so bind requires that view to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final, so callers read it directly, the constructor sets it once and nothing
   * reassigns it. Each non-root field below holds a descendant of rootView found by its own id.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText etAccountNumber;

  @NonNull
  public final AppCompatEditText etBankBranch;

  @NonNull
  public final AppCompatEditText etBankName;

  @NonNull
  public final AppCompatEditText etMobileAccountNumber;

  @NonNull
  public final AppCompatEditText etMobileMoneyProvider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llMobileAccountNumber;

  @NonNull
  public final LinearLayoutCompat llMobileMoneyProvider;

  @NonNull
  public final LinearLayoutCompat llPayments;

  @NonNull
  public final ProgressBar pbPaymentInformation;

  @NonNull
  public final LinearLayoutCompat rlMobileAccountNumberInput;

  @NonNull
  public final RelativeLayout rlMobileMoneyProviderInput;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAccountNumberHint;

  @NonNull
  public final AppCompatTextView tvBankBranch;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvMobileAccountNumber;

  @NonNull
  public final AppCompatTextView tvMobileAccountNumberHint;

  @NonNull
  public final AppCompatTextView tvMobileMoneyProvider;

  @NonNull
  public final AppCompatTextView tvPhoneCodeMobileAccount;

  @NonNull
  public final AppCompatTextView tvRemember;

  /**
   * Only stores references and checks nothing, relying on bind to have rejected nulls already. The
   * parameter order must match the argument order at bind's return: many parameters share a type,
   * so a swap would still compile and silently bind the wrong view.
   */
  private PaymentAccountsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull AppCompatEditText etAccountNumber,
      @NonNull AppCompatEditText etBankBranch, @NonNull AppCompatEditText etBankName,
      @NonNull AppCompatEditText etMobileAccountNumber,
      @NonNull AppCompatEditText etMobileMoneyProvider, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llMobileAccountNumber,
      @NonNull LinearLayoutCompat llMobileMoneyProvider, @NonNull LinearLayoutCompat llPayments,
      @NonNull ProgressBar pbPaymentInformation, @NonNull LinearLayoutCompat rlMobileAccountNumberInput,
      @NonNull RelativeLayout rlMobileMoneyProviderInput, @NonNull ScrollView svPayment,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvAccountNumberHint,
      @NonNull AppCompatTextView tvBankBranch, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvMobileAccountNumber,
      @NonNull AppCompatTextView tvMobileAccountNumberHint,
      @NonNull AppCompatTextView tvMobileMoneyProvider,
      @NonNull AppCompatTextView tvPhoneCodeMobileAccount,
      @NonNull AppCompatTextView tvRemember) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAccountNumber = etAccountNumber;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etMobileAccountNumber = etMobileAccountNumber;
    this.etMobileMoneyProvider = etMobileMoneyProvider;
    this.ivClose = ivClose;
    this.llMobileAccountNumber = llMobileAccountNumber;
    this.llMobileMoneyProvider = llMobileMoneyProvider;
    this.llPayments = llPayments;
    this.pbPaymentInformation = pbPaymentInformation;
    this.rlMobileAccountNumberInput = rlMobileAccountNumberInput;
    this.rlMobileMoneyProviderInput = rlMobileMoneyProviderInput;
    this.svPayment = svPayment;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberHint = tvAccountNumberHint;
    this.tvBankBranch = tvBankBranch;
    this.tvBankName = tvBankName;
    this.tvMobileAccountNumber = tvMobileAccountNumber;
    this.tvMobileAccountNumberHint = tvMobileAccountNumberHint;
    this.tvMobileMoneyProvider = tvMobileMoneyProvider;
    this.tvPhoneCodeMobileAccount = tvPhoneCodeMobileAccount;
    this.tvRemember = tvRemember;
  }

  /**
   * Returns the same RelativeLayout that bind received; this is the view to place in a hierarchy.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static PaymentAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs. A non-null parent still supplies matching layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.payment_accounts_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. If bind then throws, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one made by inflate. rootView must
   * be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static PaymentAccountsFragmentBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Labeled block: each break skips the remaining lookups and the return and lands on the throw
    // after the block. The only other way out is the return at its end.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Example: if btnSave is found but etAccountNumber is not, the break at the second check
      // leaves id equal to R.id.etAccountNumber.
      id = R.id.btnSave;
      // findChildViewById yields null when no matching descendant exists. Its generic result is
      // cast to MaterialButton at this assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the missing-id message. The same holds for every
      // lookup below.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      AppCompatEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankBranch;
      AppCompatEditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.etBankName;
      AppCompatEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etMobileAccountNumber;
      AppCompatEditText etMobileAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileAccountNumber == null) {
        break missingId;
      }

      id = R.id.etMobileMoneyProvider;
      AppCompatEditText etMobileMoneyProvider = ViewBindings.findChildViewById(rootView, id);
      if (etMobileMoneyProvider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMobileAccountNumber;
      LinearLayoutCompat llMobileAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileAccountNumber == null) {
        break missingId;
      }

      id = R.id.llMobileMoneyProvider;
      LinearLayoutCompat llMobileMoneyProvider = ViewBindings.findChildViewById(rootView, id);
      if (llMobileMoneyProvider == null) {
        break missingId;
      }

      id = R.id.llPayments;
      LinearLayoutCompat llPayments = ViewBindings.findChildViewById(rootView, id);
      if (llPayments == null) {
        break missingId;
      }

      id = R.id.pbPaymentInformation;
      ProgressBar pbPaymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (pbPaymentInformation == null) {
        break missingId;
      }

      id = R.id.rlMobileAccountNumberInput;
      LinearLayoutCompat rlMobileAccountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileAccountNumberInput == null) {
        break missingId;
      }

      id = R.id.rlMobileMoneyProviderInput;
      RelativeLayout rlMobileMoneyProviderInput = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileMoneyProviderInput == null) {
        break missingId;
      }

      id = R.id.svPayment;
      // svPayment is found as a descendant; it is not the root, which is the RelativeLayout cast
      // at the return.
      ScrollView svPayment = ViewBindings.findChildViewById(rootView, id);
      if (svPayment == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberHint;
      AppCompatTextView tvAccountNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberHint == null) {
        break missingId;
      }

      id = R.id.tvBankBranch;
      AppCompatTextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvMobileAccountNumber;
      AppCompatTextView tvMobileAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileAccountNumberHint;
      AppCompatTextView tvMobileAccountNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAccountNumberHint == null) {
        break missingId;
      }

      id = R.id.tvMobileMoneyProvider;
      AppCompatTextView tvMobileMoneyProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMoneyProvider == null) {
        break missingId;
      }

      id = R.id.tvPhoneCodeMobileAccount;
      AppCompatTextView tvPhoneCodeMobileAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCodeMobileAccount == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all twenty-three children were found.
      id = R.id.tvRemember;
      AppCompatTextView tvRemember = ViewBindings.findChildViewById(rootView, id);
      if (tvRemember == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported before
      // a root of the wrong type would throw ClassCastException here.
      return new PaymentAccountsFragmentBinding((RelativeLayout) rootView, btnSave,
          etAccountNumber, etBankBranch, etBankName, etMobileAccountNumber, etMobileMoneyProvider,
          ivClose, llMobileAccountNumber, llMobileMoneyProvider, llPayments, pbPaymentInformation,
          rlMobileAccountNumberInput, rlMobileMoneyProviderInput, svPayment, tvAccountNumber,
          tvAccountNumberHint, tvBankBranch, tvBankName, tvMobileAccountNumber,
          tvMobileAccountNumberHint, tvMobileMoneyProvider, tvPhoneCodeMobileAccount, tvRemember);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, ending for
    // example in id/etAccountNumber, so the message names the view rather than a raw number. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is bound when this is thrown. Callers that catch by type see a missing child as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
