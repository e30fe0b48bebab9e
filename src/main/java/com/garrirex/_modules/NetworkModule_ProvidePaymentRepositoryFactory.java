/*
 * Supplies a PaymentRepository from a PaymentRepositoryImpl through NetworkModule. get takes the
 * implementation from the stored provider and passes it to the static providePaymentRepository.
 * That method calls NetworkModule.INSTANCE and checks the result for null.
 */
package com.garrirex._modules;

import com.garrirex.coursedetail.payment.PaymentRepository;
import com.garrirex.coursedetail.payment.PaymentRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<PaymentRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvidePaymentRepositoryFactory(
      Provider<PaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // A fresh provider call and module call happen on every get; the factory keeps no instance.
    return providePaymentRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvidePaymentRepositoryFactory create(
      Provider<PaymentRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvidePaymentRepositoryFactory(repositoryProvider);
  }

  public static PaymentRepository providePaymentRepository(PaymentRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentRepository(repository));
  }
}
