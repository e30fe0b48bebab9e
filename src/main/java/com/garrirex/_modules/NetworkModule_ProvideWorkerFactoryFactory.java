/*
 * Exposes MyWorkerFactory as an androidx WorkerFactory, the type WorkManager uses to build
 * workers: get() takes it from factoryProvider and returns
 * NetworkModule.INSTANCE.provideWorkerFactory applied to it.
 */
package com.garrirex._modules;

import androidx.work.WorkerFactory;

import com.garrirex.service.MyWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<MyWorkerFactory> factoryProvider;

  public NetworkModule_ProvideWorkerFactoryFactory(Provider<MyWorkerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WorkerFactory get() {
    return provideWorkerFactory(factoryProvider.get());
  }

  public static NetworkModule_ProvideWorkerFactoryFactory create(Provider<MyWorkerFactory> factoryProvider) {
    return new NetworkModule_ProvideWorkerFactoryFactory(factoryProvider);
  }

  public static WorkerFactory provideWorkerFactory(MyWorkerFactory factory) {
    // A null WorkerFactory from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWorkerFactory(factory));
  }
}
