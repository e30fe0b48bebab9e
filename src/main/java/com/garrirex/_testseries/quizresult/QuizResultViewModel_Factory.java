/*
 * Produces QuizResultViewModel instances for Dagger. The factory stores a TestSeriesRepository
 * provider, and create() wraps a supplied provider in a new factory. Every get() call pulls a
 * repository from the provider and passes it to newInstance(), which constructs a new view model
 * each time. Callers holding a repository can call newInstance() directly.
 */
package com.garrirex._testseries.quizresult;

import com.garrirex._testseries.TestSeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizResultViewModel_Factory implements Factory<QuizResultViewModel> {
  private final Provider<TestSeriesRepository> testSeriesRepositoryProvider;

  public QuizResultViewModel_Factory(
      Provider<TestSeriesRepository> testSeriesRepositoryProvider) {
    this.testSeriesRepositoryProvider = testSeriesRepositoryProvider;
  }

  @Override
  public QuizResultViewModel get() {
    // The provider is asked on each call, so repository sharing depends on the repository's scope.
    return newInstance(testSeriesRepositoryProvider.get());
  }

  public static QuizResultViewModel_Factory create(
      Provider<TestSeriesRepository> testSeriesRepositoryProvider) {
    return new QuizResultViewModel_Factory(testSeriesRepositoryProvider);
  }

  public static QuizResultViewModel newInstance(TestSeriesRepository testSeriesRepository) {
    return new QuizResultViewModel(testSeriesRepository);
  }
}
