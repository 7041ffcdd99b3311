/*
 * Binds the cancelled_survey_fragment layout: a RelativeLayout root holding a content block and a
 * button for returning to the home page. inflate creates the tree and delegates to bind, which
 * resolves both children once and keeps them in final fields. A missing child stops binding with
 * an exception naming its resource.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class CancelledSurveyFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnReturnToHomePage;

  @NonNull
  public final LinearLayoutCompat llContent;

  private CancelledSurveyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnReturnToHomePage, @NonNull LinearLayoutCompat llContent) {
    this.rootView = rootView;
    this.btnReturnToHomePage = btnReturnToHomePage;
    this.llContent = llContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens separately. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cancelled_survey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledSurveyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If btnReturnToHomePage is missing, the check for llContent never runs, and the message names
    // btnReturnToHomePage.
    missingId: {
      id = R.id.btnReturnToHomePage;
      MaterialButton btnReturnToHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToHomePage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups and then fails here with
      // ClassCastException.
      return new CancelledSurveyFragmentBinding((RelativeLayout) rootView, btnReturnToHomePage,
          llContent);
    }
    // getResourceName turns the failed id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
