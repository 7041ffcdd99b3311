/*
 * Binds the chat_widget layout: a comment list with its heading and progress bar, an input row
 * with a send button, and order and participant sections, all in a RelativeLayout root. inflate
 * creates the tree and calls bind. bind looks up each view below the root once, casts the root
 * last, and stores everything in final fields for the caller to wire up. If any view is absent, no
 * binding is returned, and an exception names the first absent resource.
 */
package com.norbedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class ChatWidgetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivReorder;

  @NonNull
  public final LinearLayoutCompat llOrder;

  @NonNull
  public final LinearLayoutCompat llOtherPeople;

  @NonNull
  public final ProgressBar pbChat;

  /**
   * rlComment is a separate RelativeLayout found below the root. It is not the root itself, unlike
   * the root-typed fields in some sibling bindings.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvComments;

  private ChatWidgetBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivReorder,
      @NonNull LinearLayoutCompat llOrder, @NonNull LinearLayoutCompat llOtherPeople,
      @NonNull ProgressBar pbChat, @NonNull RelativeLayout rlComment,
      @NonNull RecyclerView rvComments, @NonNull AppCompatTextView tvComments) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivReorder = ivReorder;
    this.llOrder = llOrder;
    this.llOtherPeople = llOtherPeople;
    this.pbChat = pbChat;
    this.rlComment = rlComment;
    this.rvComments = rvComments;
    this.tvComments = tvComments;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout params from parent while leaving the attach
    // decision to the flag below. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.chat_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow alphabetical order of field names. If pbChat and tvComments are both
    // missing, the break at pbChat fires first, and the exception names pbChat.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivReorder;
      AppCompatImageView ivReorder = ViewBindings.findChildViewById(rootView, id);
      if (ivReorder == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayoutCompat llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOtherPeople;
      LinearLayoutCompat llOtherPeople = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPeople == null) {
        break missingId;
      }

      id = R.id.pbChat;
      ProgressBar pbChat = ViewBindings.findChildViewById(rootView, id);
      if (pbChat == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvComments;
      AppCompatTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a non-RelativeLayout root surfaces as
      // ClassCastException only when every child was found.
      return new ChatWidgetBinding((RelativeLayout) rootView, btnSend, etInput, ivReorder, llOrder,
          llOtherPeople, pbChat, rlComment, rvComments, tvComments);
    }
    // id holds the resource whose lookup returned null, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
