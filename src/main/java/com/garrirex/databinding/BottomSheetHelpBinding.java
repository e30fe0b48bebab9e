/*
 * Binds the help bottom sheet layout, rooted in a ConstraintLayout, to five child views including
 * a CardView, a RecyclerView and text and image views. The layout is inflated without attaching
 * and optionally added to the parent. Each child is then resolved by id in declaration order, and
 * the binding is built only if all five are found.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class BottomSheetHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final CardView cvCall;

  @NonNull
  public final AppCompatImageView ivtopbar;

  /**
   * This class sets no adapter or layout manager on rvHelp; it is exposed exactly as inflated.
   */
  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCall, @NonNull CardView cvCall,
      @NonNull AppCompatImageView ivtopbar, @NonNull RecyclerView rvHelp,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.cvCall = cvCall;
    this.ivtopbar = ivtopbar;
    this.rvHelp = rvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and lacks container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHelpBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if cvCall is absent, btnCall is found, id stays
    // R.id.cvCall, and ivtopbar, rvHelp and tvTitle are skipped.
    missingId: {
      id = R.id.btnCall;
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.cvCall;
      CardView cvCall = ViewBindings.findChildViewById(rootView, id);
      if (cvCall == null) {
        break missingId;
      }

      id = R.id.ivtopbar;
      AppCompatImageView ivtopbar = ViewBindings.findChildViewById(rootView, id);
      if (ivtopbar == null) {
        break missingId;
      }

      id = R.id.rvHelp;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and another root type throws ClassCastException.
      return new BottomSheetHelpBinding((ConstraintLayout) rootView, btnCall, cvCall, ivtopbar,
          rvHelp, tvTitle);
    }
    // The message carries the full resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
