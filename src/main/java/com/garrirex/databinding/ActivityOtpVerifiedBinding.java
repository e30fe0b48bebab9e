/*
 * Binds the OTP verification layout to fifteen views under a ConstraintLayout root, among them a
 * LinePinField, a CustomButtonBlueProgressBar, a plain View and nested ConstraintLayouts. inflate
 * builds the tree, optionally attaches it, and hands its root to bind. bind looks up fourteen
 * views by id in a fixed order. The fifteenth, parent, is the root itself and is taken by cast
 * rather than by lookup. A binding is built only when every lookup returns non-null. Otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex._login.LinePinField;
import com.garrirex.customwidget.CustomButtonBlueProgressBar;

public final class ActivityOtpVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CustomButtonBlueProgressBar btnContinue;

  @NonNull
  public final ConstraintLayout clResend;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as ImageView rather than AppCompatImageView, so any ImageView subclass with this id
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivNumberEdit;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View myView;

  /**
   * The same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinePinField squarePinField;

  @NonNull
  public final AppCompatTextView titleSubheadingTv;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvResendCall;

  @NonNull
  public final AppCompatTextView tvResendTimer;

  /**
   * Private and called only from bind. Three parameters are ConstraintLayout and seven are
   * AppCompatTextView, so a mis-ordered argument still compiles and binds the wrong view.
   */
  private ActivityOtpVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull CustomButtonBlueProgressBar btnContinue, @NonNull ConstraintLayout clResend,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView ivNumberEdit, @NonNull View myView,
      @NonNull ConstraintLayout parent, @NonNull LinePinField squarePinField,
      @NonNull AppCompatTextView titleSubheadingTv, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvResend, @NonNull AppCompatTextView tvResendCall,
      @NonNull AppCompatTextView tvResendTimer) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnContinue = btnContinue;
    this.clResend = clResend;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.ivNumberEdit = ivNumberEdit;
    this.myView = myView;
    this.parent = parent;
    this.squarePinField = squarePinField;
    this.titleSubheadingTv = titleSubheadingTv;
    this.tvMobile = tvMobile;
    this.tvResend = tvResend;
    this.tvResendCall = tvResendCall;
    this.tvResendTimer = tvResendTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument here is the container being inflated into. It is unrelated to the parent
   * field, which is the layout's own root.
   */
  @NonNull
  public static ActivityOtpVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifiedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      CustomButtonBlueProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clResend;
      ConstraintLayout clResend = ViewBindings.findChildViewById(rootView, id);
      if (clResend == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_Back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_numberEdit;
      AppCompatImageView ivNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberEdit == null) {
        break missingId;
      }

      id = R.id.myView;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      // This is the root view, not a child, so it needs no null check. The cast runs before the
      // remaining lookups, so a root of another type throws ClassCastException even when later
      // views are also missing.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.squarePinField;
      LinePinField squarePinField = ViewBindings.findChildViewById(rootView, id);
      if (squarePinField == null) {
        break missingId;
      }

      id = R.id.title_subheading_tv;
      AppCompatTextView titleSubheadingTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSubheadingTv == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_resend_call;
      AppCompatTextView tvResendCall = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCall == null) {
        break missingId;
      }

      // Last lookup. If only tv_resend_timer is absent, all thirteen earlier lookups succeed, and
      // then the error names tv_resend_timer.
      id = R.id.tv_resend_timer;
      AppCompatTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already passed as parent.
      return new ActivityOtpVerifiedBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, btnContinue, clResend, imageView, imgBack, ivNumberEdit, myView,
          parent, squarePinField, titleSubheadingTv, tvMobile, tvResend, tvResendCall,
          tvResendTimer);
    }
    // The int id is turned into its full resource name for the message, so the failure names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
