/*
 * Binds an inflated grp_item_sender_layout tree to eleven public final view fields and its
 * ConstraintLayout root. Both inflate overloads create the tree and pass it to bind, and bind can
 * also be called on a root the caller already has. bind resolves ten child ids one after another
 * under the root, and treats the first null as fatal. The finished binding therefore has every
 * field set, and parent is the root itself.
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

import com.garrirex.R;

public final class GrpItemSenderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is exposed publicly as parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final AppCompatImageView imgMessageRight;

  @NonNull
  public final AppCompatImageView imgReplyRight;

  /**
   * Bound from R.id.item_layout_r, a ConstraintLayout found below the root, not the root.
   */
  @NonNull
  public final ConstraintLayout itemLayoutR;

  /**
   * Declared as a plain TextView, so any TextView subclass with R.id.itemSend satisfies the cast.
   */
  @NonNull
  public final TextView itemSend;

  /**
   * Set from the root cast in bind, never from a child lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View selectedView;

  /**
   * Bound from R.id.tvReplayUserNameRight; the name is kept as the id spells it.
   */
  @NonNull
  public final AppCompatTextView tvReplayUserNameRight;

  @NonNull
  public final AppCompatTextView tvReplyRight;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final View viewReplyChat;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private GrpItemSenderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull AppCompatImageView imgMessageRight,
      @NonNull AppCompatImageView imgReplyRight, @NonNull ConstraintLayout itemLayoutR,
      @NonNull TextView itemSend, @NonNull ConstraintLayout parent, @NonNull View selectedView,
      @NonNull AppCompatTextView tvReplayUserNameRight, @NonNull AppCompatTextView tvReplyRight,
      @NonNull TextView tvTimeRight, @NonNull View viewReplyChat) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.imgMessageRight = imgMessageRight;
    this.imgReplyRight = imgReplyRight;
    this.itemLayoutR = itemLayoutR;
    this.itemSend = itemSend;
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

  /**
   * Inflates without a container, so the root is neither attached nor given LayoutParams from a
   * parent.
   */
  @NonNull
  public static GrpItemSenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpItemSenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies LayoutParams,
    // and attaching is done by addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.grp_item_sender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, or with ClassCastException when
   * rootView is not a ConstraintLayout or a found view has the wrong type.
   */
  @NonNull
  public static GrpItemSenderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id equal to the absent view's id; lookups run
    // in the order below, so the earliest missing one in this order is the one reported.
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imgMessageRight;
      AppCompatImageView imgMessageRight = ViewBindings.findChildViewById(rootView, id);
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
      TextView itemSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSend == null) {
        break missingId;
      }

      // Cast after five successful lookups: a wrong root type is only detected once clickableView
      // through itemSend are all present.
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

      // Reached only after all ten lookups succeeded; the root is passed both as rootView and,
      // through the earlier cast, as parent.
      return new GrpItemSenderLayoutBinding((ConstraintLayout) rootView, clickableView,
          imgMessageRight, imgReplyRight, itemLayoutR, itemSend, parent, selectedView,
          tvReplayUserNameRight, tvReplyRight, tvTimeRight, viewReplyChat);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
