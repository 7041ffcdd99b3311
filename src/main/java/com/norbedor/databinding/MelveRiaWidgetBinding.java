/*
 * Binds the two views of the field_plan_widget layout, an open-map button and a content text view,
 * to typed fields. inflate creates the tree and passes it to bind. bind returns the binding only
 * when both children exist below a LinearLayoutCompat root, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class MelveRiaWidgetBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOpenMap;

  @NonNull
  public final AppCompatTextView tvMelveRiaWidgetContent;

  private MelveRiaWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnOpenMap, @NonNull AppCompatTextView tvMelveRiaWidgetContent) {
    this.rootView = rootView;
    this.btnOpenMap = btnOpenMap;
    this.tvMelveRiaWidgetContent = tvMelveRiaWidgetContent;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MelveRiaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying only layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.field_plan_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnOpenMap and then tvMelveRiaWidgetContent. Only the first missing one is named in
   * the exception.
   */
  @NonNull
  public static MelveRiaWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOpenMap;
      MaterialButton btnOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMap == null) {
        break missingId;
      }

      id = R.id.tvMelveRiaWidgetContent;
      AppCompatTextView tvMelveRiaWidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMelveRiaWidgetContent == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast still throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new MelveRiaWidgetBinding((LinearLayoutCompat) rootView, btnOpenMap,
          tvMelveRiaWidgetContent);
    }
    // If btnOpenMap is present but tvMelveRiaWidgetContent is absent, id is
    // R.id.tvMelveRiaWidgetContent. getResourceName then yields its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
