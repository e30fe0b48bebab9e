/*
 * Binds the views of the create-group screen layout, whose ConstraintLayout root holds a back
 * image, heading, add-to-group image, divider, member list, linear progress indicator and progress
 * bar. Callers either inflate the layout resource or pass an existing root to bind, and both
 * routes end in bind. bind resolves each child id beneath the root and builds the holder, or
 * throws naming the first id it could not find. The holder's view fields are final and non-null
 * once built.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

/**
 * Constructed only inside bind, since the constructor is private.
 */
public final class FragmentCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addMembersBackground;

  @NonNull
  public final AppCompatImageView addToGrpClk;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBarId;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final AppCompatTextView tvHeading;

  private FragmentCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addMembersBackground, @NonNull AppCompatImageView addToGrpClk,
      @NonNull View divider, @NonNull AppCompatImageView imgBack,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar progressBarId,
      @NonNull LinearProgressIndicator rvIndicator, @NonNull RecyclerView rvMembers,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.addMembersBackground = addMembersBackground;
    this.addToGrpClk = addToGrpClk;
    this.divider = divider;
    this.imgBack = imgBack;
    this.parentLayout = parentLayout;
    this.progressBarId = progressBarId;
    this.rvIndicator = rvIndicator;
    this.rvMembers = rvMembers;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the step below so that
    // bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.add_members_background;
      View addMembersBackground = ViewBindings.findChildViewById(rootView, id);
      if (addMembersBackground == null) {
        break missingId;
      }

      id = R.id.add_to_grp_clk;
      AppCompatImageView addToGrpClk = ViewBindings.findChildViewById(rootView, id);
      if (addToGrpClk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Casts the root for parentLayout; a root that is not a ConstraintLayout fails here with
      // ClassCastException. id keeps imgBack until the next assignment.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progressBarId;
      ProgressBar progressBarId = ViewBindings.findChildViewById(rootView, id);
      if (progressBarId == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all eight id lookups returned views.
      return new FragmentCreateGroupBinding((ConstraintLayout) rootView, addMembersBackground,
          addToGrpClk, divider, imgBack, parentLayout, progressBarId, rvIndicator, rvMembers,
          tvHeading);
    }
    // Converts the failing id to its full resource name. For example, when rv_indicator is the
    // first absent child, the message reads "Missing required view with ID: " followed by a name
    // of the form package:id/rv_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
