/*
 * Builds a typed holder for the views of the chat-group creation bottom sheet layout: a ScrollView
 * root with name and description inputs, a group image with an edit frame, a close icon, a title
 * and a continue button. The inflate overloads turn the layout resource into views and hand the
 * root to bind. bind resolves every child id under that root and either returns a fully populated
 * holder or throws. The fields are final and set once by the private constructor, so a holder
 * never exposes a null view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonProgressBar;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentCreateChatGroupBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButtonProgressBar btnContinue;

  @NonNull
  public final View circle;

  @NonNull
  public final TextInputLayout groupDescriptionLayout;

  @NonNull
  public final TextInputEditText groupDescriptionTv;

  @NonNull
  public final ShapeableImageView groupImg;

  @NonNull
  public final TextInputLayout groupNameLayout;

  @NonNull
  public final TextInputEditText groupNameTv;

  @NonNull
  public final AppCompatImageView icCrossSheet;

  @NonNull
  public final FrameLayout imgEdit;

  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentCreateChatGroupBottomDialogBinding(@NonNull ScrollView rootView,
      @NonNull CustomButtonProgressBar btnContinue, @NonNull View circle,
      @NonNull TextInputLayout groupDescriptionLayout, @NonNull TextInputEditText groupDescriptionTv,
      @NonNull ShapeableImageView groupImg, @NonNull TextInputLayout groupNameLayout,
      @NonNull TextInputEditText groupNameTv, @NonNull AppCompatImageView icCrossSheet,
      @NonNull FrameLayout imgEdit, @NonNull ScrollView parentLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.circle = circle;
    this.groupDescriptionLayout = groupDescriptionLayout;
    this.groupDescriptionTv = groupDescriptionTv;
    this.groupImg = groupImg;
    this.groupNameLayout = groupNameLayout;
    this.groupNameTv = groupNameTv;
    this.icCrossSheet = icCrossSheet;
    this.imgEdit = imgEdit;
    this.parentLayout = parentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChatGroupBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChatGroupBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_create_chat_group_bottom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChatGroupBottomDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_continue;
      CustomButtonProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.group_description_layout;
      TextInputLayout groupDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.group_description_tv;
      TextInputEditText groupDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDescriptionTv == null) {
        break missingId;
      }

      id = R.id.groupImg;
      ShapeableImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      TextInputLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextInputEditText groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.ic_cross_sheet;
      AppCompatImageView icCrossSheet = ViewBindings.findChildViewById(rootView, id);
      if (icCrossSheet == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      FrameLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // The root itself serves as parentLayout. If the layout's root is not a ScrollView, this
      // cast throws ClassCastException instead of the NullPointerException below. No id is
      // assigned here, so a later failure still reports tv_title.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again for the rootView
      // field.
      return new FragmentCreateChatGroupBottomDialogBinding((ScrollView) rootView, btnContinue,
          circle, groupDescriptionLayout, groupDescriptionTv, groupImg, groupNameLayout,
          groupNameTv, icCrossSheet, imgEdit, parentLayout, tvTitle);
    }
    // id still holds the id whose lookup returned null. For example, if group_name_tv and tv_title
    // are both absent, the six earlier lookups succeed, the block is left at group_name_tv, and
    // getResourceName yields a name of the form package:id/group_name_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
