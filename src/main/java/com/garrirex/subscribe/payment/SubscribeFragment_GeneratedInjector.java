/*
 * Lets a component inject fields into a SubscribeFragment.
 */
package com.garrirex.subscribe.payment;

public interface SubscribeFragment_GeneratedInjector {
  void injectSubscribeFragment(SubscribeFragment subscribeFragment);
}
