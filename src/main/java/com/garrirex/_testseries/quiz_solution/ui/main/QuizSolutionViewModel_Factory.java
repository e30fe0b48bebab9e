/*
 * Supplies QuizSolutionViewModel instances to Dagger. The factory keeps a TestSeriesRepository
 * provider, and create() wraps a given provider in a new factory. Each get() call fetches a
 * repository from that provider and hands it to newInstance(), which always constructs a fresh
 * view model. Code that already holds a repository can call newInstance() directly.
 */
package com.garrirex._testseries.quiz_solution.ui.main;

import com.garrirex._testseries.TestSeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizSolutionViewModel_Factory implements Factory<QuizSolutionViewModel> {
  private final Provider<TestSeriesRepository> testSeriesRepositoryProvider;

  public QuizSolutionViewModel_Factory(
      Provider<TestSeriesRepository> testSeriesRepositoryProvider) {
    this.testSeriesRepositoryProvider = testSeriesRepositoryProvider;
  }

  @Override
  public QuizSolutionViewModel get() {
    // The provider is asked again on every call, so repository sharing follows the repository's
    // own scoping.
    return newInstance(testSeriesRepositoryProvider.get());
  }

  public static QuizSolutionViewModel_Factory create(
      Provider<TestSeriesRepository> testSeriesRepositoryProvider) {
    return new QuizSolutionViewModel_Factory(testSeriesRepositoryProvider);
  }

  public static QuizSolutionViewModel newInstance(TestSeriesRepository testSeriesRepository) {
    return new QuizSolutionViewModel(testSeriesRepository);
  }
}
