/*
 * Wraps the sender_item_clubed_image_layout view tree and exposes ten looked-up children plus the
 * root as final fields. Both inflate overloads create the tree and pass it to bind. bind finds
 * each child by id in order, returns a binding once all are present, and otherwise throws naming
 * the first absent id. The parent field and rootView refer to the same root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class SenderItemClubedImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, as are selectedView and viewReplyChat, so their lookups cannot fail on type.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final AppCompatImageView imgReadStatus;

  @NonNull
  public final AppCompatImageView imgReplyRight;

  @NonNull
  public final ConstraintLayout itemLayoutR;

  /**
   * Filled with the root itself, not found by id, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvReplayUserNameRight;

  @NonNull
  public final AppCompatTextView tvReplyRight;

  /**
   * Declared as TextView, so a TextView subclass such as AppCompatTextView under tvTimeRight also
   * binds.
   */
  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final View viewReplyChat;

  /**
   * Private, so callers must go through bind or inflate, where each argument is checked for null
   * first.
   */
  private SenderItemClubedImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull AppCompatImageView imgReadStatus,
      @NonNull AppCompatImageView imgReplyRight, @NonNull ConstraintLayout itemLayoutR,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerViewImage,
      @NonNull View selectedView, @NonNull AppCompatTextView tvReplayUserNameRight,
      @NonNull AppCompatTextView tvReplyRight, @NonNull TextView tvTimeRight,
      @NonNull View viewReplyChat) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.imgReadStatus = imgReadStatus;
    this.imgReplyRight = imgReplyRight;
    this.itemLayoutR = itemLayoutR;
    this.parent = parent;
    this.recyclerViewImage = recyclerViewImage;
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
  public static SenderItemClubedImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderItemClubedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sender_item_clubed_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderItemClubedImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and the first null exits this labelled block to the throw.
    missingId: {
      id = R.id.clickableView;
      // findChildViewById searches below the root and never matches the root itself. The
      // assignment's implicit cast rejects a view of the wrong class with ClassCastException.
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.imgReadStatus;
      AppCompatImageView imgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReadStatus == null) {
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

      // The root is cast directly because the child search skips it. If the root is not a
      // ConstraintLayout, ClassCastException is thrown after the first four lookups pass and
      // before recyclerView_image is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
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

      return new SenderItemClubedImageLayoutBinding((ConstraintLayout) rootView, clickableView,
          imgReadStatus, imgReplyRight, itemLayoutR, parent, recyclerViewImage, selectedView,
          tvReplayUserNameRight, tvReplyRight, tvTimeRight, viewReplyChat);
    }
    // id holds whichever lookup broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
