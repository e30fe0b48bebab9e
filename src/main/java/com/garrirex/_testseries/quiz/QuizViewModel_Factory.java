/*
 * Builds QuizViewModel instances for Dagger from a stored TestSeriesRepository provider. create()
 * wraps a provider in a factory, and each get() call asks that provider for a repository and
 * passes it to newInstance(), which constructs a new view model. Callers that already hold a
 * repository can call newInstance() directly.
 */
package com.garrirex._testseries.quiz;

import com.garrirex._testseries.TestSeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<TestSeriesRepository> testSeriesRepositoryProvider;

  public QuizViewModel_Factory(Provider<TestSeriesRepository> testSeriesRepositoryProvider) {
    this.testSeriesRepositoryProvider = testSeriesRepositoryProvider;
  }

  @Override
  public QuizViewModel get() {
    // The provider is consulted on every call, so whether view models share one repository depends
    // on how the repository is scoped.
    return newInstance(testSeriesRepositoryProvider.get());
  }

  public static QuizViewModel_Factory create(
      Provider<TestSeriesRepository> testSeriesRepositoryProvider) {
    return new QuizViewModel_Factory(testSeriesRepositoryProvider);
  }

  public static QuizViewModel newInstance(TestSeriesRepository testSeriesRepository) {
    return new QuizViewModel(testSeriesRepository);
  }
}
