/*
 * Builds SurveyViewModel instances from a SurveyRepository obtained from the provider each time
 * get runs.
 */
package com.garrirex.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<SurveyRepository> repositoryProvider;

  public SurveyViewModel_Factory(Provider<SurveyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call constructs a new view model, and nothing is cached here.
  @Override
  public SurveyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider<SurveyRepository> repositoryProvider) {
    return new SurveyViewModel_Factory(repositoryProvider);
  }

  // Takes the repository as given, for callers that hold one without a provider.
  public static SurveyViewModel newInstance(SurveyRepository repository) {
    return new SurveyViewModel(repository);
  }
}
