/*
 * Sets MyApplication's workerFactory field from a Provider. injectMembers takes a value from the
 * provider and hands it to the static setter, which other code can also call directly.
 */
package com.garrirex;

import androidx.work.WorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<WorkerFactory> workerFactoryProvider;

  public MyApplication_MembersInjector(Provider<WorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<WorkerFactory> workerFactoryProvider) {
    return new MyApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(MyApplication instance, WorkerFactory workerFactory) {
    // Writes the field directly, which works because a Kotlin lateinit var exposes its backing
    // field with the property's own visibility.
    instance.workerFactory = workerFactory;
  }
}
