/*
 * Binds the views of the activity_user_chat layout to typed, final fields, so callers can reach
 * each child directly. The inflate methods create the layout tree and pass its root to bind; bind
 * can also be called on a tree inflated elsewhere. bind looks up every required child by id below
 * the root and uses the root itself as the parent field. Only after that does it call the private
 * constructor, so a binding exists only when all children were found. The first missing child
 * aborts binding with an exception carrying its resource name, instead of leaving a field null.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

/**
 * Every field is final and assigned once, so a binding describes the tree as it stood when bind
 * ran. Views swapped into the tree afterwards are not reflected, and a new binding is needed to
 * see them.
 */
public final class ActivityUserChatBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as the public parent field; bind passes one cast reference for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat blockSection;

  @NonNull
  public final View border;

  @NonNull
  public final View borderTop;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnDecline;

  @NonNull
  public final AppCompatImageView cameraIV;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final RelativeLayout chatRl;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clRequest;

  /**
   * Looked up by its own id like the other children, so it is a descendant of the root rather than
   * the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final AppCompatImageView imgAcceptedIcon;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final AppCompatImageView imgReply;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final ShapeableImageView imgUserPhoto;

  @NonNull
  public final LinearLayoutCompat itemResponse;

  /**
   * Not looked up by id. It is the root view cast to ConstraintLayout, identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final AppCompatImageView sendChat;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAccepted;

  @NonNull
  public final AppCompatTextView tvDeleteCount;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Typed as AppCompatImageView, so only image-view methods apply to it. bind's lookup casts to
   * this type and throws ClassCastException if the layout declares a different kind of view under
   * this id.
   */
  @NonNull
  public final AppCompatImageView tvNewMessage;

  @NonNull
  public final AppCompatTextView tvResponse;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout satisfies the cast in
   * bind.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtQuotedMsg;

  /**
   * Called only from bind after every lookup has succeeded, and the rootView and parent arguments
   * receive the same root object. Many parameters share types such as AppCompatImageView, so a
   * reordered argument list would still compile but wire fields to the wrong views.
   */
  private ActivityUserChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat blockSection, @NonNull View border, @NonNull View borderTop,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnDecline,
      @NonNull AppCompatImageView cameraIV, @NonNull AppCompatImageView cancelButton,
      @NonNull RelativeLayout chatRl, @NonNull ConstraintLayout clReply,
      @NonNull ConstraintLayout clRequest, @NonNull FrameLayout container,
      @NonNull AppCompatImageView cross, @NonNull View divider, @NonNull EditText edtMessage,
      @NonNull AppCompatImageView expandedImage, @NonNull AppCompatImageView imgAcceptedIcon,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgOption, @NonNull AppCompatImageView imgReply,
      @NonNull AppCompatImageView imgUser, @NonNull ShapeableImageView imgUserPhoto,
      @NonNull LinearLayoutCompat itemResponse, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvChat, @NonNull LinearProgressIndicator rvIndicator,
      @NonNull AppCompatImageView sendChat, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvAccepted, @NonNull AppCompatTextView tvDeleteCount,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatImageView tvNewMessage, @NonNull AppCompatTextView tvResponse,
      @NonNull AppCompatTextView tvSubHeading, @NonNull TextView tvUserName,
      @NonNull TextView txtQuotedMsg) {
    this.rootView = rootView;
    this.blockSection = blockSection;
    this.border = border;
    this.borderTop = borderTop;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.cameraIV = cameraIV;
    this.cancelButton = cancelButton;
    this.chatRl = chatRl;
    this.clReply = clReply;
    this.clRequest = clRequest;
    this.container = container;
    this.cross = cross;
    this.divider = divider;
    this.edtMessage = edtMessage;
    this.expandedImage = expandedImage;
    this.imgAcceptedIcon = imgAcceptedIcon;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgOption = imgOption;
    this.imgReply = imgReply;
    this.imgUser = imgUser;
    this.imgUserPhoto = imgUserPhoto;
    this.itemResponse = itemResponse;
    this.parent = parent;
    this.rvChat = rvChat;
    this.rvIndicator = rvIndicator;
    this.sendChat = sendChat;
    this.toolbar = toolbar;
    this.tvAccepted = tvAccepted;
    this.tvDeleteCount = tvDeleteCount;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
    this.tvNewMessage = tvNewMessage;
    this.tvResponse = tvResponse;
    this.tvSubHeading = tvSubHeading;
    this.tvUserName = tvUserName;
    this.txtQuotedMsg = txtQuotedMsg;
  }

  /**
   * Returns the root ConstraintLayout given to the constructor, which is also exposed as the
   * parent field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so layout attributes on the root that depend on a
   * parent are not applied until the caller attaches the root.
   */
  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the inflater can derive layout params for the root. attachToRoot
    // stays false so the inflater returns the new root instead of the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_user_chat, parent, false);
    // Attaching is done by hand afterwards. A true flag with a null parent fails on addView, so a
    // parent is required whenever attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout, whether it came from inflate or elsewhere.
   * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants, and
   * each result is cast to the declared field type.
   */
  @NonNull
  public static ActivityUserChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, and break stops at the first null, so exactly one id is
      // ever reported. For example, if blockSection and border are both absent, the message names
      // blockSection and border is never searched.
      id = R.id.blockSection;
      LinearLayoutCompat blockSection = ViewBindings.findChildViewById(rootView, id);
      if (blockSection == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_top;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      AppCompatTextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.cameraIV;
      AppCompatImageView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chatRl;
      RelativeLayout chatRl = ViewBindings.findChildViewById(rootView, id);
      if (chatRl == null) {
        break missingId;
      }

      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.clRequest;
      ConstraintLayout clRequest = ViewBindings.findChildViewById(rootView, id);
      if (clRequest == null) {
        break missingId;
      }

      // This container is a real child with its own id and is null-checked like the others; it is
      // not the root.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.imgAcceptedIcon;
      AppCompatImageView imgAcceptedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptedIcon == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgOption;
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imgReply;
      AppCompatImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto;
      ShapeableImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.itemResponse;
      LinearLayoutCompat itemResponse = ViewBindings.findChildViewById(rootView, id);
      if (itemResponse == null) {
        break missingId;
      }

      // The root doubles as the parent field, so it needs no lookup or null check. A root of
      // another type throws ClassCastException here, but only after every lookup above has
      // succeeded.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.sendChat;
      AppCompatImageView sendChat = ViewBindings.findChildViewById(rootView, id);
      if (sendChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      AppCompatTextView tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvDeleteCount;
      AppCompatTextView tvDeleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCount == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNewMessage;
      AppCompatImageView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      AppCompatTextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtQuotedMsg;
      TextView txtQuotedMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedMsg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. parent is passed twice, once as the rootView
      // argument and once for the public parent field, so both names refer to the same object.
      return new ActivityUserChatBinding(parent, blockSection, border, borderTop, btnAccept,
          btnDecline, cameraIV, cancelButton, chatRl, clReply, clRequest, container, cross, divider,
          edtMessage, expandedImage, imgAcceptedIcon, imgBack, imgIcon, imgOption, imgReply,
          imgUser, imgUserPhoto, itemResponse, parent, rvChat, rvIndicator, sendChat, toolbar,
          tvAccepted, tvDeleteCount, tvHeading, tvMessage, tvNewMessage, tvResponse, tvSubHeading,
          tvUserName, txtQuotedMsg);
    }
    // Reached only through break. id still holds the value of the failed lookup, and
    // getResourceName turns it into the package-qualified resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers need no try block. A layout that lacks
    // any of these ids fails on the first call to bind rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
