/*
 * Gives typed access to the views of the menu_fragment layout, whose root is a DrawerLayout.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * by calling bind directly on a root they already inflated. bind finds every required child by ID
 * in a fixed order and passes them all to the private constructor, so a binding that is returned
 * has no null field. If a child cannot be found, bind throws a NullPointerException that names the
 * first missing ID, and no binding is created.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.norbedor.R;
import com.norbedor.view.consumer.menu.MenuProgressBar;

public final class MenuFragmentBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind also passes this same object as dlMenu,
   * so both fields always refer to one DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton btnCompleteProfile;

  @NonNull
  public final MaterialCardView cvPendingNotifications;

  /**
   * This view is not looked up among the children. bind assigns the root itself here, so this
   * field is the same object that getRoot() returns.
   */
  @NonNull
  public final DrawerLayout dlMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieAnimationView ivInAppNotification;

  @NonNull
  public final AppCompatImageView ivProfilePicture;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final LinearLayoutCompat llScore;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MenuProgressBar pbMenu;

  @NonNull
  public final ProgressBar pbSendSurvey;

  @NonNull
  public final AppCompatRatingBar rbScore;

  @NonNull
  public final LinearLayoutCompat rlHeader;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final NestedScrollView svMenu;

  @NonNull
  public final AppCompatTextView tvCompleteProfile;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvNotificationsCount;

  @NonNull
  public final AppCompatTextView tvRewardPoints;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so instances come only from bind, and only after every view has been found. Each
   * argument is stored as given, and the parameter order must match the argument order of the call
   * in bind.
   */
  private MenuFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialButton btnCompleteProfile,
      @NonNull MaterialCardView cvPendingNotifications, @NonNull DrawerLayout dlMenu,
      @NonNull FrameLayout fragmentContainer, @NonNull LottieAnimationView ivInAppNotification,
      @NonNull AppCompatImageView ivProfilePicture, @NonNull AppCompatImageView ivVerified,
      @NonNull LinearLayoutCompat llScore, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationView navView, @NonNull MenuProgressBar pbMenu,
      @NonNull ProgressBar pbSendSurvey, @NonNull AppCompatRatingBar rbScore,
      @NonNull LinearLayoutCompat rlHeader, @NonNull RelativeLayout rlMenu,
      @NonNull NestedScrollView svMenu, @NonNull AppCompatTextView tvCompleteProfile,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvNotificationsCount,
      @NonNull AppCompatTextView tvRewardPoints, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnCompleteProfile = btnCompleteProfile;
    this.cvPendingNotifications = cvPendingNotifications;
    this.dlMenu = dlMenu;
    this.fragmentContainer = fragmentContainer;
    this.ivInAppNotification = ivInAppNotification;
    this.ivProfilePicture = ivProfilePicture;
    this.ivVerified = ivVerified;
    this.llScore = llScore;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.pbMenu = pbMenu;
    this.pbSendSurvey = pbSendSurvey;
    this.rbScore = rbScore;
    this.rlHeader = rlHeader;
    this.rlMenu = rlMenu;
    this.svMenu = svMenu;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvCount = tvCount;
    this.tvNotificationsCount = tvNotificationsCount;
    this.tvRewardPoints = tvRewardPoints;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the view that was passed to bind. When the binding came from inflate, this is the
   * freshly inflated menu_fragment root.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates menu_fragment and binds it. Passing parent with attachToRoot false lets the inflater
   * build layout parameters for the root from parent without adding it. Attaching is then done by
   * hand with addView, so parent must not be null when attachToParent is true. addView runs before
   * bind, so if a view is missing the root is already in parent when the exception is thrown.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view among rootView's descendants with ViewBindings.findChildViewById and requires
   * rootView itself to be a DrawerLayout. Each result is cast to its declared type, so a view with
   * the right ID but a different class throws ClassCastException instead of reaching the null
   * check.
   */
  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one aborts with its ID.
    int id;
    // Each step writes id before the lookup. When a null result breaks out of this block, id still
    // holds the ID that failed, and the code after the block can report it.
    missingId: {
      // The lookups run in this order, which decides which ID is reported when several are
      // missing. For example, if both ivVerified and tvUserName are absent, only ivVerified is
      // named.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnCompleteProfile;
      MaterialButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.cvPendingNotifications;
      MaterialCardView cvPendingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cvPendingNotifications == null) {
        break missingId;
      }

      // The root is cast only after three lookups. A root that is not a DrawerLayout therefore
      // fails with ClassCastException only once bottomNavigation, btnCompleteProfile and
      // cvPendingNotifications have all been found.
      DrawerLayout dlMenu = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivInAppNotification;
      LottieAnimationView ivInAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivInAppNotification == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      AppCompatImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayoutCompat llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pbMenu;
      MenuProgressBar pbMenu = ViewBindings.findChildViewById(rootView, id);
      if (pbMenu == null) {
        break missingId;
      }

      id = R.id.pbSendSurvey;
      ProgressBar pbSendSurvey = ViewBindings.findChildViewById(rootView, id);
      if (pbSendSurvey == null) {
        break missingId;
      }

      id = R.id.rbScore;
      AppCompatRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      LinearLayoutCompat rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.svMenu;
      NestedScrollView svMenu = ViewBindings.findChildViewById(rootView, id);
      if (svMenu == null) {
        break missingId;
      }

      id = R.id.tvCompleteProfile;
      AppCompatTextView tvCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfile == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNotificationsCount;
      AppCompatTextView tvNotificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsCount == null) {
        break missingId;
      }

      id = R.id.tvRewardPoints;
      AppCompatTextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is cast again here for the
      // rootView field.
      return new MenuFragmentBinding((DrawerLayout) rootView, bottomNavigation, btnCompleteProfile,
          cvPendingNotifications, dlMenu, fragmentContainer, ivInAppNotification, ivProfilePicture,
          ivVerified, llScore, navHostFragment, navView, pbMenu, pbSendSurvey, rbScore, rlHeader,
          rlMenu, svMenu, tvCompleteProfile, tvCount, tvNotificationsCount, tvRewardPoints, tvScore,
          tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message can be read. For a missing tvUserName, the message is
    // the prefix followed by a name ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a partly filled binding never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
