/*
 * Wraps the product_ratings_comment_fragment layout, whose root is a NestedScrollView that is also
 * exposed as nsvRatingComments. inflate builds the tree and hands its root to bind. bind finds the
 * twelve other children by id in a fixed order and takes the scroll view straight from the root,
 * then passes all of them to the private constructor. An instance therefore exists only when every
 * looked-up child is present; getRoot and nsvRatingComments return one shared object.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

/**
 * Final with a private constructor, so instances come only from bind or inflate.
 */
public final class ProductRatingsCommentFragmentBinding {
  /**
   * Points to the same object as nsvRatingComments.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A FrameLayout found by id under the root.
   */
  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivReplies;

  @NonNull
  public final LinearLayoutCompat llItem;

  /**
   * Same object as rootView: bind passes the root itself here instead of a child lookup.
   */
  @NonNull
  public final NestedScrollView nsvRatingComments;

  @NonNull
  public final AppCompatRatingBar rbOverallRating;

  @NonNull
  public final AppCompatRatingBar rbYourRating;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final AppCompatTextView tvLastScan;

  @NonNull
  public final AppCompatTextView tvOverallRating;

  @NonNull
  public final AppCompatTextView tvRepliesCount;

  @NonNull
  public final AppCompatTextView tvYourRating;

  /**
   * Only stores references; bind passes rootView for both the first and the sixth parameter.
   */
  private ProductRatingsCommentFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout chatContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivItem, @NonNull AppCompatImageView ivReplies,
      @NonNull LinearLayoutCompat llItem, @NonNull NestedScrollView nsvRatingComments,
      @NonNull AppCompatRatingBar rbOverallRating, @NonNull AppCompatRatingBar rbYourRating,
      @NonNull RelativeLayout rlRating, @NonNull AppCompatTextView tvLastScan,
      @NonNull AppCompatTextView tvOverallRating, @NonNull AppCompatTextView tvRepliesCount,
      @NonNull AppCompatTextView tvYourRating) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivBack = ivBack;
    this.ivItem = ivItem;
    this.ivReplies = ivReplies;
    this.llItem = llItem;
    this.nsvRatingComments = nsvRatingComments;
    this.rbOverallRating = rbOverallRating;
    this.rbYourRating = rbYourRating;
    this.rlRating = rlRating;
    this.tvLastScan = tvLastScan;
    this.tvOverallRating = tvOverallRating;
    this.tvRepliesCount = tvRepliesCount;
    this.tvYourRating = tvYourRating;
  }

  /**
   * Returns the NestedScrollView root, identical to nsvRatingComments.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingsCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.product_ratings_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingsCommentFragmentBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each break leaves id holding the failing lookup and jumps past the return to the throw.
    missingId: {
      // Example: if chatContainer and ivBack are found but ivItem is not, the break leaves id as
      // R.id.ivItem.
      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivReplies;
      AppCompatImageView ivReplies = ViewBindings.findChildViewById(rootView, id);
      if (ivReplies == null) {
        break missingId;
      }

      // After this check, id stays R.id.llItem through the root cast below, which sets no id
      // because it cannot return null.
      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root view itself is the nsvRatingComments view.
      NestedScrollView nsvRatingComments = (NestedScrollView) rootView;

      // The root cast just above runs mid-sequence. A root that is not a NestedScrollView throws
      // ClassCastException there, before rbOverallRating and the later children are checked.
      id = R.id.rbOverallRating;
      // The result is cast to AppCompatRatingBar on assignment, so a view of another type under
      // this id throws ClassCastException rather than the missing-id exception.
      AppCompatRatingBar rbOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallRating == null) {
        break missingId;
      }

      id = R.id.rbYourRating;
      AppCompatRatingBar rbYourRating = ViewBindings.findChildViewById(rootView, id);
      if (rbYourRating == null) {
        break missingId;
      }

      id = R.id.rlRating;
      RelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.tvLastScan;
      AppCompatTextView tvLastScan = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScan == null) {
        break missingId;
      }

      id = R.id.tvOverallRating;
      AppCompatTextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.tvRepliesCount;
      AppCompatTextView tvRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliesCount == null) {
        break missingId;
      }

      // Last lookup; passing it means all twelve children looked up by id were found.
      id = R.id.tvYourRating;
      AppCompatTextView tvYourRating = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRating == null) {
        break missingId;
      }

      // rootView is cast again here. This cannot fail, because the same cast already succeeded for
      // nsvRatingComments.
      return new ProductRatingsCommentFragmentBinding((NestedScrollView) rootView, chatContainer,
          ivBack, ivItem, ivReplies, llItem, nsvRatingComments, rbOverallRating, rbYourRating,
          rlRating, tvLastScan, tvOverallRating, tvRepliesCount, tvYourRating);
    }
    // getResourceName gives the full package:id/entry name and throws Resources.NotFoundException
    // for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no field of an instance is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
