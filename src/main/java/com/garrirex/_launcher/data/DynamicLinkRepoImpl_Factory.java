/*
 * Supplies DynamicLinkRepoImpl instances for Dagger: get takes an ApiInterface from its provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.garrirex._launcher.data;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkRepoImpl_Factory implements Factory<DynamicLinkRepoImpl> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public DynamicLinkRepoImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public DynamicLinkRepoImpl get() {
        // A new repository is built on every get; sharing of the ApiInterface depends on its
        // provider.
        return newInstance(apiInterfaceProvider.get());
    }

    public static DynamicLinkRepoImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
        return new DynamicLinkRepoImpl_Factory(apiInterfaceProvider);
    }

    public static DynamicLinkRepoImpl newInstance(ApiInterface apiInterface) {
        return new DynamicLinkRepoImpl(apiInterface);
    }
}
