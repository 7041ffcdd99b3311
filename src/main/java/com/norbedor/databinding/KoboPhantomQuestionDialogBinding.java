/*
 * Inflates and binds a question dialog layout under a RelativeLayout root. The layout holds the
 * question text, a RecyclerView of choices, previous and next card buttons with their icons, and
 * two containers. inflate creates the view hierarchy and hands it to bind. bind can also be called
 * directly on an already inflated view. bind checks all eight child IDs in order and throws naming
 * the first missing one. getRoot returns the root that callers place in a dialog or parent.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class KoboPhantomQuestionDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView btnPrevious;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final LinearLayoutCompat llFooter;

  @NonNull
  public final LinearLayoutCompat llPhantom;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private KoboPhantomQuestionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnNext, @NonNull CardView btnPrevious, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrevious, @NonNull LinearLayoutCompat llFooter,
      @NonNull LinearLayoutCompat llPhantom, @NonNull RecyclerView rvChoice,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llFooter = llFooter;
    this.llPhantom = llPhantom;
    this.rvChoice = rvChoice;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Returns the same RelativeLayout that bind received. Callers use it as the dialog's content
   * view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KoboPhantomQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent without adding the view yet.
    View root = inflater.inflate(R.layout.kobo_phantom_question_dialog, parent, false);
    // Attachment is done here instead of by the inflater, so the returned hierarchy is the same
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated hierarchy, so a layout missing any required child fails
    // here with NullPointerException.
    return bind(root);
  }

  @NonNull
  public static KoboPhantomQuestionDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      CardView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayoutCompat llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llPhantom;
      LinearLayoutCompat llPhantom = ViewBindings.findChildViewById(rootView, id);
      if (llPhantom == null) {
        break missingId;
      }

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The root is cast here, so a non-RelativeLayout
      // root throws ClassCastException only after every lookup succeeded.
      return new KoboPhantomQuestionDialogBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          ivNext, ivPrevious, llFooter, llPhantom, rvChoice, tvQuestion);
    }
    // For example, if rvChoice is absent, id holds R.id.rvChoice, and its full resource name in
    // package:type/entry form completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
