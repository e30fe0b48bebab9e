/*
 * Provides fixed, typed access to the views of the update_user_about_bottom_sheet_layout resource,
 * rooted at a ScrollView. inflate creates the layout, optionally adds it to a parent, and calls
 * bind. bind collects six children by id and throws on the first one missing, so a returned
 * binding has every field set. The root doubles as parentLayout through a cast.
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

public final class UpdateUserAboutBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with parentLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButtonProgressBar btnContinue;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final AppCompatImageView icCrossSheet;

  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final TextInputEditText userAboutTv;

  private UpdateUserAboutBottomSheetLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CustomButtonProgressBar btnContinue, @NonNull TextInputLayout firstNameLayout,
      @NonNull AppCompatImageView icCrossSheet, @NonNull ScrollView parentLayout,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading,
      @NonNull TextInputEditText userAboutTv) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.firstNameLayout = firstNameLayout;
    this.icCrossSheet = icCrossSheet;
    this.parentLayout = parentLayout;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.userAboutTv = userAboutTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateUserAboutBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserAboutBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.update_user_about_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateUserAboutBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and reaches the throw after this block.
    missingId: {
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

      // Cast from the root rather than looked up. A root that is not a ScrollView throws
      // ClassCastException here.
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

      id = R.id.user_about_tv;
      TextInputEditText userAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (userAboutTv == null) {
        break missingId;
      }

      return new UpdateUserAboutBottomSheetLayoutBinding((ScrollView) rootView, btnContinue,
          firstNameLayout, icCrossSheet, parentLayout, tvHeading, tvSubHeading, userAboutTv);
    }
    // If user_about_tv is missing, id holds R.id.user_about_tv, the return is skipped, and the
    // message names that id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
