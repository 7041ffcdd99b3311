/*
 * Wraps the phone_provider_dialog layout, a RelativeLayout holding a progress bar, a RecyclerView
 * and an empty-state text view. inflate builds the tree and calls bind, which looks up the three
 * children in order and constructs the binding only if all are present.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class PhoneProviderDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbMobileMoneyProvider;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvNoMobileProvidersFound;

  /**
   * Stores references only; bind has already ensured none is null.
   */
  private PhoneProviderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbMobileMoneyProvider, @NonNull RecyclerView rvChoice,
      @NonNull AppCompatTextView tvNoMobileProvidersFound) {
    this.rootView = rootView;
    this.pbMobileMoneyProvider = pbMobileMoneyProvider;
    this.rvChoice = rvChoice;
    this.tvNoMobileProvidersFound = tvNoMobileProvidersFound;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneProviderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_provider_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneProviderDialogBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A break jumps past the return to the throw, with id still naming the lookup that failed.
    missingId: {
      id = R.id.pbMobileMoneyProvider;
      ProgressBar pbMobileMoneyProvider = ViewBindings.findChildViewById(rootView, id);
      if (pbMobileMoneyProvider == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvNoMobileProvidersFound;
      AppCompatTextView tvNoMobileProvidersFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMobileProvidersFound == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this is reached only after
      // all three children were found.
      return new PhoneProviderDialogBinding((RelativeLayout) rootView, pbMobileMoneyProvider,
          rvChoice, tvNoMobileProvidersFound);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
