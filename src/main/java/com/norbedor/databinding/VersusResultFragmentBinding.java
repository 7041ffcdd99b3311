/*
 * Gives typed access to the views of the versus result screen, whose root is a NestedScrollView.
 * inflate builds the layout and passes its root to bind. bind looks up thirteen children by id and
 * reuses the root itself as nsvVersus. It returns an instance only when every child was found;
 * otherwise it throws, naming the first missing id. After that, callers reach each view through
 * the public fields, and getRoot returns the scroll view that contains them all.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

import org.eazegraph.lib.charts.BarChart;

public final class VersusResultFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart bcChoose;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llSharable;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llVersus;

  /**
   * Set from the root itself rather than found by id, so it is the scrolling container returned by
   * getRoot.
   */
  @NonNull
  public final NestedScrollView nsvVersus;

  @NonNull
  public final ProgressBar pbVersusResult;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvItem1Name;

  @NonNull
  public final AppCompatTextView tvItem2Name;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * its null check.
   */
  private VersusResultFragmentBinding(@NonNull NestedScrollView rootView, @NonNull BarChart bcChoose,
      @NonNull FrameLayout chatContainer, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivItem1, @NonNull AppCompatImageView ivItem2,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llSharable,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat llVersus,
      @NonNull NestedScrollView nsvVersus, @NonNull ProgressBar pbVersusResult,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvItem1Name,
      @NonNull AppCompatTextView tvItem2Name) {
    this.rootView = rootView;
    this.bcChoose = bcChoose;
    this.chatContainer = chatContainer;
    this.ivClose = ivClose;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivShare = ivShare;
    this.llSharable = llSharable;
    this.llShare = llShare;
    this.llVersus = llVersus;
    this.nsvVersus = nsvVersus;
    this.pbVersusResult = pbVersusResult;
    this.tvCategory = tvCategory;
    this.tvItem1Name = tvItem1Name;
    this.tvItem2Name = tvItem2Name;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VersusResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if given, is used only to build layout
    // params for the root, and the view is added below only when the caller asks for it.
    View root = inflater.inflate(R.layout.versus_result_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a returned binding is always
    // complete.
    return bind(root);
  }

  @NonNull
  public static VersusResultFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bcChoose;
      // findChildViewById is generic, so its result is cast to BarChart on assignment. A view with
      // this id but of another type throws ClassCastException instead of reaching the break.
      BarChart bcChoose = ViewBindings.findChildViewById(rootView, id);
      if (bcChoose == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivItem1;
      AppCompatImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ivItem2;
      AppCompatImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llSharable;
      LinearLayoutCompat llSharable = ViewBindings.findChildViewById(rootView, id);
      if (llSharable == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llVersus;
      // Here llVersus is a descendant found by id, unlike in the versus row binding, where it is
      // the root itself.
      LinearLayoutCompat llVersus = ViewBindings.findChildViewById(rootView, id);
      if (llVersus == null) {
        break missingId;
      }

      // No id lookup here: the root is cast directly. A root that is not a NestedScrollView throws
      // ClassCastException at this step, after the nine children above have been checked.
      NestedScrollView nsvVersus = (NestedScrollView) rootView;

      id = R.id.pbVersusResult;
      ProgressBar pbVersusResult = ViewBindings.findChildViewById(rootView, id);
      if (pbVersusResult == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvItem1Name;
      AppCompatTextView tvItem1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Name == null) {
        break missingId;
      }

      id = R.id.tvItem2Name;
      AppCompatTextView tvItem2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Name == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root passed here is the same object
      // as nsvVersus.
      return new VersusResultFragmentBinding((NestedScrollView) rootView, bcChoose, chatContainer,
          ivClose, ivItem1, ivItem2, ivShare, llSharable, llShare, llVersus, nsvVersus,
          pbVersusResult, tvCategory, tvItem1Name, tvItem2Name);
    }
    // id holds the failed lookup; getResourceName turns it into the readable package:id/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
