/*
 * Binds the views of the fragment_update_group_details layout, whose root is a ScrollView, to
 * typed fields. The inflate overloads create the tree and hand the root to bind. bind looks up
 * seven children by id, in field order, and reuses the root itself for parentLayout. Lookup stops
 * at the first missing view and throws a NullPointerException naming that id, so a built instance
 * has every field non-null and getRoot and parentLayout return the same view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonProgressBar;

public final class FragmentUpdateGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButtonProgressBar btnContinue;

  @NonNull
  public final TextInputLayout groupDescriptionLayout;

  @NonNull
  public final TextInputEditText groupDescriptionTv;

  @NonNull
  public final TextInputLayout groupNameLayout;

  @NonNull
  public final TextInputEditText groupNameTv;

  @NonNull
  public final AppCompatImageView icCrossSheet;

  /**
   * The same object as rootView: bind casts the root into this field instead of looking it up
   * among the children.
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentUpdateGroupDetailsBinding(@NonNull ScrollView rootView,
      @NonNull CustomButtonProgressBar btnContinue,
      @NonNull TextInputLayout groupDescriptionLayout,
      @NonNull TextInputEditText groupDescriptionTv, @NonNull TextInputLayout groupNameLayout,
      @NonNull TextInputEditText groupNameTv, @NonNull AppCompatImageView icCrossSheet,
      @NonNull ScrollView parentLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.groupDescriptionLayout = groupDescriptionLayout;
    this.groupDescriptionTv = groupDescriptionTv;
    this.groupNameLayout = groupNameLayout;
    this.groupNameTv = groupNameTv;
    this.icCrossSheet = icCrossSheet;
    this.parentLayout = parentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and the parent only supplies layout params here;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_update_group_details, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateGroupDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The result is assigned to a typed local, so a view with this id but another class throws
      // ClassCastException here rather than reaching the missing-id path.
      id = R.id.btn_continue;
      CustomButtonProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // The cast sits after six lookups, so a missing btn_continue, for example, is reported
      // before a root that is not a ScrollView throws ClassCastException.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as parentLayout, so both refer
      // to one view.
      return new FragmentUpdateGroupDetailsBinding((ScrollView) rootView, btnContinue,
          groupDescriptionLayout, groupDescriptionTv, groupNameLayout, groupNameTv, icCrossSheet,
          parentLayout, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
