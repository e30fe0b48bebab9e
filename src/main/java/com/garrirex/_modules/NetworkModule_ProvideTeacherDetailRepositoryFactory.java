/*
 * Supplies TeacherDetailRepository: get() obtains a TeacherDetailRepositoryImpl from
 * repositoryProvider and passes it to NetworkModule.INSTANCE.provideTeacherDetailRepository,
 * returning the result as the interface type.
 */
package com.garrirex._modules;

import com.garrirex.coursedetail.teacherprofile.TeacherDetailRepository;
import com.garrirex.coursedetail.teacherprofile.TeacherDetailRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTeacherDetailRepositoryFactory implements Factory<TeacherDetailRepository> {
  // Left unresolved until get(), so the implementation is only constructed when requested.
  private final Provider<TeacherDetailRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideTeacherDetailRepositoryFactory(Provider<TeacherDetailRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherDetailRepository get() {
    // The provider and the module are both called again on each get(); no value is kept between
    // calls.
    return provideTeacherDetailRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideTeacherDetailRepositoryFactory create(Provider<TeacherDetailRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideTeacherDetailRepositoryFactory(repositoryProvider);
  }

  public static TeacherDetailRepository provideTeacherDetailRepository(TeacherDetailRepositoryImpl repository) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTeacherDetailRepository(repository));
  }
}
