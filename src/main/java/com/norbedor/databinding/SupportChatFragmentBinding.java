/*
 * Gives typed access to the nine child views of the support_chat_fragment layout under its
 * RelativeLayout root. inflate builds the layout without attaching it, optionally adds it to
 * parent, then passes the root to bind. bind fetches each child by id in declaration order and
 * stops at the first one that is absent. It then throws with that id's resource name, so a holder
 * is returned only when every child is present. The two MaterialButtons and the nested
 * RelativeLayout are located the same way as the plain text and list views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;

public final class SupportChatFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final MaterialButton btnDeleteMyAccount;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ProgressBar pbSupportChat;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private SupportChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContactUs, @NonNull MaterialButton btnDeleteMyAccount,
      @NonNull AppCompatEditText etMessage, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayoutCompat llButtons, @NonNull LinearLayoutCompat llInput,
      @NonNull ProgressBar pbSupportChat, @NonNull RelativeLayout rlSend,
      @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnDeleteMyAccount = btnDeleteMyAccount;
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.llButtons = llButtons;
    this.llInput = llInput;
    this.pbSupportChat = pbSupportChat;
    this.rlSend = rlSend;
    this.rvChat = rvChat;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off yields layout params suited to parent; addView
    // below then attaches the root, and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.support_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // The ids are checked in this sequence. If both btnDeleteMyAccount and rvChat are missing,
      // the exception reports btnDeleteMyAccount, since the block is left before rvChat is looked
      // up.
      id = R.id.btnContactUs;
      // The lookup walks the children of rootView and their descendants but never matches rootView
      // itself. Its result is cast to MaterialButton, so a different view class with this id
      // raises ClassCastException.
      MaterialButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnDeleteMyAccount;
      MaterialButton btnDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayoutCompat llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.pbSupportChat;
      ProgressBar pbSupportChat = ViewBindings.findChildViewById(rootView, id);
      if (pbSupportChat == null) {
        break missingId;
      }

      // rlSend is a RelativeLayout found among the descendants, distinct from the RelativeLayout
      // root, which no lookup here can return.
      id = R.id.rlSend;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all nine children are found, so a mismatched
      // root fails with ClassCastException at this point.
      return new SupportChatFragmentBinding((RelativeLayout) rootView, btnContactUs,
          btnDeleteMyAccount, etMessage, ivSend, llButtons, llInput, pbSupportChat, rlSend, rvChat);
    }
    // Only a break reaches here, leaving id set to the failed lookup's id. getResourceName
    // resolves it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
