/*
 * Declares the typed view fields and two bindable variables, an adapter and a view model, for the
 * fragment_coupon data-binding layout; how variable changes reach the views is left to a concrete
 * subclass. The static inflate and bind methods go through ViewDataBinding with the
 * fragment_coupon layout id and a binding component. When none is given, they use
 * DataBindingUtil's default component. The getters return what the subclass setters last stored,
 * or null until then.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;
import com.garrirex.coursedetail.payment.PaymentViewModel;
import com.garrirex.subscribe.adapter.CouponAdapter;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applyCouponCl;

  @NonNull
  public final AppCompatEditText edtCoupon;

  @NonNull
  public final LottieAnimationView imgPlay;

  @NonNull
  public final AppCompatTextView inValidCouponTv;

  @NonNull
  public final LinearLayout llNoCoupon;

  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvAvailableCoupon;

  @NonNull
  public final AppCompatTextView tvNoCoupon;

  @NonNull
  public final AppCompatTextView tvRetryView;

  /**
   * Protected so the subclass setter can store it; getAdapter reads it back without starting any
   * binding work.
   */
  @Bindable
  protected CouponAdapter mAdapter;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * The view arguments go to final fields in parameter order; a subclass passes them from its
   * mapped views, so positions must match its call.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applyCouponCl, AppCompatEditText edtCoupon, LottieAnimationView imgPlay,
      AppCompatTextView inValidCouponTv, LinearLayout llNoCoupon, LinearLayout retryView,
      RecyclerView rvCoupons, AppCompatTextView tvApply, AppCompatTextView tvAvailableCoupon,
      AppCompatTextView tvNoCoupon, AppCompatTextView tvRetryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCouponCl = applyCouponCl;
    this.edtCoupon = edtCoupon;
    this.imgPlay = imgPlay;
    this.inValidCouponTv = inValidCouponTv;
    this.llNoCoupon = llNoCoupon;
    this.retryView = retryView;
    this.rvCoupons = rvCoupons;
    this.tvApply = tvApply;
    this.tvAvailableCoupon = tvAvailableCoupon;
    this.tvNoCoupon = tvNoCoupon;
    this.tvRetryView = tvRetryView;
  }

  /**
   * Abstract: the subclass decides whether setting the adapter marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setAdapter(@Nullable CouponAdapter adapter);

  @Nullable
  public CouponAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coupon and binds it; the explicit type argument
    // gives the return type.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so layout parameters come from whichever container later adds the
    // view.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for fragment_coupon, then
    // casts the result to this type.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
