/*
 * Binds the fragment_add_user layout: a ConstraintLayout root with a RecyclerView, a ProgressBar,
 * a LinearProgressIndicator, two AppCompatImageViews and two plain Views. inflate builds the tree
 * and hands it to bind. bind looks up all seven children by id in field order and throws a
 * NullPointerException naming the first one missing. No field here aliases the root, so getRoot is
 * the only way to reach it.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class FragmentAddUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View addMembersBackground;

  @NonNull
  public final AppCompatImageView addToGrpClk;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The platform ProgressBar and the LinearProgressIndicator each have their own id, and bind
   * requires both to be present.
   */
  @NonNull
  public final ProgressBar progressBarId;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  @NonNull
  public final RecyclerView rvMembers;

  private FragmentAddUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addMembersBackground, @NonNull AppCompatImageView addToGrpClk,
      @NonNull View divider, @NonNull AppCompatImageView imgBack,
      @NonNull ProgressBar progressBarId, @NonNull LinearProgressIndicator rvIndicator,
      @NonNull RecyclerView rvMembers) {
    this.rootView = rootView;
    this.addMembersBackground = addMembersBackground;
    this.addToGrpClk = addToGrpClk;
    this.divider = divider;
    this.imgBack = imgBack;
    this.progressBarId = progressBarId;
    this.rvIndicator = rvIndicator;
    this.rvMembers = rvMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // There are seven lookups. A layout lacking only rv_members passes the first six and then
    // reports R.id.rv_members. One lacking both divider and imgBack reports only divider.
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

      // R.id.divider is also looked up by EarnCoinItemBinding. Ids can repeat across layouts
      // because each lookup searches only the children of the root passed in.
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
      // Found as a plain child; nothing here sets an adapter or layout manager on it.
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two View and the two
      // AppCompatImageView parameters could be swapped without a compile error.
      return new FragmentAddUserBinding((ConstraintLayout) rootView, addMembersBackground,
          addToGrpClk, divider, imgBack, progressBarId, rvIndicator, rvMembers);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
