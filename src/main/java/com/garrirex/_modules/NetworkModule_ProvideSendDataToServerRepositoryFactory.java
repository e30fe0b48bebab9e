/*
 * Supplies SendDataToServerRepository. On each get() it takes a SendDataToServerRepositoryImpl
 * from repositoryProvider and returns what
 * NetworkModule.INSTANCE.provideSendDataToServerRepository makes of it, typed as the interface.
 */
package com.garrirex._modules;

import com.garrirex.videoplayerdetails.data.SendDataToServerRepository;
import com.garrirex.videoplayerdetails.data.SendDataToServerRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSendDataToServerRepositoryFactory implements Factory<SendDataToServerRepository> {
  private final Provider<SendDataToServerRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideSendDataToServerRepositoryFactory(Provider<SendDataToServerRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendDataToServerRepository get() {
    // Consumers inject the interface, so they do not depend on the implementation class the
    // provider builds.
    return provideSendDataToServerRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideSendDataToServerRepositoryFactory create(Provider<SendDataToServerRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideSendDataToServerRepositoryFactory(repositoryProvider);
  }

  public static SendDataToServerRepository provideSendDataToServerRepository(SendDataToServerRepositoryImpl repository) {
    // Callable without a factory instance; it throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSendDataToServerRepository(repository));
  }
}
