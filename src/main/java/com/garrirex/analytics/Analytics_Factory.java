/*
 * Creates Analytics objects that need no dependencies. Each get() builds a new Analytics, while
 * create() returns one shared factory that is built lazily through a holder class.
 */
package com.garrirex.analytics;

import dagger.internal.Factory;

public final class Analytics_Factory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return newInstance();
  }

  public static Analytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Analytics newInstance() {
    return new Analytics();
  }

  private static final class InstanceHolder {
    private static final Analytics_Factory INSTANCE = new Analytics_Factory();
  }
}
