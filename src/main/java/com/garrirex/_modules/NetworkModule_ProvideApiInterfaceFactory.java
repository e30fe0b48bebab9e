/*
 * Supplies ApiInterface to the dependency graph: get() pulls a Retrofit from its provider and
 * passes it to the NetworkModule singleton's provideApiInterface.
 */
package com.garrirex._modules;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return provideApiInterface(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiInterfaceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiInterfaceFactory(retrofitProvider);
  }

  public static ApiInterface provideApiInterface(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; callers
    // can also use this static method directly, without a factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiInterface(retrofit));
  }
}
