/*
 * Binds the receiver_image_grouping_single_chat_layout layout, exposing each required child view,
 * including a RecyclerView, as a final field. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then hand it to bind. bind looks up nine child IDs in
 * order and takes the root itself as the field parent. A missing child stops binding with a
 * NullPointerException naming its resource, so a returned binding always has every field set.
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

public final class ReceiverImageGroupingSingleChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under this ID satisfies bind.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final AppCompatImageView imgReplyLeft;

  @NonNull
  public final ConstraintLayout itemRecieve;

  @NonNull
  public final AppCompatTextView msgReplyLeft;

  /**
   * Not a child lookup; bind stores the root here, so this equals rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvReplyUserLeft;

  /**
   * A plain TextView, so an AppCompatTextView under this ID also binds, since it is a subclass.
   */
  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final View viewReplyChat;

  /**
   * Private; bind is the only caller and supplies non-null values for every argument.
   */
  private ReceiverImageGroupingSingleChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull AppCompatImageView imgReplyLeft,
      @NonNull ConstraintLayout itemRecieve, @NonNull AppCompatTextView msgReplyLeft,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recyclerViewImage,
      @NonNull View selectedView, @NonNull AppCompatTextView tvReplyUserLeft,
      @NonNull TextView tvTimeLeft, @NonNull View viewReplyChat) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.imgReplyLeft = imgReplyLeft;
    this.itemRecieve = itemRecieve;
    this.msgReplyLeft = msgReplyLeft;
    this.parent = parent;
    this.recyclerViewImage = recyclerViewImage;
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
  public static ReceiverImageGroupingSingleChatLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverImageGroupingSingleChatLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than parent.
    View root = inflater.inflate(R.layout.receiver_image_grouping_single_chat_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverImageGroupingSingleChatLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, read by the error path after a break.
    int id;
    missingId: {
      id = R.id.clickableView;
      // findChildViewById searches under the root, not the root itself, so the root's own ID is
      // never matched here.
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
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

      id = R.id.msgReplyLeft;
      AppCompatTextView msgReplyLeft = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyLeft == null) {
        break missingId;
      }

      // Assigned between lookups without a check; a root that is not a ConstraintLayout throws
      // ClassCastException before the later IDs are looked up.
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

      // The root appears twice: once as rootView and once as parent.
      return new ReceiverImageGroupingSingleChatLayoutBinding((ConstraintLayout) rootView,
          clickableView, imgReplyLeft, itemRecieve, msgReplyLeft, parent, recyclerViewImage,
          selectedView, tvReplyUserLeft, tvTimeLeft, viewReplyChat);
    }
    // Reached only after a break; if tvTimeLeft is missing, for example, the message ends with the
    // tvTimeLeft resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
