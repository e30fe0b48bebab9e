/*
 * Holds direct references to the views of the item_documents_sender layout so callers avoid
 * repeated lookups. inflate builds the view tree from that layout and hands it to bind. bind finds
 * each required child by resource ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The result never changes: every field is set once in the private
 * constructor, and parent and getRoot() return the same root ConstraintLayout.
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

public final class ItemDocumentsSenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same ConstraintLayout for this and for parent, so
   * the two fields always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView IvLogo;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ShapeableImageView imgMessageRight;

  @NonNull
  public final AppCompatImageView imgReplyRight;

  @NonNull
  public final ConstraintLayout itemLayoutR;

  @NonNull
  public final ConstraintLayout itemSend;

  @NonNull
  public final AppCompatImageView msgReadStatus;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, because
   * findChildViewById only searches the root's descendants and never returns the root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View selectedView;

  @NonNull
  public final AppCompatTextView tvPdfName;

  @NonNull
  public final AppCompatTextView tvPdfSubheading;

  @NonNull
  public final AppCompatTextView tvReplayUserNameRight;

  @NonNull
  public final AppCompatTextView tvReplyRight;

  /**
   * Declared as plain TextView, so any TextView subclass with this ID binds here, while the other
   * text fields need an AppCompatTextView.
   */
  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final View viewReplyChat;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemDocumentsSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView IvLogo, @NonNull View clickableView,
      @NonNull ShapeableImageView imgMessageRight, @NonNull AppCompatImageView imgReplyRight,
      @NonNull ConstraintLayout itemLayoutR, @NonNull ConstraintLayout itemSend,
      @NonNull AppCompatImageView msgReadStatus, @NonNull ConstraintLayout parent,
      @NonNull View selectedView, @NonNull AppCompatTextView tvPdfName,
      @NonNull AppCompatTextView tvPdfSubheading,
      @NonNull AppCompatTextView tvReplayUserNameRight, @NonNull AppCompatTextView tvReplyRight,
      @NonNull TextView tvTimeRight, @NonNull View viewReplyChat) {
    this.rootView = rootView;
    this.IvLogo = IvLogo;
    this.clickableView = clickableView;
    this.imgMessageRight = imgMessageRight;
    this.imgReplyRight = imgReplyRight;
    this.itemLayoutR = itemLayoutR;
    this.itemSend = itemSend;
    this.msgReadStatus = msgReadStatus;
    this.parent = parent;
    this.selectedView = selectedView;
    this.tvPdfName = tvPdfName;
    this.tvPdfSubheading = tvPdfSubheading;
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
  public static ItemDocumentsSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from XML are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout parameters and returns the
    // layout's own root; inflating with true would return parent instead, and bind would then
    // search the wrong tree. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_documents_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsSenderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.IvLogo;
      // The generic lookup is cast to the type of the variable it is assigned to, so a view with
      // this ID of another class throws ClassCastException here rather than later when it is used.
      AppCompatImageView IvLogo = ViewBindings.findChildViewById(rootView, id);
      if (IvLogo == null) {
        break missingId;
      }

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
      ConstraintLayout itemSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSend == null) {
        break missingId;
      }

      id = R.id.msgReadStatus;
      AppCompatImageView msgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgReadStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // seven lookups above succeed; a missing earlier view is reported first.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tvPdfName;
      AppCompatTextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      id = R.id.tvPdfSubheading;
      AppCompatTextView tvPdfSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfSubheading == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so rootView and parent are the same object.
      return new ItemDocumentsSenderBinding((ConstraintLayout) rootView, IvLogo, clickableView,
          imgMessageRight, imgReplyRight, itemLayoutR, itemSend, msgReadStatus, parent,
          selectedView, tvPdfName, tvPdfSubheading, tvReplayUserNameRight, tvReplyRight,
          tvTimeRight, viewReplyChat);
    }
    // Turns the failing ID into its full resource name, of the form package:id/entry, so a layout
    // without tvPdfName gives a message ending in id/tvPdfName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
