/*
 * Holds typed references to the views of the chat-item layout so callers can reach them without
 * repeated lookups. Callers get an instance from an inflate method, which inflates the layout
 * resource and passes the root to bind, or by calling bind on a view already inflated from that
 * layout. bind resolves each required child by ID in a fixed order. If any child is absent, it
 * throws with that ID's resource name; otherwise it hands every view to the private constructor,
 * so each public field is non-null once an instance exists. The root ConstraintLayout is reachable
 * both through getRoot and through the parent field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemUserChatBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. It is private, exposed through getRoot, and is the same
   * object that bind stores in parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final AppCompatImageView imgMessageLeft;

  @NonNull
  public final AppCompatImageView imgMessageRight;

  @NonNull
  public final AppCompatImageView imgReplyLeft;

  @NonNull
  public final AppCompatImageView imgReplyRight;

  @NonNull
  public final ConstraintLayout itemLayoutR;

  @NonNull
  public final ConstraintLayout itemRecieve;

  @NonNull
  public final AppCompatTextView itemSend;

  @NonNull
  public final ConstraintLayout leftReplyLayout;

  @NonNull
  public final LinearLayoutCompat llMessageLeft;

  @NonNull
  public final LinearLayoutCompat llMessageRight;

  @NonNull
  public final AppCompatTextView msgReceive;

  @NonNull
  public final AppCompatTextView msgReplyLeft;

  /**
   * Not found by ID: bind casts the root itself into this field, so it and getRoot() return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout rightReplyLayout;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvReplayUserNameRight;

  @NonNull
  public final AppCompatTextView tvReplyRight;

  @NonNull
  public final AppCompatTextView tvReplyUserLeft;

  /**
   * The two time fields are declared as plain TextView, unlike the other text fields. Each
   * declared type must be a supertype of the view class in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeRight;

  private ItemUserChatBinding(@NonNull ConstraintLayout rootView, @NonNull View clickableView,
      @NonNull AppCompatImageView imgMessageLeft, @NonNull AppCompatImageView imgMessageRight,
      @NonNull AppCompatImageView imgReplyLeft, @NonNull AppCompatImageView imgReplyRight,
      @NonNull ConstraintLayout itemLayoutR, @NonNull ConstraintLayout itemRecieve,
      @NonNull AppCompatTextView itemSend, @NonNull ConstraintLayout leftReplyLayout,
      @NonNull LinearLayoutCompat llMessageLeft, @NonNull LinearLayoutCompat llMessageRight,
      @NonNull AppCompatTextView msgReceive, @NonNull AppCompatTextView msgReplyLeft,
      @NonNull ConstraintLayout parent, @NonNull ConstraintLayout rightReplyLayout,
      @NonNull View selectedView, @NonNull AppCompatTextView tvReplayUserNameRight,
      @NonNull AppCompatTextView tvReplyRight, @NonNull AppCompatTextView tvReplyUserLeft,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeRight) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.imgMessageLeft = imgMessageLeft;
    this.imgMessageRight = imgMessageRight;
    this.imgReplyLeft = imgReplyLeft;
    this.imgReplyRight = imgReplyRight;
    this.itemLayoutR = itemLayoutR;
    this.itemRecieve = itemRecieve;
    this.itemSend = itemSend;
    this.leftReplyLayout = leftReplyLayout;
    this.llMessageLeft = llMessageLeft;
    this.llMessageRight = llMessageRight;
    this.msgReceive = msgReceive;
    this.msgReplyLeft = msgReplyLeft;
    this.parent = parent;
    this.rightReplyLayout = rightReplyLayout;
    this.selectedView = selectedView;
    this.tvReplayUserNameRight = tvReplayUserNameRight;
    this.tvReplyRight = tvReplyRight;
    this.tvReplyUserLeft = tvReplyUserLeft;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's outermost view; the views in the public fields sit beneath it.
    return rootView;
  }

  @NonNull
  public static ItemUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, so the root's XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false defers attachment; the root is added manually only when requested. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatBinding bind(@NonNull View rootView) {
    // id is rewritten just before each lookup, so when a break leaves the labeled block it still
    // holds the ID of the view that was not found, which the code after the block turns into the
    // error message.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, if clickableView is present but
      // imgMessageLeft is not, id equals R.id.imgMessageLeft at the break and no later view is
      // searched.
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imgMessageLeft;
      AppCompatImageView imgMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageLeft == null) {
        break missingId;
      }

      id = R.id.imgMessageRight;
      AppCompatImageView imgMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageRight == null) {
        break missingId;
      }

      id = R.id.imgReplyLeft;
      AppCompatImageView imgReplyLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyLeft == null) {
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

      id = R.id.item_recieve;
      ConstraintLayout itemRecieve = ViewBindings.findChildViewById(rootView, id);
      if (itemRecieve == null) {
        break missingId;
      }

      id = R.id.itemSend;
      AppCompatTextView itemSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSend == null) {
        break missingId;
      }

      id = R.id.leftReplyLayout;
      ConstraintLayout leftReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftReplyLayout == null) {
        break missingId;
      }

      id = R.id.llMessageLeft;
      LinearLayoutCompat llMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (llMessageLeft == null) {
        break missingId;
      }

      id = R.id.llMessageRight;
      LinearLayoutCompat llMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (llMessageRight == null) {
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

      // No lookup or null check here. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout, before the remaining IDs are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rightReplyLayout;
      ConstraintLayout rightReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightReplyLayout == null) {
        break missingId;
      }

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

      id = R.id.tvTimeRight;
      TextView tvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and parent end up as the same
      // object.
      return new ItemUserChatBinding((ConstraintLayout) rootView, clickableView, imgMessageLeft,
          imgMessageRight, imgReplyLeft, imgReplyRight, itemLayoutR, itemRecieve, itemSend,
          leftReplyLayout, llMessageLeft, llMessageRight, msgReceive, msgReplyLeft, parent,
          rightReplyLayout, selectedView, tvReplayUserNameRight, tvReplyRight, tvReplyUserLeft,
          tvTimeLeft, tvTimeRight);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and the NullPointerException reports a layout
    // lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
