/*
 * Builds OldSelectBoardAdapter objects for Dagger from two providers: one supplies the list of
 * LanguageModel boards and one supplies the previously selected board string. Each get() call
 * resolves both providers and passes the two values to newInstance, which calls the adapter
 * constructor directly.
 */
package com.garrirex._streamselection.languageselection;

import com.garrirex.model.language.LanguageModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OldSelectBoardAdapter_Factory implements Factory<OldSelectBoardAdapter> {
  private final Provider<List<LanguageModel>> boardsProvider;

  private final Provider<String> previousSelectedBoardProvider;

  public OldSelectBoardAdapter_Factory(Provider<List<LanguageModel>> boardsProvider,
      Provider<String> previousSelectedBoardProvider) {
    this.boardsProvider = boardsProvider;
    this.previousSelectedBoardProvider = previousSelectedBoardProvider;
  }

  @Override
  public OldSelectBoardAdapter get() {
    // Java evaluates arguments left to right, so the boards provider is queried before the
    // previous-selection provider, and each value is passed on as received.
    return newInstance(boardsProvider.get(), previousSelectedBoardProvider.get());
  }

  /**
   * Static creation stores the providers unresolved, so neither value is read until get().
   */
  public static OldSelectBoardAdapter_Factory create(
      Provider<List<LanguageModel>> boardsProvider,
      Provider<String> previousSelectedBoardProvider) {
    return new OldSelectBoardAdapter_Factory(boardsProvider, previousSelectedBoardProvider);
  }

  /**
   * Callers that already hold both values can skip the providers.
   */
  public static OldSelectBoardAdapter newInstance(List<LanguageModel> boards,
      String previousSelectedBoard) {
    return new OldSelectBoardAdapter(boards, previousSelectedBoard);
  }
}
