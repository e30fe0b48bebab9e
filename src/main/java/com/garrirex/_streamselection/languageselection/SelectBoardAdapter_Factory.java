/*
 * Builds SelectBoardAdapter objects for Dagger by pairing a list of LanguageModel boards with a
 * SelectCourseViewModel. Each get() call resolves both providers and forwards the results to
 * newInstance, so the adapter receives whichever view model instance the provider returns at that
 * moment.
 */
package com.garrirex._streamselection.languageselection;

import com.garrirex._streamselection.selectcourse.SelectCourseViewModel;
import com.garrirex.model.language.LanguageModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectBoardAdapter_Factory implements Factory<SelectBoardAdapter> {
  private final Provider<List<LanguageModel>> boardsProvider;

  /**
   * Whether adapters share one view model with other consumers depends on how this provider is
   * scoped, not on this factory.
   */
  private final Provider<SelectCourseViewModel> viewModelProvider;

  public SelectBoardAdapter_Factory(Provider<List<LanguageModel>> boardsProvider,
      Provider<SelectCourseViewModel> viewModelProvider) {
    this.boardsProvider = boardsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelectBoardAdapter get() {
    return newInstance(boardsProvider.get(), viewModelProvider.get());
  }

  public static SelectBoardAdapter_Factory create(Provider<List<LanguageModel>> boardsProvider,
      Provider<SelectCourseViewModel> viewModelProvider) {
    return new SelectBoardAdapter_Factory(boardsProvider, viewModelProvider);
  }

  /**
   * Direct constructor call for callers that already hold the boards and the view model.
   */
  public static SelectBoardAdapter newInstance(List<LanguageModel> boards,
      SelectCourseViewModel viewModel) {
    return new SelectBoardAdapter(boards, viewModel);
  }
}
