/*
 * Wraps the inflated coupon layout, whose root is a CardView, and exposes eight of its child views
 * as final fields so callers skip their own lookups. Either inflate overload inflates the layout
 * and hands the root to bind, which resolves each child by id and then builds the instance through
 * the private constructor. bind can also be called directly on a view inflated elsewhere. An
 * instance exists only when all eight lookups succeed, and its fields are set once in the
 * constructor.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class ApplyPaymentCouponBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the concrete root type; bind casts the root to it, so a
   * root of another type throws ClassCastException instead.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LottieAnimationView imgCelebration;

  @NonNull
  public final AppCompatImageView imgCoupon;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtReferTitle;

  private ApplyPaymentCouponBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatImageView imgBack,
      @NonNull LottieAnimationView imgCelebration, @NonNull AppCompatImageView imgCoupon,
      @NonNull LinearLayoutCompat llLayout, @NonNull AppCompatTextView txtCode,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtReferTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgBack = imgBack;
    this.imgCelebration = imgCelebration;
    this.imgCoupon = imgCoupon;
    this.llLayout = llLayout;
    this.txtCode = txtCode;
    this.txtPrice = txtPrice;
    this.txtReferTitle = txtReferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPaymentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPaymentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, while
    // attaching is left to the next step. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.apply_payment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPaymentCouponBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, so id still holds the view that
    // was not found. Lookups run in declaration order, so only the first missing view is reported
    // and later ones are never checked.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCelebration;
      LottieAnimationView imgCelebration = ViewBindings.findChildViewById(rootView, id);
      if (imgCelebration == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      AppCompatImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.txtCode;
      AppCompatTextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtReferTitle;
      AppCompatTextView txtReferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferTitle == null) {
        break missingId;
      }

      return new ApplyPaymentCouponBinding((CardView) rootView, btnContinue, imgBack, imgCelebration,
          imgCoupon, llLayout, txtCode, txtPrice, txtReferTitle);
    }
    // For example, if imgBack is absent, id is still R.id.imgBack and getResourceName gives a full
    // package:id/imgBack style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
