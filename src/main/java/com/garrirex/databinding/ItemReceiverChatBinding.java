/*
 * Binds item_receiver_chat, a ConstraintLayout row with message text, an image, a time label,
 * reply-preview views and overlay views. The inflate overloads build the tree and always pass it
 * to bind, which looks up ten children by id, one at a time, and stores them with the root in
 * final fields. The root is held twice, as rootView and as parent, both the same object. Binding
 * is all or nothing: any absent child ends it with a NullPointerException naming that id, so no
 * partly filled binding is ever returned.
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

public final class ItemReceiverChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ShapeableImageView imgMessageLeft;

  @NonNull
  public final AppCompatImageView imgReplyLeft;

  @NonNull
  public final ConstraintLayout itemRecieve;

  @NonNull
  public final AppCompatTextView msgReceive;

  @NonNull
  public final AppCompatTextView msgReplyLeft;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvReplyUserLeft;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final View viewReplyChat;

  private ItemReceiverChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull ShapeableImageView imgMessageLeft,
      @NonNull AppCompatImageView imgReplyLeft, @NonNull ConstraintLayout itemRecieve,
      @NonNull AppCompatTextView msgReceive, @NonNull AppCompatTextView msgReplyLeft,
      @NonNull ConstraintLayout parent, @NonNull View selectedView,
      @NonNull AppCompatTextView tvReplyUserLeft, @NonNull TextView tvTimeLeft,
      @NonNull View viewReplyChat) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.imgMessageLeft = imgMessageLeft;
    this.imgReplyLeft = imgReplyLeft;
    this.itemRecieve = itemRecieve;
    this.msgReceive = msgReceive;
    this.msgReplyLeft = msgReplyLeft;
    this.parent = parent;
    this.selectedView = selectedView;
    this.tvReplyUserLeft = tvReplyUserLeft;
    this.tvTimeLeft = tvTimeLeft;
    this.viewReplyChat = viewReplyChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is a separate step so both cases reach bind
    // the same way, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receiver_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverChatBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it still names the view that was not found; with
    // several absent views only the first in this order is reported, for example a layout lacking
    // both msgReceive and tvTimeLeft reports msgReceive.
    int id;
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imgMessageLeft;
      ShapeableImageView imgMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageLeft == null) {
        break missingId;
      }

      id = R.id.imgReplyLeft;
      AppCompatImageView imgReplyLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyLeft == null) {
        break missingId;
      }

      id = R.id.item_recieve;
      ConstraintLayout itemRecieve = ViewBindings.findChildViewById(rootView, id);
      if (itemRecieve == null) {
        break missingId;
      }

      id = R.id.msgReceive;
      AppCompatTextView msgReceive = ViewBindings.findChildViewById(rootView, id);
      if (msgReceive == null) {
        break missingId;
      }

      id = R.id.msgReplyLeft;
      AppCompatTextView msgReplyLeft = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyLeft == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById searches only the root's
      // descendants and never returns the root; a root of another type throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tvReplyUserLeft;
      AppCompatTextView tvReplyUserLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.view_reply_chat;
      View viewReplyChat = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyChat == null) {
        break missingId;
      }

      // Every one of the twelve arguments is non-null at this point, which upholds the @NonNull
      // fields; rootView and parent are passed as the same object.
      return new ItemReceiverChatBinding((ConstraintLayout) rootView, clickableView,
          imgMessageLeft, imgReplyLeft, itemRecieve, msgReceive, msgReplyLeft, parent,
          selectedView, tvReplyUserLeft, tvTimeLeft, viewReplyChat);
    }
    // getResourceName converts the numeric id into its package:id/name form, so the message names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
