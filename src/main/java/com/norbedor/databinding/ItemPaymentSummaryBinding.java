/*
 * Binds a payment summary row with amount-and-currency, date and type text views under a
 * LinearLayoutCompat root. bind looks up the three IDs in order and either returns a binding whose
 * fields are all set or throws naming the first missing ID.
 */
package com.norbedor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class ItemPaymentSummaryBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAmountAndCurrency;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  private ItemPaymentSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAmountAndCurrency, @NonNull AppCompatTextView tvPaymentDate,
      @NonNull AppCompatTextView tvPaymentType) {
    this.rootView = rootView;
    this.tvAmountAndCurrency = tvAmountAndCurrency;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentType = tvPaymentType;
  }

  @NonNull
  public static ItemPaymentSummaryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.tvAmountAndCurrency;
      AppCompatTextView tvAmountAndCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAndCurrency == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      AppCompatTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeded. A wrong root type thus
      // fails with ClassCastException rather than the missing-view message.
      return new ItemPaymentSummaryBinding((LinearLayoutCompat) rootView, tvAmountAndCurrency,
          tvPaymentDate, tvPaymentType);
    }
    // For example, a missing tvPaymentType leaves id at R.id.tvPaymentType, whose full resource
    // name completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
