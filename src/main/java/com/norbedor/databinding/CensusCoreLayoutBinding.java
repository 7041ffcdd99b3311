/*
 * Provides typed access to the census_core_layout screen: a question, outlet and store labels, a
 * text input, a choice list, a photo preview with a camera button, and a progress bar, all inside
 * a ScrollView root. inflate creates the tree and passes it to bind. bind resolves every child
 * once, casts the root, and builds an immutable holder whose getRoot and svCensusCore return the
 * same ScrollView. Binding is all or nothing: the first view not found raises an exception naming
 * its resource, and no partial holder is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class CensusCoreLayoutBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLaunchCamera;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final ProgressBar pbCensusCore;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RecyclerView rvChoice;

  /**
   * This is the root ScrollView itself and returns the same object as getRoot.
   */
  @NonNull
  public final ScrollView svCensusCore;

  @NonNull
  public final AppCompatTextView tvNameOfTheOutlet;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTakePicture;

  @NonNull
  public final AppCompatTextView tvTypeOfStore;

  private CensusCoreLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnLaunchCamera, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivPicture, @NonNull ProgressBar pbCensusCore,
      @NonNull RelativeLayout rlInput, @NonNull RecyclerView rvChoice,
      @NonNull ScrollView svCensusCore, @NonNull AppCompatTextView tvNameOfTheOutlet,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTakePicture,
      @NonNull AppCompatTextView tvTypeOfStore) {
    this.rootView = rootView;
    this.btnLaunchCamera = btnLaunchCamera;
    this.etInput = etInput;
    this.ivPicture = ivPicture;
    this.pbCensusCore = pbCensusCore;
    this.rlInput = rlInput;
    this.rvChoice = rvChoice;
    this.svCensusCore = svCensusCore;
    this.tvNameOfTheOutlet = tvNameOfTheOutlet;
    this.tvQuestion = tvQuestion;
    this.tvTakePicture = tvTakePicture;
    this.tvTypeOfStore = tvTypeOfStore;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CensusCoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it happens below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.census_core_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CensusCoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eleven fields are filled in alphabetical order of their names. If, for example, both
    // pbCensusCore and tvQuestion are absent, the break at pbCensusCore leaves its id set, and the
    // message names that view.
    missingId: {
      id = R.id.btnLaunchCamera;
      MaterialButton btnLaunchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchCamera == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.pbCensusCore;
      ProgressBar pbCensusCore = ViewBindings.findChildViewById(rootView, id);
      if (pbCensusCore == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      // The root is cast at this point in the sequence. A root that is not a ScrollView throws
      // ClassCastException only if the six earlier lookups succeeded; otherwise the missing-view
      // message comes first.
      ScrollView svCensusCore = (ScrollView) rootView;

      id = R.id.tvNameOfTheOutlet;
      // Each remaining lookup follows the same pattern: set id, search below the root, and break
      // out while id still names the view that was not found.
      AppCompatTextView tvNameOfTheOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfTheOutlet == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTakePicture;
      AppCompatTextView tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      id = R.id.tvTypeOfStore;
      AppCompatTextView tvTypeOfStore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfStore == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It is the same object as
      // svCensusCore, so both fields point at one view.
      return new CensusCoreLayoutBinding((ScrollView) rootView, btnLaunchCamera, etInput, ivPicture,
          pbCensusCore, rlInput, rvChoice, svCensusCore, tvNameOfTheOutlet, tvQuestion,
          tvTakePicture, tvTypeOfStore);
    }
    // Reaching here means some lookup failed, and id is the last one tried, which is that failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
