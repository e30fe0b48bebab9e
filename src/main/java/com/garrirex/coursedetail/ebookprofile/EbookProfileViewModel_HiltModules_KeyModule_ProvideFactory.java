/*
 * Exposes KeyModule.provide as a Dagger Factory for the view model's class-name key. It holds no
 * state, so create returns one shared instance from a lazily loaded holder class, and every get
 * checks that the provided string is not null.
 */
package com.garrirex.coursedetail.ebookprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EbookProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static EbookProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EbookProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EbookProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EbookProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
