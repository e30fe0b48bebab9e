/*
 * Holds typed references to the views of the activity_user_group_chat layout, whose root is a
 * ConstraintLayout. The two inflate overloads build the tree and pass its root to bind, which
 * resolves 32 required children by id in a fixed order and hands them, together with the root, to
 * the private constructor. The parent field is the root itself and is never looked up. The first
 * id that finds no view ends the lookups and raises a NullPointerException naming that id, so a
 * binding that is returned has all of its fields non-null.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

/**
 * Only bind creates instances, because the constructor is private; every view field is final, so a
 * binding never points at a different view after creation.
 */
public final class ActivityUserGroupChatBinding implements ViewBinding {
  /**
   * Same object as parent; reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View borderTop;

  @NonNull
  public final AppCompatImageView cameraIV;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final ConstraintLayout chatRl;

  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout clReply;

  /**
   * Typed as plain View, so any view class under clk_grp_details binds; callers needing subclass
   * methods must cast.
   */
  @NonNull
  public final View clkGrpDetails;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final View divider;

  /**
   * Declared as the framework EditText, so any EditText subclass under edtMessage binds.
   */
  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final FrameLayout grpContainer;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Typed as the Material ShapeableImageView; a plain ImageView under imgGroupPhoto would fail the
   * cast in bind.
   */
  @NonNull
  public final ShapeableImageView imgGroupPhoto;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final AppCompatImageView imgReply;

  @NonNull
  public final ConstraintLayout itemResponse;

  /**
   * A Lottie animation view; bind requires that class or a subclass under lottiMid.
   */
  @NonNull
  public final LottieAnimationView lottiMid;

  /**
   * Filled from the root cast to ConstraintLayout rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * A Material LinearProgressIndicator resolved from rv_indicator.
   */
  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final AppCompatImageView sendChat;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView transitionImageId;

  @NonNull
  public final AppCompatTextView tvDeleteCount;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Typed AppCompatImageView, so bind requires an image view under the id tvNewMessage.
   */
  @NonNull
  public final AppCompatImageView tvNewMessage;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Plain TextView, so any TextView subclass under tvUserName binds, and likewise for txtQuotedMsg
   * below.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtQuotedMsg;

  /**
   * Only stores what bind passes in; many parameters share a type, so swapping two arguments in
   * the call would still compile and bind the wrong views.
   */
  private ActivityUserGroupChatBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View borderTop, @NonNull AppCompatImageView cameraIV,
      @NonNull AppCompatImageView cancelButton, @NonNull ConstraintLayout chatRl,
      @NonNull View circle, @NonNull ConstraintLayout clReply, @NonNull View clkGrpDetails,
      @NonNull FrameLayout container, @NonNull AppCompatImageView cross, @NonNull View divider,
      @NonNull EditText edtMessage, @NonNull AppCompatImageView expandedImage,
      @NonNull FrameLayout grpContainer, @NonNull AppCompatImageView imgBack,
      @NonNull ShapeableImageView imgGroupPhoto, @NonNull AppCompatImageView imgOption,
      @NonNull AppCompatImageView imgReply, @NonNull ConstraintLayout itemResponse,
      @NonNull LottieAnimationView lottiMid, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvChat, @NonNull LinearProgressIndicator rvIndicator,
      @NonNull AppCompatImageView sendChat, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView transitionImageId, @NonNull AppCompatTextView tvDeleteCount,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatImageView tvNewMessage, @NonNull AppCompatTextView tvSubHeading,
      @NonNull TextView tvUserName, @NonNull TextView txtQuotedMsg) {
    this.rootView = rootView;
    this.border = border;
    this.borderTop = borderTop;
    this.cameraIV = cameraIV;
    this.cancelButton = cancelButton;
    this.chatRl = chatRl;
    this.circle = circle;
    this.clReply = clReply;
    this.clkGrpDetails = clkGrpDetails;
    this.container = container;
    this.cross = cross;
    this.divider = divider;
    this.edtMessage = edtMessage;
    this.expandedImage = expandedImage;
    this.grpContainer = grpContainer;
    this.imgBack = imgBack;
    this.imgGroupPhoto = imgGroupPhoto;
    this.imgOption = imgOption;
    this.imgReply = imgReply;
    this.itemResponse = itemResponse;
    this.lottiMid = lottiMid;
    this.parent = parent;
    this.rvChat = rvChat;
    this.rvIndicator = rvIndicator;
    this.sendChat = sendChat;
    this.toolbar = toolbar;
    this.transitionImageId = transitionImageId;
    this.tvDeleteCount = tvDeleteCount;
    this.tvHeading = tvHeading;
    this.tvMsg = tvMsg;
    this.tvNewMessage = tvNewMessage;
    this.tvSubHeading = tvSubHeading;
    this.tvUserName = tvUserName;
    this.txtQuotedMsg = txtQuotedMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; parent holds the same reference.
    return rootView;
  }

  @NonNull
  public static ActivityUserGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent, when given, only supplies layout params for the
    // root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_group_chat, parent, false);
    // A true attachToParent with a null parent fails at addView, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below the root; the result is
   * cast to the local's declared type at the assignment, so a view of the wrong class under a
   * listed id throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActivityUserGroupChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id most recently tried, so the error names the first absent view in this
    // order; for example, with both cameraIV and txtQuotedMsg absent, cameraIV is reported and the
    // later ids are never searched.
    missingId: {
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
      ConstraintLayout chatRl = ViewBindings.findChildViewById(rootView, id);
      if (chatRl == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.clk_grp_details;
      View clkGrpDetails = ViewBindings.findChildViewById(rootView, id);
      if (clkGrpDetails == null) {
        break missingId;
      }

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

      id = R.id.grp_container;
      FrameLayout grpContainer = ViewBindings.findChildViewById(rootView, id);
      if (grpContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGroupPhoto;
      ShapeableImageView imgGroupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupPhoto == null) {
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

      id = R.id.itemResponse;
      ConstraintLayout itemResponse = ViewBindings.findChildViewById(rootView, id);
      if (itemResponse == null) {
        break missingId;
      }

      id = R.id.lottiMid;
      LottieAnimationView lottiMid = ViewBindings.findChildViewById(rootView, id);
      if (lottiMid == null) {
        break missingId;
      }

      // The root is cast directly; a root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the twenty lookups above have succeeded.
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

      id = R.id.transition_image_id;
      AppCompatImageView transitionImageId = ViewBindings.findChildViewById(rootView, id);
      if (transitionImageId == null) {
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

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNewMessage;
      AppCompatImageView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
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

      // Reached only when every lookup found a view; the argument order must match the
      // constructor's parameter order exactly.
      return new ActivityUserGroupChatBinding((ConstraintLayout) rootView, border, borderTop,
          cameraIV, cancelButton, chatRl, circle, clReply, clkGrpDetails, container, cross, divider,
          edtMessage, expandedImage, grpContainer, imgBack, imgGroupPhoto, imgOption, imgReply,
          itemResponse, lottiMid, parent, rvChat, rvIndicator, sendChat, toolbar,
          transitionImageId, tvDeleteCount, tvHeading, tvMsg, tvNewMessage, tvSubHeading,
          tvUserName, txtQuotedMsg);
    }
    // Converts the numeric id into its package:type/entry resource name for the message; an id
    // absent from the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended to the
    // fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
