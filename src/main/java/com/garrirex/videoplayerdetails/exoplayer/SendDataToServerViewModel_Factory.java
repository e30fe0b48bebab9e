/*
 * Creates SendDataToServerViewModel instances. The factory keeps a provider typed to the
 * SendDataToServerRepository interface, not a concrete class, so the implementation is decided by
 * whatever binding the graph supplies. get resolves the repository and forwards it to newInstance.
 */
package com.garrirex.videoplayerdetails.exoplayer;

import com.garrirex.videoplayerdetails.data.SendDataToServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDataToServerViewModel_Factory implements Factory<SendDataToServerViewModel> {
  private final Provider<SendDataToServerRepository> sendDataRepositoryProvider;

  public SendDataToServerViewModel_Factory(
      Provider<SendDataToServerRepository> sendDataRepositoryProvider) {
    this.sendDataRepositoryProvider = sendDataRepositoryProvider;
  }

  @Override
  public SendDataToServerViewModel get() {
    // A repository is requested on every get, so the binding's scope decides whether several view
    // models share one repository.
    return newInstance(sendDataRepositoryProvider.get());
  }

  public static SendDataToServerViewModel_Factory create(
      Provider<SendDataToServerRepository> sendDataRepositoryProvider) {
    return new SendDataToServerViewModel_Factory(sendDataRepositoryProvider);
  }

  public static SendDataToServerViewModel newInstance(SendDataToServerRepository sendDataRepository) {
    return new SendDataToServerViewModel(sendDataRepository);
  }
}
