/*
 * Builds OldSelectCourseAdapter objects for Dagger from a provider of StreamModel lists and a
 * provider of the previously selected course string. Each get() call resolves both providers and
 * hands the values to newInstance, which calls the adapter constructor with them in the same
 * order.
 */
package com.garrirex._streamselection.selectcourse.adapter;

import com.garrirex.model.StreamModel.StreamModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class OldSelectCourseAdapter_Factory implements Factory<OldSelectCourseAdapter> {
  private final Provider<List<StreamModel>> streamsProvider;

  private final Provider<String> mPreviousSelectedCourseProvider;

  public OldSelectCourseAdapter_Factory(Provider<List<StreamModel>> streamsProvider,
      Provider<String> mPreviousSelectedCourseProvider) {
    this.streamsProvider = streamsProvider;
    this.mPreviousSelectedCourseProvider = mPreviousSelectedCourseProvider;
  }

  @Override
  public OldSelectCourseAdapter get() {
    // Arguments are evaluated left to right: the streams provider is queried first, then the
    // previous-selection provider, and both values are passed on unchanged.
    return newInstance(streamsProvider.get(), mPreviousSelectedCourseProvider.get());
  }

  /**
   * Static creation only stores the two providers; nothing is resolved until get().
   */
  public static OldSelectCourseAdapter_Factory create(Provider<List<StreamModel>> streamsProvider,
      Provider<String> mPreviousSelectedCourseProvider) {
    return new OldSelectCourseAdapter_Factory(streamsProvider, mPreviousSelectedCourseProvider);
  }

  /**
   * Callers that already hold the stream list and the previous selection can build the adapter
   * without providers.
   */
  public static OldSelectCourseAdapter newInstance(List<StreamModel> streams,
      String mPreviousSelectedCourse) {
    return new OldSelectCourseAdapter(streams, mPreviousSelectedCourse);
  }
}
