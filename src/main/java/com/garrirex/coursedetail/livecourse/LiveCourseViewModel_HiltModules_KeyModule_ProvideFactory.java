/*
 * Hands Dagger the LiveCourseViewModel class-name string from KeyModule.provide. Both get() and
 * the static provide() route it through checkNotNullFromProvides, which rejects a null return.
 */
package com.garrirex.coursedetail.livecourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static LiveCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveCourseViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads on the first create() call, so the single shared instance is built
  // lazily and without a lock.
  private static final class InstanceHolder {
    private static final LiveCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
