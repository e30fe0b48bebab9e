/*
 * Builds SelectCourseNewAdapter objects for Dagger from three providers: the list of StreamModel
 * streams, the previously selected course string and a SelectCourseViewModel. Each get() call
 * resolves all three and forwards them to newInstance, so the adapter receives the view model
 * instance that its provider returns at that moment rather than one fixed by this factory.
 */
package com.garrirex._streamselection.selectcourse.adapter;

import com.garrirex._streamselection.selectcourse.SelectCourseViewModel;
import com.garrirex.model.StreamModel.StreamModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectCourseNewAdapter_Factory implements Factory<SelectCourseNewAdapter> {
  private final Provider<List<StreamModel>> streamsProvider;

  private final Provider<String> mPreviousSelectedCourseProvider;

  /**
   * Whether the view model handed to the adapter is shared with other consumers depends on that
   * provider's scope.
   */
  private final Provider<SelectCourseViewModel> viewModelProvider;

  public SelectCourseNewAdapter_Factory(Provider<List<StreamModel>> streamsProvider,
      Provider<String> mPreviousSelectedCourseProvider,
      Provider<SelectCourseViewModel> viewModelProvider) {
    this.streamsProvider = streamsProvider;
    this.mPreviousSelectedCourseProvider = mPreviousSelectedCourseProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelectCourseNewAdapter get() {
    // Providers are queried left to right (streams, previous selection, view model), and the
    // constructor receives the values in that same order.
    return newInstance(streamsProvider.get(), mPreviousSelectedCourseProvider.get(), viewModelProvider.get());
  }

  /**
   * Creating the factory stores the three providers without resolving any of them; values are read
   * only inside get().
   */
  public static SelectCourseNewAdapter_Factory create(Provider<List<StreamModel>> streamsProvider,
      Provider<String> mPreviousSelectedCourseProvider,
      Provider<SelectCourseViewModel> viewModelProvider) {
    return new SelectCourseNewAdapter_Factory(streamsProvider, mPreviousSelectedCourseProvider, viewModelProvider);
  }

  /**
   * Direct constructor call for callers that already hold all three values.
   */
  public static SelectCourseNewAdapter newInstance(List<StreamModel> streams,
      String mPreviousSelectedCourse, SelectCourseViewModel viewModel) {
    return new SelectCourseNewAdapter(streams, mPreviousSelectedCourse, viewModel);
  }
}
