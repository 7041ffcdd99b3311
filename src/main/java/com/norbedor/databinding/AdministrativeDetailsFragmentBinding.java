/*
 * Binds the views of the administrative_details_fragment layout to typed fields, so callers reach
 * each widget without their own lookups. inflate builds the layout from the resource, can add it
 * to a parent, and hands the root to bind. bind resolves each of the 37 child views by resource id
 * and calls the private constructor only when every one is found. The constructor stores them in
 * public final fields. A layout missing any id makes bind throw rather than return a partly filled
 * object, so every field of a returned instance is non-null.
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
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate. Each instance holds references into one view tree, so keeping it keeps that whole tree
 * reachable.
 */
public final class AdministrativeDetailsFragmentBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout. bind casts it before constructing, so a
   * root of another type fails there and never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These buttons, like every field below, are final and assigned once in the constructor from
   * views that bind has already checked for null.
   */
  @NonNull
  public final MaterialButton btnIdBack;

  @NonNull
  public final MaterialButton btnIdFront;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSelfie;

  /**
   * bind assigns the lookup result straight to this type. A view with this id that is not an
   * AppCompatEditText therefore fails with ClassCastException inside bind rather than later in
   * use.
   */
  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBackIdPending;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFrontIdPending;

  @NonNull
  public final AppCompatImageView ivFullNameStatus;

  @NonNull
  public final AppCompatImageView ivIdBack;

  @NonNull
  public final AppCompatImageView ivIdBackStatus;

  @NonNull
  public final AppCompatImageView ivIdFront;

  @NonNull
  public final AppCompatImageView ivIdFrontStatus;

  @NonNull
  public final AppCompatImageView ivIdNumberStatus;

  @NonNull
  public final AppCompatImageView ivPhoneStatus;

  @NonNull
  public final AppCompatImageView ivSelfie;

  @NonNull
  public final AppCompatImageView ivSelfiePending;

  @NonNull
  public final AppCompatImageView ivSelfieStatus;

  /**
   * Found the same way as the widgets above. bind only checks that each id exists somewhere below
   * the root, not how these views nest inside one another.
   */
  @NonNull
  public final LinearLayoutCompat llPayments;

  @NonNull
  public final ProgressBar pbPaymentInformation;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvFullNameStatus;

  @NonNull
  public final AppCompatTextView tvIdBack;

  @NonNull
  public final AppCompatTextView tvIdBackStatus;

  @NonNull
  public final AppCompatTextView tvIdFront;

  @NonNull
  public final AppCompatTextView tvIdFrontStatus;

  @NonNull
  public final AppCompatTextView tvIdNumber;

  @NonNull
  public final AppCompatTextView tvIdNumberStatus;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneCode;

  @NonNull
  public final AppCompatTextView tvPhoneStatus;

  @NonNull
  public final AppCompatTextView tvSelfie;

  @NonNull
  public final AppCompatTextView tvSelfieStatus;

  @NonNull
  public final AppCompatTextView tvUnderReview;

  /**
   * Only assigns fields. Many neighbouring parameters share a type, so swapping two
   * AppCompatImageView or AppCompatTextView arguments at the call in bind would still compile and
   * silently bind the wrong views; argument order must match the parameter list exactly.
   */
  private AdministrativeDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnIdBack, @NonNull MaterialButton btnIdFront,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnSelfie,
      @NonNull AppCompatEditText etFullName, @NonNull AppCompatEditText etIdNumber,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivBackIdPending,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFrontIdPending,
      @NonNull AppCompatImageView ivFullNameStatus, @NonNull AppCompatImageView ivIdBack,
      @NonNull AppCompatImageView ivIdBackStatus, @NonNull AppCompatImageView ivIdFront,
      @NonNull AppCompatImageView ivIdFrontStatus, @NonNull AppCompatImageView ivIdNumberStatus,
      @NonNull AppCompatImageView ivPhoneStatus, @NonNull AppCompatImageView ivSelfie,
      @NonNull AppCompatImageView ivSelfiePending, @NonNull AppCompatImageView ivSelfieStatus,
      @NonNull LinearLayoutCompat llPayments, @NonNull ProgressBar pbPaymentInformation,
      @NonNull ScrollView svPayment, @NonNull AppCompatTextView tvFullName,
      @NonNull AppCompatTextView tvFullNameStatus, @NonNull AppCompatTextView tvIdBack,
      @NonNull AppCompatTextView tvIdBackStatus, @NonNull AppCompatTextView tvIdFront,
      @NonNull AppCompatTextView tvIdFrontStatus, @NonNull AppCompatTextView tvIdNumber,
      @NonNull AppCompatTextView tvIdNumberStatus, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneCode, @NonNull AppCompatTextView tvPhoneStatus,
      @NonNull AppCompatTextView tvSelfie, @NonNull AppCompatTextView tvSelfieStatus,
      @NonNull AppCompatTextView tvUnderReview) {
    this.rootView = rootView;
    this.btnIdBack = btnIdBack;
    this.btnIdFront = btnIdFront;
    this.btnSave = btnSave;
    this.btnSelfie = btnSelfie;
    this.etFullName = etFullName;
    this.etIdNumber = etIdNumber;
    this.etPhone = etPhone;
    this.ivBackIdPending = ivBackIdPending;
    this.ivClose = ivClose;
    this.ivFrontIdPending = ivFrontIdPending;
    this.ivFullNameStatus = ivFullNameStatus;
    this.ivIdBack = ivIdBack;
    this.ivIdBackStatus = ivIdBackStatus;
    this.ivIdFront = ivIdFront;
    this.ivIdFrontStatus = ivIdFrontStatus;
    this.ivIdNumberStatus = ivIdNumberStatus;
    this.ivPhoneStatus = ivPhoneStatus;
    this.ivSelfie = ivSelfie;
    this.ivSelfiePending = ivSelfiePending;
    this.ivSelfieStatus = ivSelfieStatus;
    this.llPayments = llPayments;
    this.pbPaymentInformation = pbPaymentInformation;
    this.svPayment = svPayment;
    this.tvFullName = tvFullName;
    this.tvFullNameStatus = tvFullNameStatus;
    this.tvIdBack = tvIdBack;
    this.tvIdBackStatus = tvIdBackStatus;
    this.tvIdFront = tvIdFront;
    this.tvIdFrontStatus = tvIdFrontStatus;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberStatus = tvIdNumberStatus;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvSelfie = tvSelfie;
    this.tvSelfieStatus = tvSelfieStatus;
    this.tvUnderReview = tvUnderReview;
  }

  /**
   * Returns the view given to bind, the layout's outer RelativeLayout. When inflate ran with
   * attachToParent false, this is the view the caller must add to a parent itself.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true, addView is called on parent
   * directly.
   */
  @NonNull
  public static AdministrativeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent type without attaching it. Attaching is then decided separately below.
    View root = inflater.inflate(R.layout.administrative_details_fragment, parent, false);
    if (attachToParent) {
      // The root added here is the same view bind wraps next, so the returned binding refers to
      // views already inside parent.
      parent.addView(root);
    }
    // A missing child id throws from bind, so inflate throws too. When attachToParent was true,
    // that happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one produced by inflate. rootView
   * itself must be a RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static AdministrativeDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block gives every failed lookup one shared error path. id always holds the id
    // last tried, so after a break it is the one to report.
    missingId: {
      // Lookups run in field-name order. If both ivClose and tvPhone are absent, the exception
      // names only ivClose; once ivClose is restored, the next run reports tvPhone.
      id = R.id.btnIdBack;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no match exists.
      MaterialButton btnIdBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIdBack == null) {
        break missingId;
      }

      id = R.id.btnIdFront;
      MaterialButton btnIdFront = ViewBindings.findChildViewById(rootView, id);
      if (btnIdFront == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelfie;
      MaterialButton btnSelfie = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfie == null) {
        break missingId;
      }

      id = R.id.etFullName;
      AppCompatEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      AppCompatEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBackIdPending;
      AppCompatImageView ivBackIdPending = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIdPending == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFrontIdPending;
      AppCompatImageView ivFrontIdPending = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontIdPending == null) {
        break missingId;
      }

      id = R.id.ivFullNameStatus;
      AppCompatImageView ivFullNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFullNameStatus == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      AppCompatImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ivIdBackStatus;
      AppCompatImageView ivIdBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBackStatus == null) {
        break missingId;
      }

      id = R.id.ivIdFront;
      AppCompatImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.ivIdFrontStatus;
      AppCompatImageView ivIdFrontStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFrontStatus == null) {
        break missingId;
      }

      id = R.id.ivIdNumberStatus;
      AppCompatImageView ivIdNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdNumberStatus == null) {
        break missingId;
      }

      id = R.id.ivPhoneStatus;
      AppCompatImageView ivPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneStatus == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      AppCompatImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivSelfiePending;
      AppCompatImageView ivSelfiePending = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiePending == null) {
        break missingId;
      }

      id = R.id.ivSelfieStatus;
      AppCompatImageView ivSelfieStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieStatus == null) {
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

      id = R.id.svPayment;
      ScrollView svPayment = ViewBindings.findChildViewById(rootView, id);
      if (svPayment == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameStatus;
      AppCompatTextView tvFullNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameStatus == null) {
        break missingId;
      }

      id = R.id.tvIdBack;
      AppCompatTextView tvIdBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBack == null) {
        break missingId;
      }

      id = R.id.tvIdBackStatus;
      AppCompatTextView tvIdBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBackStatus == null) {
        break missingId;
      }

      id = R.id.tvIdFront;
      AppCompatTextView tvIdFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFront == null) {
        break missingId;
      }

      id = R.id.tvIdFrontStatus;
      AppCompatTextView tvIdFrontStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFrontStatus == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      AppCompatTextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdNumberStatus;
      AppCompatTextView tvIdNumberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumberStatus == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      AppCompatTextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneStatus;
      AppCompatTextView tvPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tvSelfie;
      AppCompatTextView tvSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfie == null) {
        break missingId;
      }

      id = R.id.tvSelfieStatus;
      AppCompatTextView tvSelfieStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieStatus == null) {
        break missingId;
      }

      id = R.id.tvUnderReview;
      AppCompatTextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast to RelativeLayout runs after every
      // child lookup, so a wrongly typed root is reported only once all children are found.
      return new AdministrativeDetailsFragmentBinding((RelativeLayout) rootView, btnIdBack,
          btnIdFront, btnSave, btnSelfie, etFullName, etIdNumber, etPhone, ivBackIdPending, ivClose,
          ivFrontIdPending, ivFullNameStatus, ivIdBack, ivIdBackStatus, ivIdFront, ivIdFrontStatus,
          ivIdNumberStatus, ivPhoneStatus, ivSelfie, ivSelfiePending, ivSelfieStatus, llPayments,
          pbPaymentInformation, svPayment, tvFullName, tvFullNameStatus, tvIdBack, tvIdBackStatus,
          tvIdFront, tvIdFrontStatus, tvIdNumber, tvIdNumberStatus, tvPhone, tvPhoneCode,
          tvPhoneStatus, tvSelfie, tvSelfieStatus, tvUnderReview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/btnSave
    // for example, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it leaves bind and, through it, inflate, carrying
    // the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
