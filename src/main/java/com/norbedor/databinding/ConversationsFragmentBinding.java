/*
 * Gives typed access to the eleven child views of the conversations_fragment layout, among them a
 * RecyclerView, a NestedScrollView and two plain View fields. inflate creates the view tree and
 * delegates to bind, which resolves every child by ID in a fixed order and builds the binding only
 * when none is missing. Because each field is final and assigned in the private constructor, code
 * holding a binding can use any field without a null check.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ConversationsFragmentBinding {
  /**
   * Private root of the tree; it is the same View passed to bind and is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup in bind accepts any view type carrying this ID; the same
   * holds for trendingTab.
   */
  @NonNull
  public final View askQuestionsTab;

  @NonNull
  public final MaterialButton btnAskQuestion;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final NestedScrollView nsvConversations;

  @NonNull
  public final ProgressBar pbConversations;

  /**
   * Found below the root by ID, so it is a nested RelativeLayout separate from rootView even
   * though both have this type.
   */
  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final RecyclerView rvOpenQuestions;

  @NonNull
  public final View trendingTab;

  @NonNull
  public final AppCompatTextView tvAskQuestions;

  @NonNull
  public final AppCompatTextView tvFilterBy;

  @NonNull
  public final AppCompatTextView tvTrending;

  private ConversationsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View askQuestionsTab, @NonNull MaterialButton btnAskQuestion,
      @NonNull LinearLayoutCompat llFilter, @NonNull NestedScrollView nsvConversations,
      @NonNull ProgressBar pbConversations, @NonNull RelativeLayout rlTabs,
      @NonNull RecyclerView rvOpenQuestions, @NonNull View trendingTab,
      @NonNull AppCompatTextView tvAskQuestions, @NonNull AppCompatTextView tvFilterBy,
      @NonNull AppCompatTextView tvTrending) {
    this.rootView = rootView;
    this.askQuestionsTab = askQuestionsTab;
    this.btnAskQuestion = btnAskQuestion;
    this.llFilter = llFilter;
    this.nsvConversations = nsvConversations;
    this.pbConversations = pbConversations;
    this.rlTabs = rlTabs;
    this.rvOpenQuestions = rvOpenQuestions;
    this.trendingTab = trendingTab;
    this.tvAskQuestions = tvAskQuestions;
    this.tvFilterBy = tvFilterBy;
    this.tvTrending = tvTrending;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the layout's own root for bind; attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.conversations_fragment, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so breaking out of this block leaves the
    // ID of the first missing view; with askQuestionsTab present but btnAskQuestion absent, the
    // exception names btnAskQuestion and later views are never looked up.
    missingId: {
      id = R.id.askQuestionsTab;
      View askQuestionsTab = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionsTab == null) {
        break missingId;
      }

      id = R.id.btnAskQuestion;
      MaterialButton btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAskQuestion == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.nsvConversations;
      NestedScrollView nsvConversations = ViewBindings.findChildViewById(rootView, id);
      if (nsvConversations == null) {
        break missingId;
      }

      id = R.id.pbConversations;
      ProgressBar pbConversations = ViewBindings.findChildViewById(rootView, id);
      if (pbConversations == null) {
        break missingId;
      }

      id = R.id.rlTabs;
      RelativeLayout rlTabs = ViewBindings.findChildViewById(rootView, id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.rvOpenQuestions;
      RecyclerView rvOpenQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenQuestions == null) {
        break missingId;
      }

      id = R.id.trendingTab;
      View trendingTab = ViewBindings.findChildViewById(rootView, id);
      if (trendingTab == null) {
        break missingId;
      }

      id = R.id.tvAskQuestions;
      AppCompatTextView tvAskQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestions == null) {
        break missingId;
      }

      id = R.id.tvFilterBy;
      AppCompatTextView tvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      AppCompatTextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ConversationsFragmentBinding((RelativeLayout) rootView, askQuestionsTab,
          btnAskQuestion, llFilter, nsvConversations, pbConversations, rlTabs, rvOpenQuestions,
          trendingTab, tvAskQuestions, tvFilterBy, tvTrending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing ID, not its number, goes into the message so the failing
    // view can be read straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
