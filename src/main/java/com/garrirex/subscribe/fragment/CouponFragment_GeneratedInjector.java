/*
 * Lets a component inject fields into a CouponFragment.
 */
package com.garrirex.subscribe.fragment;

public interface CouponFragment_GeneratedInjector {
  void injectCouponFragment(CouponFragment couponFragment);
}
