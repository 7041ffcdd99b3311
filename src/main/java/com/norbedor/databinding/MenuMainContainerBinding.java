/*
 * Gives typed access to the views of the menu_main_container layout, whose root is a
 * RelativeLayout that holds buttons, framed sections and three RecyclerView lists with their
 * headings and "see more" labels. inflate inflates the layout, attaches it if asked and delegates
 * to bind. bind resolves every required descendant by ID in a fixed sequence and then calls the
 * private constructor, so each public field of a returned binding is non-null. The first ID that
 * cannot be found ends bind with a NullPointerException naming that ID.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class MenuMainContainerBinding {
  /**
   * The layout root, returned by getRoot. bind passes the same object as rlMenuContainer, so both
   * fields always point to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConversations;

  @NonNull
  public final AppCompatButton btnNews;

  @NonNull
  public final AppCompatButton btnOneToOne;

  @NonNull
  public final AppCompatButton btnRatings;

  @NonNull
  public final FrameLayout flMelveRia;

  @NonNull
  public final FrameLayout flProductRatings;

  @NonNull
  public final FrameLayout flSyteRix;

  @NonNull
  public final LinearLayoutCompat llSocialButtons;

  /**
   * Not searched for by ID: bind stores the root itself in this field.
   */
  @NonNull
  public final RelativeLayout rlMenuContainer;

  @NonNull
  public final RelativeLayout rlSurveys;

  @NonNull
  public final RelativeLayout rlTasks;

  @NonNull
  public final RelativeLayout rlTrainings;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final RecyclerView rvTrainings;

  @NonNull
  public final AppCompatTextView tvMelveRia;

  @NonNull
  public final AppCompatTextView tvNoSurveysAvailable;

  @NonNull
  public final AppCompatTextView tvProductRatings;

  @NonNull
  public final AppCompatTextView tvSocial;

  @NonNull
  public final AppCompatTextView tvSyteRix;

  @NonNull
  public final AppCompatTextView tvSurveys;

  @NonNull
  public final AppCompatTextView tvSurveysSeeMore;

  @NonNull
  public final AppCompatTextView tvTasks;

  @NonNull
  public final AppCompatTextView tvTasksSeeMore;

  @NonNull
  public final AppCompatTextView tvTrainings;

  @NonNull
  public final AppCompatTextView tvTrainingsSeeMore;

  /**
   * Private, so the only path to an instance is bind after all lookups have succeeded. Each
   * reference is stored unchanged, and the parameters must stay in the same order as the arguments
   * in bind's call.
   */
  private MenuMainContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConversations, @NonNull AppCompatButton btnNews,
      @NonNull AppCompatButton btnOneToOne, @NonNull AppCompatButton btnRatings,
      @NonNull FrameLayout flMelveRia, @NonNull FrameLayout flProductRatings,
      @NonNull FrameLayout flSyteRix, @NonNull LinearLayoutCompat llSocialButtons,
      @NonNull RelativeLayout rlMenuContainer, @NonNull RelativeLayout rlSurveys,
      @NonNull RelativeLayout rlTasks, @NonNull RelativeLayout rlTrainings,
      @NonNull RecyclerView rvSurveys, @NonNull RecyclerView rvTasks,
      @NonNull RecyclerView rvTrainings, @NonNull AppCompatTextView tvMelveRia,
      @NonNull AppCompatTextView tvNoSurveysAvailable,
      @NonNull AppCompatTextView tvProductRatings, @NonNull AppCompatTextView tvSocial,
      @NonNull AppCompatTextView tvSyteRix, @NonNull AppCompatTextView tvSurveys,
      @NonNull AppCompatTextView tvSurveysSeeMore, @NonNull AppCompatTextView tvTasks,
      @NonNull AppCompatTextView tvTasksSeeMore, @NonNull AppCompatTextView tvTrainings,
      @NonNull AppCompatTextView tvTrainingsSeeMore) {
    this.rootView = rootView;
    this.btnConversations = btnConversations;
    this.btnNews = btnNews;
    this.btnOneToOne = btnOneToOne;
    this.btnRatings = btnRatings;
    this.flMelveRia = flMelveRia;
    this.flProductRatings = flProductRatings;
    this.flSyteRix = flSyteRix;
    this.llSocialButtons = llSocialButtons;
    this.rlMenuContainer = rlMenuContainer;
    this.rlSurveys = rlSurveys;
    this.rlTasks = rlTasks;
    this.rlTrainings = rlTrainings;
    this.rvSurveys = rvSurveys;
    this.rvTasks = rvTasks;
    this.rvTrainings = rvTrainings;
    this.tvMelveRia = tvMelveRia;
    this.tvNoSurveysAvailable = tvNoSurveysAvailable;
    this.tvProductRatings = tvProductRatings;
    this.tvSocial = tvSocial;
    this.tvSyteRix = tvSyteRix;
    this.tvSurveys = tvSurveys;
    this.tvSurveysSeeMore = tvSurveysSeeMore;
    this.tvTasks = tvTasks;
    this.tvTasksSeeMore = tvTasksSeeMore;
    this.tvTrainings = tvTrainings;
    this.tvTrainingsSeeMore = tvTrainingsSeeMore;
  }

  /**
   * Returns the view that bind received. After inflate, this is the inflated menu_main_container
   * root.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates menu_main_container with attachToRoot false, so parent is used only to derive the
   * root's layout parameters. When attachToParent is true the root is then added with addView,
   * which requires a non-null parent. Because the root is added before bind runs, a missing child
   * still leaves it attached to parent when bind throws.
   */
  @NonNull
  public static MenuMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants with ViewBindings.findChildViewById and casts each result to
   * its field's type. A view that has the expected ID but a different class therefore throws
   * ClassCastException rather than being treated as missing. rootView must be a RelativeLayout.
   */
  @NonNull
  public static MenuMainContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its ID.
    int id;
    // Every lookup first stores its ID in id. A null result breaks out of this labeled block with
    // id still holding the failing ID, for the error message built after the block.
    missingId: {
      // The order of these lookups decides which ID is reported when more than one is missing. For
      // example, if tvSocial and tvTrainingsSeeMore are both absent, the error names tvSocial,
      // because tvSocial is looked up first.
      id = R.id.btnConversations;
      AppCompatButton btnConversations = ViewBindings.findChildViewById(rootView, id);
      if (btnConversations == null) {
        break missingId;
      }

      id = R.id.btnNews;
      AppCompatButton btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btnOneToOne;
      AppCompatButton btnOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOneToOne == null) {
        break missingId;
      }

      id = R.id.btnRatings;
      AppCompatButton btnRatings = ViewBindings.findChildViewById(rootView, id);
      if (btnRatings == null) {
        break missingId;
      }

      id = R.id.flMelveRia;
      FrameLayout flMelveRia = ViewBindings.findChildViewById(rootView, id);
      if (flMelveRia == null) {
        break missingId;
      }

      id = R.id.flProductRatings;
      FrameLayout flProductRatings = ViewBindings.findChildViewById(rootView, id);
      if (flProductRatings == null) {
        break missingId;
      }

      id = R.id.flSyteRix;
      FrameLayout flSyteRix = ViewBindings.findChildViewById(rootView, id);
      if (flSyteRix == null) {
        break missingId;
      }

      id = R.id.llSocialButtons;
      LinearLayoutCompat llSocialButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSocialButtons == null) {
        break missingId;
      }

      // The root is cast here, after the eight lookups above. A root of another class throws
      // ClassCastException only after btnConversations through llSocialButtons have all been
      // found.
      RelativeLayout rlMenuContainer = (RelativeLayout) rootView;

      id = R.id.rlSurveys;
      RelativeLayout rlSurveys = ViewBindings.findChildViewById(rootView, id);
      if (rlSurveys == null) {
        break missingId;
      }

      id = R.id.rlTasks;
      RelativeLayout rlTasks = ViewBindings.findChildViewById(rootView, id);
      if (rlTasks == null) {
        break missingId;
      }

      id = R.id.rlTrainings;
      RelativeLayout rlTrainings = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainings == null) {
        break missingId;
      }

      id = R.id.rvSurveys;
      RecyclerView rvSurveys = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveys == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.rvTrainings;
      RecyclerView rvTrainings = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainings == null) {
        break missingId;
      }

      id = R.id.tvMelveRia;
      AppCompatTextView tvMelveRia = ViewBindings.findChildViewById(rootView, id);
      if (tvMelveRia == null) {
        break missingId;
      }

      id = R.id.tvNoSurveysAvailable;
      AppCompatTextView tvNoSurveysAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSurveysAvailable == null) {
        break missingId;
      }

      id = R.id.tvProductRatings;
      AppCompatTextView tvProductRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRatings == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      AppCompatTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tvSyteRix;
      AppCompatTextView tvSyteRix = ViewBindings.findChildViewById(rootView, id);
      if (tvSyteRix == null) {
        break missingId;
      }

      id = R.id.tvSurveys;
      AppCompatTextView tvSurveys = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveys == null) {
        break missingId;
      }

      id = R.id.tvSurveysSeeMore;
      AppCompatTextView tvSurveysSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveysSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTasks;
      AppCompatTextView tvTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTasks == null) {
        break missingId;
      }

      id = R.id.tvTasksSeeMore;
      AppCompatTextView tvTasksSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTrainings;
      AppCompatTextView tvTrainings = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainings == null) {
        break missingId;
      }

      id = R.id.tvTrainingsSeeMore;
      AppCompatTextView tvTrainingsSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingsSeeMore == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast again here for the
      // rootView field.
      return new MenuMainContainerBinding((RelativeLayout) rootView, btnConversations, btnNews,
          btnOneToOne, btnRatings, flMelveRia, flProductRatings, flSyteRix, llSocialButtons,
          rlMenuContainer, rlSurveys, rlTasks, rlTrainings, rvSurveys, rvTasks, rvTrainings,
          tvMelveRia, tvNoSurveysAvailable, tvProductRatings, tvSocial, tvSyteRix, tvSurveys,
          tvSurveysSeeMore, tvTasks, tvTasksSeeMore, tvTrainings, tvTrainingsSeeMore);
    }
    // Runs only after a break. getResourceName converts the numeric ID into its package:type/entry
    // form, so a missing rvTasks is reported by a name ending in id/rvTasks rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so the caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
