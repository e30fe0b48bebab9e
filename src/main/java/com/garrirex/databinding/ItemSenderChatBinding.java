/*
 * Binds item_sender_chat, a ConstraintLayout row with message text, an image, a time label,
 * reply-preview views and an extra image, msgReadStatus. The inflate overloads build the tree and
 * always pass it to bind, which looks up eleven children by id in a fixed order and keeps them,
 * with the root, in final fields. The root is held both as rootView and as parent. Binding is all
 * or nothing: an absent child throws a NullPointerException naming its id, and nothing is
 * returned.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrirex.R;

public final class ItemSenderChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ShapeableImageView imgMessageRight;

  @NonNull
  public final AppCompatImageView imgReplyRight;

  @NonNull
  public final ConstraintLayout itemLayoutR;

  @NonNull
  public final AppCompatTextView itemSend;

  @NonNull
  public final AppCompatImageView msgReadStatus;

  /**
   * Points at the same ConstraintLayout as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvReplayUserNameRight;

  @NonNull
  public final AppCompatTextView tvReplyRight;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final View viewReplyChat;

  private ItemSenderChatBinding(@NonNull ConstraintLayout rootView, @NonNull View clickableView,
      @NonNull ShapeableImageView imgMessageRight, @NonNull AppCompatImageView imgReplyRight,
      @NonNull ConstraintLayout itemLayoutR, @NonNull AppCompatTextView itemSend,
      @NonNull AppCompatImageView msgReadStatus, @NonNull ConstraintLayout parent,
      @NonNull View selectedView, @NonNull AppCompatTextView tvReplayUserNameRight,
      @NonNull AppCompatTextView tvReplyRight, @NonNull TextView tvTimeRight,
      @NonNull View viewReplyChat) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.imgMessageRight = imgMessageRight;
    this.imgReplyRight = imgReplyRight;
    this.itemLayoutR = itemLayoutR;
    this.itemSend = itemSend;
    this.msgReadStatus = msgReadStatus;
    this.parent = parent;
    this.selectedView = selectedView;
    this.tvReplayUserNameRight = tvReplayUserNameRight;
    this.tvReplyRight = tvReplyRight;
    this.tvTimeRight = tvTimeRight;
    this.viewReplyChat = viewReplyChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sender_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderChatBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the error path can name the view that failed; only the
    // first absent view in this order is reported, for example a layout missing both itemSend and
    // tvTimeRight reports itemSend.
    int id;
    // Every successful path returns from inside this block; only a break reaches the throw after
    // it.
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imgMessageRight;
      ShapeableImageView imgMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageRight == null) {
        break missingId;
      }

      id = R.id.imgReplyRight;
      AppCompatImageView imgReplyRight = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyRight == null) {
        break missingId;
      }

      id = R.id.item_layout_r;
      ConstraintLayout itemLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutR == null) {
        break missingId;
      }

      id = R.id.itemSend;
      AppCompatTextView itemSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSend == null) {
        break missingId;
      }

      id = R.id.msgReadStatus;
      AppCompatImageView msgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgReadStatus == null) {
        break missingId;
      }

      // Cast, not looked up, since findChildViewById checks only descendants of the root; a root
      // that is not a ConstraintLayout throws ClassCastException here, before the later lookups.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tvReplayUserNameRight;
      AppCompatTextView tvReplayUserNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayUserNameRight == null) {
        break missingId;
      }

      id = R.id.tvReplyRight;
      AppCompatTextView tvReplyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyRight == null) {
        break missingId;
      }

      id = R.id.tvTimeRight;
      TextView tvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      id = R.id.view_reply_chat;
      View viewReplyChat = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyChat == null) {
        break missingId;
      }

      // All thirteen arguments are non-null here, matching the @NonNull fields, and rootView and
      // parent are the same object.
      return new ItemSenderChatBinding((ConstraintLayout) rootView, clickableView, imgMessageRight,
          imgReplyRight, itemLayoutR, itemSend, msgReadStatus, parent, selectedView,
          tvReplayUserNameRight, tvReplyRight, tvTimeRight, viewReplyChat);
    }
    // getResourceName maps the numeric id back to its package:id/name form for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
