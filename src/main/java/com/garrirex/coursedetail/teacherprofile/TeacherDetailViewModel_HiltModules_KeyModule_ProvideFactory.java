/*
 * Supplies the TeacherDetailViewModel key string for Hilt's key set: get() and the static
 * provide() both return KeyModule.provide() after a non-null check. create() returns one stateless
 * factory, which lives in a holder class that loads on first use.
 */
package com.garrirex.coursedetail.teacherprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static TeacherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeacherDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeacherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
