/*
 * Supplies the PodcastViewModel key string from KeyModule as a Dagger factory. Both get() and
 * static provide() return the module's value after a not-null check. create() always returns one
 * shared instance.
 */
package com.garrirex.podcast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PodcastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the module method returns null, so a missing key fails here instead of
    // later.
    return Preconditions.checkNotNullFromProvides(PodcastViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this class, which gives lazy,
   * thread-safe setup without locking.
   */
  private static final class InstanceHolder {
    private static final PodcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
