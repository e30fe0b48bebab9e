/*
 * Binds the views of the fragment_user_group layout to twenty-four typed fields plus a private
 * ConstraintLayout root. The inflate overloads build the tree, optionally attach it, and pass the
 * root to bind. bind searches below the root for each id in a fixed order, stops at the first that
 * is absent, and throws a NullPointerException naming it. Every view is found before the root is
 * cast, so a missing view is reported ahead of a wrong root type. A returned instance therefore
 * has every field set, and no field can be reassigned.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class FragmentUserGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with this id binds here; the typed fields instead
   * throw ClassCastException when the found view has another class.
   */
  @NonNull
  public final View addMembersClk;

  @NonNull
  public final AppCompatTextView addMembersTxt;

  @NonNull
  public final AppCompatImageView addUserImg;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final View circle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final View divider;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final AppCompatTextView grpDescription;

  @NonNull
  public final AppCompatTextView grpMembersCount;

  @NonNull
  public final AppCompatTextView grpName;

  @NonNull
  public final AppCompatTextView imageSelection;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout imgEdit;

  @NonNull
  public final AppCompatImageView imgExitGrp;

  @NonNull
  public final ShapeableImageView imgGrpPhoto;

  /**
   * A MotionLayout found below the root, distinct from the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final MotionLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGrpMembers;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final View viewToolBar;

  /**
   * Private, so instances come only from bind, which passes views already checked for null in the
   * same order as these parameters.
   */
  private FragmentUserGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View addMembersClk,
      @NonNull AppCompatTextView addMembersTxt, @NonNull AppCompatImageView addUserImg,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView cancel,
      @NonNull View circle, @NonNull FrameLayout container, @NonNull AppCompatImageView cross,
      @NonNull View divider, @NonNull Button doneBtn, @NonNull AppCompatImageView expandedImage,
      @NonNull AppCompatTextView grpDescription, @NonNull AppCompatTextView grpMembersCount,
      @NonNull AppCompatTextView grpName, @NonNull AppCompatTextView imageSelection,
      @NonNull AppCompatImageView imgBack, @NonNull FrameLayout imgEdit,
      @NonNull AppCompatImageView imgExitGrp, @NonNull ShapeableImageView imgGrpPhoto,
      @NonNull MotionLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvGrpMembers, @NonNull LinearProgressIndicator rvIndicator,
      @NonNull View viewToolBar) {
    this.rootView = rootView;
    this.addMembersClk = addMembersClk;
    this.addMembersTxt = addMembersTxt;
    this.addUserImg = addUserImg;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.circle = circle;
    this.container = container;
    this.cross = cross;
    this.divider = divider;
    this.doneBtn = doneBtn;
    this.expandedImage = expandedImage;
    this.grpDescription = grpDescription;
    this.grpMembersCount = grpMembersCount;
    this.grpName = grpName;
    this.imageSelection = imageSelection;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgExitGrp = imgExitGrp;
    this.imgGrpPhoto = imgGrpPhoto;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.rvGrpMembers = rvGrpMembers;
    this.rvIndicator = rvIndicator;
    this.viewToolBar = viewToolBar;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach. With no container, the
   * root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; passing parent here still lets it supply layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_user_group, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException;
    // the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so the root cannot satisfy any of the twenty-four lookups. If
   * rootView is not a ViewGroup, every lookup returns null and the first, add_members_clk, is
   * reported missing.
   */
  @NonNull
  public static FragmentUserGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.add_members_clk;
      View addMembersClk = ViewBindings.findChildViewById(rootView, id);
      if (addMembersClk == null) {
        break missingId;
      }

      id = R.id.add_members_txt;
      AppCompatTextView addMembersTxt = ViewBindings.findChildViewById(rootView, id);
      if (addMembersTxt == null) {
        break missingId;
      }

      id = R.id.add_user_img;
      AppCompatImageView addUserImg = ViewBindings.findChildViewById(rootView, id);
      if (addUserImg == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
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

      id = R.id.doneBtn;
      // Declared as android.widget.Button, so any Button subclass with this id is accepted.
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.grp_description;
      AppCompatTextView grpDescription = ViewBindings.findChildViewById(rootView, id);
      if (grpDescription == null) {
        break missingId;
      }

      id = R.id.grp_members_count;
      AppCompatTextView grpMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (grpMembersCount == null) {
        break missingId;
      }

      id = R.id.grp_name;
      AppCompatTextView grpName = ViewBindings.findChildViewById(rootView, id);
      if (grpName == null) {
        break missingId;
      }

      id = R.id.imageSelection;
      AppCompatTextView imageSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelection == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      FrameLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgExitGrp;
      AppCompatImageView imgExitGrp = ViewBindings.findChildViewById(rootView, id);
      if (imgExitGrp == null) {
        break missingId;
      }

      id = R.id.imgGrpPhoto;
      ShapeableImageView imgGrpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGrpPhoto == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // Must be found below the root; a root carrying this id does not count, because the root
      // itself is never searched.
      MotionLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_grp_members;
      RecyclerView rvGrpMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvGrpMembers == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty-four fields are non-null.
      id = R.id.view_toolBar;
      View viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a missing view is reported before a root
      // of the wrong type throws ClassCastException.
      return new FragmentUserGroupBinding((ConstraintLayout) rootView, addMembersClk,
          addMembersTxt, addUserImg, bottomLayout, cancel, circle, container, cross, divider,
          doneBtn, expandedImage, grpDescription, grpMembersCount, grpName, imageSelection, imgBack,
          imgEdit, imgExitGrp, imgGrpPhoto, parentLayout, progressBar, rvGrpMembers, rvIndicator,
          viewToolBar);
    }
    // getResourceName gives the failed id in package:type/entry form, so the message names the
    // entry, such as add_members_clk, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
