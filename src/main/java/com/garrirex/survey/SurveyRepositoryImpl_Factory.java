/*
 * Builds SurveyRepositoryImpl instances, asking the ApiInterface provider for a value on every get
 * call and passing it to the repository's constructor.
 */
package com.garrirex.survey;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SurveyRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  // Only captures the provider. newInstance builds a repository directly when the caller already
  // has an ApiInterface.
  public static SurveyRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new SurveyRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static SurveyRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new SurveyRepositoryImpl(apiInterface);
  }
}
