/*
 * Holds typed references to the views of the streak_widget layout so callers can reach them
 * without repeated lookups. A caller either goes through inflate, which builds the layout and
 * hands its root to bind, or passes an already inflated root straight to bind. bind resolves
 * eleven child views by id in a fixed order and constructs the holder only when every one is
 * found. If one is absent, it throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it once the lookups have passed.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class StreakWidgetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnStreakTutorial;

  @NonNull
  public final LinearLayoutCompat llStreak;

  @NonNull
  public final ProgressBar pbCurrentStreak;

  @NonNull
  public final ProgressBar pbStreak;

  @NonNull
  public final AppCompatTextView tvByCompletingSurveys;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvNumberOfDays;

  @NonNull
  public final AppCompatTextView tvProgressLevel;

  @NonNull
  public final AppCompatTextView tvWhatIsStreak;

  @NonNull
  public final AppCompatTextView tvWhatIsThat;

  @NonNull
  public final AppCompatTextView tvYourStreak;

  /**
   * Private, so instances come only from bind; it stores what it is given without checking,
   * relying on bind to have rejected every null.
   */
  private StreakWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnStreakTutorial, @NonNull LinearLayoutCompat llStreak,
      @NonNull ProgressBar pbCurrentStreak, @NonNull ProgressBar pbStreak,
      @NonNull AppCompatTextView tvByCompletingSurveys, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvNumberOfDays, @NonNull AppCompatTextView tvProgressLevel,
      @NonNull AppCompatTextView tvWhatIsStreak, @NonNull AppCompatTextView tvWhatIsThat,
      @NonNull AppCompatTextView tvYourStreak) {
    this.rootView = rootView;
    this.btnStreakTutorial = btnStreakTutorial;
    this.llStreak = llStreak;
    this.pbCurrentStreak = pbCurrentStreak;
    this.pbStreak = pbStreak;
    this.tvByCompletingSurveys = tvByCompletingSurveys;
    this.tvDays = tvDays;
    this.tvNumberOfDays = tvNumberOfDays;
    this.tvProgressLevel = tvProgressLevel;
    this.tvWhatIsStreak = tvWhatIsStreak;
    this.tvWhatIsThat = tvWhatIsThat;
    this.tvYourStreak = tvYourStreak;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the step below. When attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.streak_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest.
      // For example, with pbStreak and tvDays both gone, the message names pbStreak and tvDays is
      // never searched.
      id = R.id.btnStreakTutorial;
      // findChildViewById searches the child subtrees of rootView, not rootView itself. Its result
      // is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of taking the null path.
      MaterialButton btnStreakTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnStreakTutorial == null) {
        break missingId;
      }

      id = R.id.llStreak;
      LinearLayoutCompat llStreak = ViewBindings.findChildViewById(rootView, id);
      if (llStreak == null) {
        break missingId;
      }

      id = R.id.pbCurrentStreak;
      ProgressBar pbCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrentStreak == null) {
        break missingId;
      }

      id = R.id.pbStreak;
      ProgressBar pbStreak = ViewBindings.findChildViewById(rootView, id);
      if (pbStreak == null) {
        break missingId;
      }

      id = R.id.tvByCompletingSurveys;
      AppCompatTextView tvByCompletingSurveys = ViewBindings.findChildViewById(rootView, id);
      if (tvByCompletingSurveys == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvNumberOfDays;
      AppCompatTextView tvNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfDays == null) {
        break missingId;
      }

      id = R.id.tvProgressLevel;
      AppCompatTextView tvProgressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLevel == null) {
        break missingId;
      }

      id = R.id.tvWhatIsStreak;
      AppCompatTextView tvWhatIsStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsStreak == null) {
        break missingId;
      }

      id = R.id.tvWhatIsThat;
      AppCompatTextView tvWhatIsThat = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsThat == null) {
        break missingId;
      }

      id = R.id.tvYourStreak;
      AppCompatTextView tvYourStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvYourStreak == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException only after
      // all eleven children were found.
      return new StreakWidgetBinding((RelativeLayout) rootView, btnStreakTutorial, llStreak,
          pbCurrentStreak, pbStreak, tvByCompletingSurveys, tvDays, tvNumberOfDays,
          tvProgressLevel, tvWhatIsStreak, tvWhatIsThat, tvYourStreak);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
