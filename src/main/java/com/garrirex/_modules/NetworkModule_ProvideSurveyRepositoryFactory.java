/*
 * Makes SurveyRepository injectable: every get() takes a SurveyRepositoryImpl from
 * repositoryProvider and forwards it to NetworkModule.INSTANCE.provideSurveyRepository.
 */
package com.garrirex._modules;

import com.garrirex.survey.SurveyRepository;
import com.garrirex.survey.SurveyRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final Provider<SurveyRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideSurveyRepositoryFactory(Provider<SurveyRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurveyRepository get() {
    return provideSurveyRepository(repositoryProvider.get());
  }

  // create() and the constructor are equivalent; each builds a new factory around the given
  // provider.
  public static NetworkModule_ProvideSurveyRepositoryFactory create(Provider<SurveyRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideSurveyRepositoryFactory(repositoryProvider);
  }

  public static SurveyRepository provideSurveyRepository(SurveyRepositoryImpl repository) {
    // Fails with a NullPointerException when the module returns null, so consumers never receive a
    // null SurveyRepository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSurveyRepository(repository));
  }
}
