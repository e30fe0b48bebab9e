/*
 * Binds the location permission bottom sheet layout. inflate creates the tree from its resource,
 * and bind fetches a button, two image views and two text views from below the ConstraintLayout
 * root. bind checks them in a fixed order and stops at the first one missing, naming its id in a
 * NullPointerException, so a binding exists only when all five views are present.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LoactionPermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEnable;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvsubHeading;

  private LoactionPermissionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEnable, @NonNull AppCompatImageView cross,
      @NonNull AppCompatImageView imgTop, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvsubHeading) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.cross = cross;
    this.imgTop = imgTop;
    this.tvHeading = tvHeading;
    this.tvsubHeading = tvsubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoactionPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoactionPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; parent only supplies layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loaction_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoactionPermissionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it holds the id of the view that was
      // not found. The code after this block turns that id into a resource name.
      id = R.id.btn_enable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvsubHeading;
      AppCompatTextView tvsubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvsubHeading == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. If the layout's root is not a
      // ConstraintLayout, this throws a ClassCastException instead of the missing-view error.
      return new LoactionPermissionBottomSheetBinding((ConstraintLayout) rootView, btnEnable, cross,
          imgTop, tvHeading, tvsubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
