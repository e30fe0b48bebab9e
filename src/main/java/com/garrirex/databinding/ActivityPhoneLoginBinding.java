/*
 * Binds the views of the activity_phone_login layout to final fields. inflate inflates the layout,
 * optionally attaches it to a parent and passes the root to bind; bind can also be called on a
 * root that is already inflated. bind looks up nine children in order, stops at the first missing
 * id and throws a NullPointerException naming it, so a returned binding has every field set.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonBlueProgressBar;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButtonBlueProgressBar btnContinue;

  @NonNull
  public final ConstraintLayout constrainMobile;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * Typed as plain View, so a view of any class under this id is accepted, and only its absence
   * can make bind fail here.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvMobile;

  /**
   * Parameters are matched by position to the call at the end of bind. Several share a type, so a
   * swap would still compile and bind the wrong views.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CustomButtonBlueProgressBar btnContinue,
      @NonNull ConstraintLayout constrainMobile, @NonNull EditText etMobileNo,
      @NonNull ImageView imgLogo, @NonNull AppCompatImageView ivFlag, @NonNull View myView,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvMobile) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.constrainMobile = constrainMobile;
    this.etMobileNo = etMobileNo;
    this.imgLogo = imgLogo;
    this.ivFlag = ivFlag;
    this.myView = myView;
    this.tvCountryCode = tvCountryCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching is done explicitly below, so
    // the binding's root is the layout's own top view. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CustomButtonBlueProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constrain_mobile;
      ConstraintLayout constrainMobile = ViewBindings.findChildViewById(rootView, id);
      if (constrainMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      // The found view is cast to EditText on assignment, so a view of an unrelated class under
      // this id throws ClassCastException rather than reaching the null check.
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of a class other than
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, bottomLayout, btnContinue,
          constrainMobile, etMobileNo, imgLogo, ivFlag, myView, tvCountryCode, tvMobile);
    }
    // id still holds the lookup that came back null, so the message names that view's resource,
    // for example one ending in id/et_mobile_no when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
