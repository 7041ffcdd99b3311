/*
 * Binds the social_media_fragment layout: five icon image views, a nested LinearLayoutCompat and
 * two text views under a LinearLayoutCompat root. inflate produces the tree and defers to bind.
 * bind either returns an instance whose eight public fields are all non-null, or throws naming the
 * first view it could not find.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.norbedor.R;

public final class SocialMediaFragmentBinding {
  /**
   * Kept private, and getRoot exposes it. llSocialMedia is a separate view found by id below it,
   * not the root itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFacebookIcon;

  @NonNull
  public final AppCompatImageView ivInstagramIcon;

  @NonNull
  public final AppCompatImageView ivTikTokIcon;

  @NonNull
  public final AppCompatImageView ivTwitterIcon;

  @NonNull
  public final AppCompatImageView ivYoutubeIcon;

  @NonNull
  public final LinearLayoutCompat llSocialMedia;

  @NonNull
  public final AppCompatTextView tvFollowUs;

  @NonNull
  public final AppCompatTextView tvSagaPollVersion;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private SocialMediaFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFacebookIcon, @NonNull AppCompatImageView ivInstagramIcon,
      @NonNull AppCompatImageView ivTikTokIcon, @NonNull AppCompatImageView ivTwitterIcon,
      @NonNull AppCompatImageView ivYoutubeIcon, @NonNull LinearLayoutCompat llSocialMedia,
      @NonNull AppCompatTextView tvFollowUs, @NonNull AppCompatTextView tvSagaPollVersion) {
    this.rootView = rootView;
    this.ivFacebookIcon = ivFacebookIcon;
    this.ivInstagramIcon = ivInstagramIcon;
    this.ivTikTokIcon = ivTikTokIcon;
    this.ivTwitterIcon = ivTwitterIcon;
    this.ivYoutubeIcon = ivYoutubeIcon;
    this.llSocialMedia = llSocialMedia;
    this.tvFollowUs = tvFollowUs;
    this.tvSagaPollVersion = tvSagaPollVersion;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the returned view is the layout root that bind expects. When
   * attachToParent is true it then calls parent.addView, so parent must not be null.
   */
  @NonNull
  public static SocialMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_media_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eight ids below rootView in declaration order, writing each id before its search so
   * that a break carries that id to the throw. If ivTikTokIcon is missing, the two icons before it
   * were found and the five views after it are never searched for.
   */
  @NonNull
  public static SocialMediaFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFacebookIcon;
      AppCompatImageView ivFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookIcon == null) {
        break missingId;
      }

      id = R.id.ivInstagramIcon;
      AppCompatImageView ivInstagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagramIcon == null) {
        break missingId;
      }

      id = R.id.ivTikTokIcon;
      AppCompatImageView ivTikTokIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTikTokIcon == null) {
        break missingId;
      }

      id = R.id.ivTwitterIcon;
      AppCompatImageView ivTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterIcon == null) {
        break missingId;
      }

      id = R.id.ivYoutubeIcon;
      AppCompatImageView ivYoutubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeIcon == null) {
        break missingId;
      }

      id = R.id.llSocialMedia;
      LinearLayoutCompat llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.tvFollowUs;
      AppCompatTextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tvSagaPollVersion;
      AppCompatTextView tvSagaPollVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSagaPollVersion == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups. A root that is not a LinearLayoutCompat
      // therefore throws ClassCastException rather than the missing-view exception.
      return new SocialMediaFragmentBinding((LinearLayoutCompat) rootView, ivFacebookIcon,
          ivInstagramIcon, ivTikTokIcon, ivTwitterIcon, ivYoutubeIcon, llSocialMedia, tvFollowUs,
          tvSagaPollVersion);
    }
    // Turns the integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
