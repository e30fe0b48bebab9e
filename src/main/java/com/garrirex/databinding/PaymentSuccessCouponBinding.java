/*
 * Binds payment_success_coupon: a ConstraintLayout root and six views found under it by id, four
 * AppCompatTextViews and two LottieAnimationViews. The inflate overloads expand the layout and
 * pass the root to bind. bind probes the ids in field order and returns a binding only when all
 * six are present; otherwise it throws NullPointerException naming the first one missing. No field
 * aliases the root, which is reached only through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class PaymentSuccessCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView rather than a button class.
   */
  @NonNull
  public final AppCompatTextView btnYap;

  @NonNull
  public final LottieAnimationView confettiAnimContainer;

  @NonNull
  public final LottieAnimationView imgCelebration;

  @NonNull
  public final AppCompatTextView txtReferCode;

  @NonNull
  public final AppCompatTextView txtReferCodePrice;

  @NonNull
  public final AppCompatTextView txtReferTitle;

  private PaymentSuccessCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnYap, @NonNull LottieAnimationView confettiAnimContainer,
      @NonNull LottieAnimationView imgCelebration, @NonNull AppCompatTextView txtReferCode,
      @NonNull AppCompatTextView txtReferCodePrice, @NonNull AppCompatTextView txtReferTitle) {
    this.rootView = rootView;
    this.btnYap = btnYap;
    this.confettiAnimContainer = confettiAnimContainer;
    this.imgCelebration = imgCelebration;
    this.txtReferCode = txtReferCode;
    this.txtReferCodePrice = txtReferCodePrice;
    this.txtReferTitle = txtReferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ConstraintLayout root; attaching, when requested,
    // is done by the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.payment_success_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these probes fixes which id is reported: with btn_yap and txtReferTitle both
      // absent, only btn_yap is named.
      id = R.id.btn_yap;
      AppCompatTextView btnYap = ViewBindings.findChildViewById(rootView, id);
      if (btnYap == null) {
        break missingId;
      }

      id = R.id.confettiAnimContainer;
      // The declared type is checked at assignment, so a view with this id that is not a
      // LottieAnimationView throws ClassCastException instead of taking the break.
      LottieAnimationView confettiAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimContainer == null) {
        break missingId;
      }

      id = R.id.imgCelebration;
      LottieAnimationView imgCelebration = ViewBindings.findChildViewById(rootView, id);
      if (imgCelebration == null) {
        break missingId;
      }

      id = R.id.txtReferCode;
      AppCompatTextView txtReferCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferCode == null) {
        break missingId;
      }

      id = R.id.txtReferCodePrice;
      AppCompatTextView txtReferCodePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtReferCodePrice == null) {
        break missingId;
      }

      id = R.id.txtReferTitle;
      AppCompatTextView txtReferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a non-ConstraintLayout root with all
      // six views present still fails with ClassCastException.
      return new PaymentSuccessCouponBinding((ConstraintLayout) rootView, btnYap,
          confettiAnimContainer, imgCelebration, txtReferCode, txtReferCodePrice, txtReferTitle);
    }
    // E.g. with txtReferCode absent, id is R.id.txtReferCode and the message ends with its full
    // resource name, com.garrirex:id/txtReferCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
