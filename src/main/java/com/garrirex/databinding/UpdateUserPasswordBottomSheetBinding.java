/*
 * Holds typed references to the views of the update_user_password_bottom_sheet resource, a tree
 * rooted in a ScrollView. inflate turns the layout into views and forwards the root to bind. bind
 * looks each required child up by id in a fixed order and, on the first miss, exits its labeled
 * block to throw a NullPointerException carrying that id's resource name. Only when all six
 * lookups succeed does it call the private constructor, so every public field is non-null for the
 * life of the instance.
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

public final class UpdateUserPasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButtonProgressBar btnContinue;

  /**
   * The text field's container here reuses the first_name_layout id, the same resource id that the
   * name sheet's binding reads.
   */
  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final AppCompatImageView icCrossSheet;

  /**
   * Not a separate child: bind fills it with the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final TextInputEditText userPasswordTv;

  /**
   * Called only from bind after every lookup has passed, so no argument can be null.
   */
  private UpdateUserPasswordBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull CustomButtonProgressBar btnContinue, @NonNull TextInputLayout firstNameLayout,
      @NonNull AppCompatImageView icCrossSheet, @NonNull ScrollView parentLayout,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubHeading,
      @NonNull TextInputEditText userPasswordTv) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.firstNameLayout = firstNameLayout;
    this.icCrossSheet = icCrossSheet;
    this.parentLayout = parentLayout;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.userPasswordTv = userPasswordTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateUserPasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserPasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root even though attachToRoot
    // is false; the manual addView below then uses them.
    View root = inflater.inflate(R.layout.update_user_password_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateUserPasswordBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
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

      // If the inflated root is not a ScrollView, this cast throws ClassCastException instead of
      // the NullPointerException used for missing children.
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

      // A failure at this last lookup leaves id pointing at user_password_tv, so the thrown
      // message names the password field.
      id = R.id.user_password_tv;
      TextInputEditText userPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordTv == null) {
        break missingId;
      }

      return new UpdateUserPasswordBottomSheetBinding((ScrollView) rootView, btnContinue,
          firstNameLayout, icCrossSheet, parentLayout, tvHeading, tvSubHeading, userPasswordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name: if the heading is absent, it
    // is Missing required view with ID: followed by <package>:id/tv_heading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
