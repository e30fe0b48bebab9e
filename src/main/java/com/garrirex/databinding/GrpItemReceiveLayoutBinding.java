/*
 * Holds the views of an inflated grp_item_receive_layout tree as thirteen typed public final
 * fields, plus the root. Callers get one through either inflate method, which both end in bind, or
 * by passing an existing root to bind. bind looks up every required id under the root in a fixed
 * order. It then either builds the binding in one constructor call or throws for the first id it
 * cannot find, so no binding exists with a null field.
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

public final class GrpItemReceiveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in parent as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.circle among the root's descendants; findChildViewById does not match the root
   * itself.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final View clickableView;

  @NonNull
  public final AppCompatImageView imgMessageLeft;

  @NonNull
  public final AppCompatImageView imgReplyLeft;

  @NonNull
  public final AppCompatImageView imgUserPicLeft;

  /**
   * Bound from R.id.item_recieve; the field name follows that id as it is spelled.
   */
  @NonNull
  public final ConstraintLayout itemRecieve;

  @NonNull
  public final AppCompatTextView msgReceive;

  @NonNull
  public final AppCompatTextView msgReplyLeft;

  /**
   * Filled by casting the root rather than by a lookup, so parent and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvReplyUserLeft;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final View viewReplyChat;

  /**
   * Private, so instances come only from bind, which passes each argument only after it has been
   * found.
   */
  private GrpItemReceiveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull View clickableView, @NonNull AppCompatImageView imgMessageLeft,
      @NonNull AppCompatImageView imgReplyLeft, @NonNull AppCompatImageView imgUserPicLeft,
      @NonNull ConstraintLayout itemRecieve, @NonNull AppCompatTextView msgReceive,
      @NonNull AppCompatTextView msgReplyLeft, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvReceiverName, @NonNull AppCompatTextView tvReplyUserLeft,
      @NonNull TextView tvTimeLeft, @NonNull View viewReplyChat) {
    this.rootView = rootView;
    this.circle = circle;
    this.clickableView = clickableView;
    this.imgMessageLeft = imgMessageLeft;
    this.imgReplyLeft = imgReplyLeft;
    this.imgUserPicLeft = imgUserPicLeft;
    this.itemRecieve = itemRecieve;
    this.msgReceive = msgReceive;
    this.msgReplyLeft = msgReplyLeft;
    this.parent = parent;
    this.tvReceiverName = tvReceiverName;
    this.tvReplyUserLeft = tvReplyUserLeft;
    this.tvTimeLeft = tvTimeLeft;
    this.viewReplyChat = viewReplyChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and leaves the root
   * detached.
   */
  @NonNull
  public static GrpItemReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static GrpItemReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's LayoutParams from parent without
    // adding it; the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.grp_item_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id. Throws ClassCastException if rootView is
   * not a ConstraintLayout, or if a found view does not have its field's type, since the generic
   * lookup casts on assignment.
   */
  @NonNull
  public static GrpItemReceiveLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was null; if
    // both msgReceive and tvTimeLeft are absent, only msgReceive is reported.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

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

      id = R.id.imgReplyLeft;
      AppCompatImageView imgReplyLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyLeft == null) {
        break missingId;
      }

      id = R.id.imgUserPicLeft;
      AppCompatImageView imgUserPicLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPicLeft == null) {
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

      // The root cast sits between lookups, so a root that is not a ConstraintLayout fails only
      // after the first eight ids are found; any earlier missing id is reported as a
      // NullPointerException first.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvReceiverName;
      AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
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

      // Reached only when all twelve lookups succeeded; rootView is cast again here for the root
      // field and gives the same object as parent.
      return new GrpItemReceiveLayoutBinding((ConstraintLayout) rootView, circle, clickableView,
          imgMessageLeft, imgReplyLeft, imgUserPicLeft, itemRecieve, msgReceive, msgReplyLeft,
          parent, tvReceiverName, tvReplyUserLeft, tvTimeLeft, viewReplyChat);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
