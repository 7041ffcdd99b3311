/*
 * Holds typed references to the views of the profile_fragment layout so callers can reach each
 * view without looking it up by id. inflate builds the view tree from R.layout.profile_fragment
 * and hands its root to bind. bind finds each required child by id in a fixed order, and only then
 * calls the private constructor, so every field of an instance is set to a view that was found. If
 * any lookup fails, bind throws instead of returning a partial object. The root itself must be a
 * RelativeLayout, because bind casts it before constructing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ProfileFragmentBinding {
  /**
   * Root of the bound tree; it is the view passed to bind rather than a looked-up child, and it is
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final AppCompatEditText etIncome;

  @NonNull
  public final AppCompatEditText etMemberSince;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatEditText etPointsBalance;

  @NonNull
  public final AppCompatImageView ivBirthdateStatus;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGenderStatus;

  @NonNull
  public final AppCompatImageView ivIncomeLevelStatus;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlFullName;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPointsBalance;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final NestedScrollView svProfile;

  @NonNull
  public final AppCompatTextView tvBirthdate;

  @NonNull
  public final AppCompatTextView tvBirthdateComment;

  @NonNull
  public final AppCompatTextView tvBirthdateStatus;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGenderStatus;

  @NonNull
  public final AppCompatTextView tvIncomeComment;

  @NonNull
  public final AppCompatTextView tvIncomeLevel;

  @NonNull
  public final AppCompatTextView tvIncomeLevelStatus;

  @NonNull
  public final AppCompatTextView tvMemberSince;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameComment;

  @NonNull
  public final AppCompatTextView tvPointsBalance;

  /**
   * Private, and only bind calls it, passing views it has already checked for null, so every
   * public field stays non-null for the life of the instance. The argument order must match bind's
   * call exactly: thirteen parameters are AppCompatTextView, so swapping two would still compile
   * but would wire the wrong view to a field.
   */
  private ProfileFragmentBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull AppCompatEditText etDate, @NonNull AppCompatEditText etFullName,
      @NonNull AppCompatEditText etIncome, @NonNull AppCompatEditText etMemberSince,
      @NonNull AppCompatEditText etNickname, @NonNull AppCompatEditText etPointsBalance,
      @NonNull AppCompatImageView ivBirthdateStatus, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGenderStatus, @NonNull AppCompatImageView ivIncomeLevelStatus,
      @NonNull ProgressBar pbProfile, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlFullName, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlPointsBalance, @NonNull RecyclerView rvChoice,
      @NonNull NestedScrollView svProfile, @NonNull AppCompatTextView tvBirthdate,
      @NonNull AppCompatTextView tvBirthdateComment, @NonNull AppCompatTextView tvBirthdateStatus,
      @NonNull AppCompatTextView tvFullName, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvGenderStatus, @NonNull AppCompatTextView tvIncomeComment,
      @NonNull AppCompatTextView tvIncomeLevel, @NonNull AppCompatTextView tvIncomeLevelStatus,
      @NonNull AppCompatTextView tvMemberSince, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvNicknameComment, @NonNull AppCompatTextView tvPointsBalance) {
    // Plain assignments with no checks of their own; the null checks have already happened in
    // bind.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDate = etDate;
    this.etFullName = etFullName;
    this.etIncome = etIncome;
    this.etMemberSince = etMemberSince;
    this.etNickname = etNickname;
    this.etPointsBalance = etPointsBalance;
    this.ivBirthdateStatus = ivBirthdateStatus;
    this.ivClose = ivClose;
    this.ivGenderStatus = ivGenderStatus;
    this.ivIncomeLevelStatus = ivIncomeLevelStatus;
    this.pbProfile = pbProfile;
    this.rlBirthday = rlBirthday;
    this.rlFullName = rlFullName;
    this.rlNickname = rlNickname;
    this.rlPointsBalance = rlPointsBalance;
    this.rvChoice = rvChoice;
    this.svProfile = svProfile;
    this.tvBirthdate = tvBirthdate;
    this.tvBirthdateComment = tvBirthdateComment;
    this.tvBirthdateStatus = tvBirthdateStatus;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvGenderStatus = tvGenderStatus;
    this.tvIncomeComment = tvIncomeComment;
    this.tvIncomeLevel = tvIncomeLevel;
    this.tvIncomeLevelStatus = tvIncomeLevelStatus;
    this.tvMemberSince = tvMemberSince;
    this.tvNickname = tvNickname;
    this.tvNicknameComment = tvNicknameComment;
    this.tvPointsBalance = tvPointsBalance;
  }

  /**
   * Returns the RelativeLayout that was passed to bind; for an instance from inflate this is the
   * root of the freshly inflated layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates profile_fragment and binds it. parent is given to the inflater with attachToRoot
   * false, so the root gets layout params suited to parent without being added to it; attaching is
   * done separately through addView. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly. With a null parent and attachToParent false, the root is
   * inflated without layout params derived from a parent.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent; the returned binding still wraps root, not parent.
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required id, so no binding
    // is returned in that case.
    return bind(root);
  }

  /**
   * Looks up each required child by id, in field order, and returns a binding only if every one is
   * found. The local id is set before each lookup, so when a lookup returns null and the code
   * breaks out of the labeled block, id still holds the failing view's id for the error message.
   * The first missing view stops the search, and later ones are not checked.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // throw after the block.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and falls through
    // to the throw below. The only way to finish the block normally is the return at its end.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the declared local type, so a view of another class carrying
      // this id fails with ClassCastException rather than null.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout has no btnSave, id stays R.id.btnSave, the break jumps past every
      // later lookup, and the exception message names btnSave.
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDate;
      AppCompatEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etFullName;
      AppCompatEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etIncome;
      AppCompatEditText etIncome = ViewBindings.findChildViewById(rootView, id);
      if (etIncome == null) {
        break missingId;
      }

      id = R.id.etMemberSince;
      AppCompatEditText etMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (etMemberSince == null) {
        break missingId;
      }

      id = R.id.etNickname;
      AppCompatEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.etPointsBalance;
      AppCompatEditText etPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (etPointsBalance == null) {
        break missingId;
      }

      id = R.id.ivBirthdateStatus;
      AppCompatImageView ivBirthdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdateStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGenderStatus;
      AppCompatImageView ivGenderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderStatus == null) {
        break missingId;
      }

      id = R.id.ivIncomeLevelStatus;
      AppCompatImageView ivIncomeLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeLevelStatus == null) {
        break missingId;
      }

      id = R.id.pbProfile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlFullName;
      RelativeLayout rlFullName = ViewBindings.findChildViewById(rootView, id);
      if (rlFullName == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rlPointsBalance;
      RelativeLayout rlPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlPointsBalance == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.svProfile;
      NestedScrollView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      AppCompatTextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvBirthdateComment;
      AppCompatTextView tvBirthdateComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdateComment == null) {
        break missingId;
      }

      id = R.id.tvBirthdateStatus;
      AppCompatTextView tvBirthdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdateStatus == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderStatus;
      AppCompatTextView tvGenderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderStatus == null) {
        break missingId;
      }

      id = R.id.tvIncomeComment;
      AppCompatTextView tvIncomeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeComment == null) {
        break missingId;
      }

      id = R.id.tvIncomeLevel;
      AppCompatTextView tvIncomeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeLevel == null) {
        break missingId;
      }

      id = R.id.tvIncomeLevelStatus;
      AppCompatTextView tvIncomeLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeLevelStatus == null) {
        break missingId;
      }

      id = R.id.tvMemberSince;
      AppCompatTextView tvMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameComment;
      AppCompatTextView tvNicknameComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameComment == null) {
        break missingId;
      }

      id = R.id.tvPointsBalance;
      AppCompatTextView tvPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBalance == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so each argument is non-null. The cast
      // of rootView throws ClassCastException if the root is not a RelativeLayout.
      return new ProfileFragmentBinding((RelativeLayout) rootView, btnSave, etDate, etFullName,
          etIncome, etMemberSince, etNickname, etPointsBalance, ivBirthdateStatus, ivClose,
          ivGenderStatus, ivIncomeLevelStatus, pbProfile, rlBirthday, rlFullName, rlNickname,
          rlPointsBalance, rvChoice, svProfile, tvBirthdate, tvBirthdateComment, tvBirthdateStatus,
          tvFullName, tvGender, tvGenderStatus, tvIncomeComment, tvIncomeLevel, tvIncomeLevelStatus,
          tvMemberSince, tvNickname, tvNicknameComment, tvPointsBalance);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry) so that
    // the message is readable. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
