/*
 * Wraps an inflated fragment_chat view tree, holding a typed, final reference to each of 11 views
 * looked up by id, along with the ConstraintLayout root. The inflate overloads build the tree and
 * pass it to bind. bind checks each view in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so an instance exists only with every field filled. Nothing
 * changes after construction.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatMessengerRecyclerviewPortrait;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView landscapeNewMessageTv;

  @NonNull
  public final AppCompatEditText messageEdittiext;

  @NonNull
  public final LinearLayout portraitEditTextRl;

  /**
   * A ConstraintLayout found by id inside the root; it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout portraitTypeRl;

  @NonNull
  public final RecyclerView reactionRecyclerView;

  @NonNull
  public final AppCompatImageView selectionChatBtn;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView blockUserView;

  @NonNull
  public final AppCompatImageView imgLogoChat;

  /**
   * blockUserView and imgLogoChat come after tvErrorMessage both here and in the call in bind.
   * Adding a view means updating the field, this signature, the assignments and that call
   * together, in matching order.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatMessengerRecyclerviewPortrait, @NonNull View divider,
      @NonNull AppCompatTextView landscapeNewMessageTv, @NonNull AppCompatEditText messageEdittiext,
      @NonNull LinearLayout portraitEditTextRl, @NonNull ConstraintLayout portraitTypeRl,
      @NonNull RecyclerView reactionRecyclerView, @NonNull AppCompatImageView selectionChatBtn,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull AppCompatTextView blockUserView, @NonNull AppCompatImageView imgLogoChat) {
    this.rootView = rootView;
    this.chatMessengerRecyclerviewPortrait = chatMessengerRecyclerviewPortrait;
    this.divider = divider;
    this.landscapeNewMessageTv = landscapeNewMessageTv;
    this.messageEdittiext = messageEdittiext;
    this.portraitEditTextRl = portraitEditTextRl;
    this.portraitTypeRl = portraitTypeRl;
    this.reactionRecyclerView = reactionRecyclerView;
    this.selectionChatBtn = selectionChatBtn;
    this.tvErrorMessage = tvErrorMessage;
    this.blockUserView = blockUserView;
    this.imgLogoChat = imgLogoChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller attaches the root and supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because attaching here would make inflate return parent instead of the
    // chat layout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return inside this block means all 11 lookups succeeded; any break skips it and
    // falls through to the throw, with id naming the failed view.
    missingId: {
      id = R.id.chatMessengerRecyclerviewPortrait;
      RecyclerView chatMessengerRecyclerviewPortrait = ViewBindings.findChildViewById(rootView, id);
      if (chatMessengerRecyclerviewPortrait == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so a failure message names
      // landscape_new_message_tv, not the field.
      id = R.id.landscape_new_message_tv;
      AppCompatTextView landscapeNewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeNewMessageTv == null) {
        break missingId;
      }

      id = R.id.message_edittiext;
      AppCompatEditText messageEdittiext = ViewBindings.findChildViewById(rootView, id);
      if (messageEdittiext == null) {
        break missingId;
      }

      id = R.id.portrait_edit_text_rl;
      LinearLayout portraitEditTextRl = ViewBindings.findChildViewById(rootView, id);
      if (portraitEditTextRl == null) {
        break missingId;
      }

      id = R.id.portrait_type_rl;
      ConstraintLayout portraitTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (portraitTypeRl == null) {
        break missingId;
      }

      id = R.id.reactionRecyclerView;
      RecyclerView reactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.selection_chat_btn;
      AppCompatImageView selectionChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectionChatBtn == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Checked after tvErrorMessage, so a layout missing both reports tvErrorMessage.
      id = R.id.blockUserView;
      AppCompatTextView blockUserView = ViewBindings.findChildViewById(rootView, id);
      if (blockUserView == null) {
        break missingId;
      }

      id = R.id.imgLogoChat;
      AppCompatImageView imgLogoChat = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoChat == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentChatBinding((ConstraintLayout) rootView, chatMessengerRecyclerviewPortrait,
          divider, landscapeNewMessageTv, messageEdittiext, portraitEditTextRl, portraitTypeRl,
          reactionRecyclerView, selectionChatBtn, tvErrorMessage, blockUserView, imgLogoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
