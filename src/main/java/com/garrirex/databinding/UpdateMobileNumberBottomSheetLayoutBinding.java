/*
 * Gives fixed, typed references to the views of the update_mobile_number_bottom_sheet_layout
 * resource, whose root is a ScrollView. The inflate overloads build the layout, optionally attach
 * it, and call bind. bind runs sixteen lookups by id in order and throws on the first missing one,
 * so every public field of a returned instance is non-null. The root is also exposed as
 * parentLayout, taken by a cast. Callers that already hold the root view can skip inflate and call
 * bind directly.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex._login.LinePinField;
import com.garrirex.customwidget.CustomButtonProgressBar;

public final class UpdateMobileNumberBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same ScrollView as parentLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButtonProgressBar btnContinue;

  @NonNull
  public final ConstraintLayout clResend;

  @NonNull
  public final ConstraintLayout constrainMobile;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final Guideline gdBottom;

  @NonNull
  public final AppCompatImageView icCrossSheet;

  @NonNull
  public final AppCompatImageView ivFlag;

  /**
   * Not looked up by id: bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final LinePinField squarePinField;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvEnterOtp;

  /**
   * Declared as plain TextView, unlike the other labels, so any TextView subclass under this id is
   * accepted.
   */
  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final AppCompatTextView tvOtpSent;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvResendCall;

  @NonNull
  public final AppCompatTextView tvResendTimer;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  /**
   * Only bind calls this constructor. The references it stores are final for the life of the
   * binding.
   */
  private UpdateMobileNumberBottomSheetLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CustomButtonProgressBar btnContinue, @NonNull ConstraintLayout clResend,
      @NonNull ConstraintLayout constrainMobile, @NonNull EditText etMobileNo,
      @NonNull Guideline gdBottom, @NonNull AppCompatImageView icCrossSheet,
      @NonNull AppCompatImageView ivFlag, @NonNull ScrollView parentLayout,
      @NonNull LinePinField squarePinField, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvEnterOtp, @NonNull TextView tvHeading,
      @NonNull AppCompatTextView tvOtpSent, @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvResendCall, @NonNull AppCompatTextView tvResendTimer,
      @NonNull AppCompatTextView tvSubHeading) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clResend = clResend;
    this.constrainMobile = constrainMobile;
    this.etMobileNo = etMobileNo;
    this.gdBottom = gdBottom;
    this.icCrossSheet = icCrossSheet;
    this.ivFlag = ivFlag;
    this.parentLayout = parentLayout;
    this.squarePinField = squarePinField;
    this.tvCountryCode = tvCountryCode;
    this.tvEnterOtp = tvEnterOtp;
    this.tvHeading = tvHeading;
    this.tvOtpSent = tvOtpSent;
    this.tvResend = tvResend;
    this.tvResendCall = tvResendCall;
    this.tvResendTimer = tvResendTimer;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateMobileNumberBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateMobileNumberBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params, because attachment is done by
    // hand below. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.update_mobile_number_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateMobileNumberBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Falling through every check reaches the return. Any break jumps past it to the throw after
    // the block.
    missingId: {
      id = R.id.btn_continue;
      // If a view with this id exists but is not a CustomButtonProgressBar, the typed assignment
      // throws ClassCastException instead of breaking out.
      CustomButtonProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clResend;
      ConstraintLayout clResend = ViewBindings.findChildViewById(rootView, id);
      if (clResend == null) {
        break missingId;
      }

      id = R.id.constrain_mobile;
      ConstraintLayout constrainMobile = ViewBindings.findChildViewById(rootView, id);
      if (constrainMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.gd_bottom;
      // A Guideline is still a view in the hierarchy, so it is found and required like any other
      // child.
      Guideline gdBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdBottom == null) {
        break missingId;
      }

      id = R.id.ic_cross_sheet;
      AppCompatImageView icCrossSheet = ViewBindings.findChildViewById(rootView, id);
      if (icCrossSheet == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, before the remaining
      // lookups run.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.squarePinField;
      LinePinField squarePinField = ViewBindings.findChildViewById(rootView, id);
      if (squarePinField == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp;
      AppCompatTextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_otp_sent;
      AppCompatTextView tvOtpSent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSent == null) {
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

      id = R.id.tv_resend_timer;
      AppCompatTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share a type, so a
      // misordered pair would still compile but bind the wrong views.
      return new UpdateMobileNumberBottomSheetLayoutBinding((ScrollView) rootView, btnContinue,
          clResend, constrainMobile, etMobileNo, gdBottom, icCrossSheet, ivFlag, parentLayout,
          squarePinField, tvCountryCode, tvEnterOtp, tvHeading, tvOtpSent, tvResend, tvResendCall,
          tvResendTimer, tvSubHeading);
    }
    // If tv_resend is absent, id holds R.id.tv_resend, the three later lookups are skipped, and
    // the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
