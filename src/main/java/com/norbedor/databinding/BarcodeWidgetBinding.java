/*
 * Binds the barcode_widget layout, a LinearLayoutCompat root holding a button and two text views.
 * inflate inflates the layout and forwards it to bind. bind finds the three children in order,
 * throws NullPointerException naming the first absent one, and otherwise returns a binding made by
 * the private constructor.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class BarcodeWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnBarcodeReader;

  @NonNull
  public final AppCompatTextView tvBarcode;

  @NonNull
  public final AppCompatTextView tvBarcodeInput;

  /**
   * Private; bind is the only caller and passes only views already confirmed present.
   */
  private BarcodeWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnBarcodeReader, @NonNull AppCompatTextView tvBarcode,
      @NonNull AppCompatTextView tvBarcodeInput) {
    this.rootView = rootView;
    this.btnBarcodeReader = btnBarcodeReader;
    this.tvBarcode = tvBarcode;
    this.tvBarcodeInput = tvBarcodeInput;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.barcode_widget, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Three lookups in order. For example, if only tvBarcodeInput is absent, two lookups pass and
    // the third breaks out with id set to tvBarcodeInput.
    missingId: {
      id = R.id.btnBarcodeReader;
      MaterialButton btnBarcodeReader = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcodeReader == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      AppCompatTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvBarcodeInput;
      AppCompatTextView tvBarcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeInput == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after all three children are found, so a different
      // root type throws ClassCastException here.
      return new BarcodeWidgetBinding((LinearLayoutCompat) rootView, btnBarcodeReader, tvBarcode,
          tvBarcodeInput);
    }
    // Turns the failing id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
