/*
 * Gives typed access to the views of the contact_us_fragment layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each required child by ID and
 * constructs the binding only if every lookup succeeds; it can also be used on a tree inflated
 * elsewhere. All seven child fields are assigned once in the private constructor, so an instance
 * either holds every view or is never created.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ContactUsFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ProgressBar pbContactUs;

  @NonNull
  public final AppCompatSpinner spReason;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvDescribeYourProblem;

  @NonNull
  public final AppCompatTextView tvReasonForContactingUs;

  private ContactUsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSend, @NonNull AppCompatEditText etInput,
      @NonNull ProgressBar pbContactUs, @NonNull AppCompatSpinner spReason,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvDescribeYourProblem,
      @NonNull AppCompatTextView tvReasonForContactingUs) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.pbContactUs = pbContactUs;
    this.spReason = spReason;
    this.tvContactUs = tvContactUs;
    this.tvDescribeYourProblem = tvDescribeYourProblem;
    this.tvReasonForContactingUs = tvReasonForContactingUs;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params but returns the
    // layout's own root, which is what bind needs; attaching, if requested, happens afterwards.
    View root = inflater.inflate(R.layout.contact_us_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first ID that was not
    // found; for example, if btnSend is present but etInput is missing, the exception below names
    // etInput and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.pbContactUs;
      ProgressBar pbContactUs = ViewBindings.findChildViewById(rootView, id);
      if (pbContactUs == null) {
        break missingId;
      }

      id = R.id.spReason;
      AppCompatSpinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvDescribeYourProblem;
      AppCompatTextView tvDescribeYourProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeYourProblem == null) {
        break missingId;
      }

      id = R.id.tvReasonForContactingUs;
      AppCompatTextView tvReasonForContactingUs = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForContactingUs == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ContactUsFragmentBinding((LinearLayoutCompat) rootView, btnSend, etInput,
          pbContactUs, spReason, tvContactUs, tvDescribeYourProblem, tvReasonForContactingUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/entry name so the message says
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
