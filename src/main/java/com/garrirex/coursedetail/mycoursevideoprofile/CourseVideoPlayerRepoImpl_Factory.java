/*
 * Builds CourseVideoPlayerRepoImpl for Dagger. Each get call takes an ApiInterface from the
 * provider and hands it to the repository constructor, so every call returns a new repository.
 */
package com.garrirex.coursedetail.mycoursevideoprofile;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseVideoPlayerRepoImpl_Factory implements Factory<CourseVideoPlayerRepoImpl> {
  /**
   * A provider is stored rather than a resolved ApiInterface, so lookup waits until get is called.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public CourseVideoPlayerRepoImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CourseVideoPlayerRepoImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static CourseVideoPlayerRepoImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new CourseVideoPlayerRepoImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Builds the repository from an ApiInterface the caller already has, without a provider.
   */
  public static CourseVideoPlayerRepoImpl newInstance(ApiInterface apiInterface) {
    return new CourseVideoPlayerRepoImpl(apiInterface);
  }
}
