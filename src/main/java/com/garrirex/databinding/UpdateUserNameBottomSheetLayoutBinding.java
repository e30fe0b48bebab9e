/*
 * Gives typed access to the views of the update_user_name_bottom_sheet_layout resource, whose root
 * must be a ScrollView. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds six required children by id, casts the root for the remaining field, and calls the
 * private constructor only after every lookup has succeeded. Any missing child makes bind throw a
 * NullPointerException naming that id, so no half-filled instance can exist. Every field is final
 * and set once, so the binding holds nothing beyond these view references.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonProgressBar;

public final class UpdateUserNameBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButtonProgressBar btnContinue;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final AppCompatImageView icCrossSheet;

  /**
   * Same object as rootView: bind casts the root once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final TextInputEditText userNameTv;

  private UpdateUserNameBottomSheetLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CustomButtonProgressBar btnContinue, @NonNull TextInputLayout firstNameLayout,
      @NonNull AppCompatImageView icCrossSheet, @NonNull ScrollView parentLayout,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading,
      @NonNull TextInputEditText userNameTv) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.firstNameLayout = firstNameLayout;
    this.icCrossSheet = icCrossSheet;
    this.parentLayout = parentLayout;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type instead of a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static UpdateUserNameBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes take effect only when a container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserNameBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Attaching is done by hand below, so bind always searches the sheet's tree.
    View root = inflater.inflate(R.layout.update_user_name_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateUserNameBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the first one checked,
      // btn_continue, is the one reported.
      id = R.id.btn_continue;
      CustomButtonProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.ic_cross_sheet;
      AppCompatImageView icCrossSheet = ViewBindings.findChildViewById(rootView, id);
      if (icCrossSheet == null) {
        break missingId;
      }

      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextInputEditText userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new UpdateUserNameBottomSheetLayoutBinding((ScrollView) rootView, btnContinue,
          firstNameLayout, icCrossSheet, parentLayout, tvHeading, tvSubHeading, userNameTv);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_continue is
    // reported as <package>:id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
