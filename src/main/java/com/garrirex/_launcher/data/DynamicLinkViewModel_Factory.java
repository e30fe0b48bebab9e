/*
 * Supplies DynamicLinkViewModel instances for Dagger: get takes a DynamicLinkRepository from its
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.garrirex._launcher.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkViewModel_Factory implements Factory<DynamicLinkViewModel> {
    private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

    public DynamicLinkViewModel_Factory(Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
        this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
    }

    @Override
    public DynamicLinkViewModel get() {
        // Each call builds a fresh view model, and the repository comes from the provider.
        return newInstance(dynamicLinkRepositoryProvider.get());
    }

    public static DynamicLinkViewModel_Factory create(Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
        return new DynamicLinkViewModel_Factory(dynamicLinkRepositoryProvider);
    }

    public static DynamicLinkViewModel newInstance(DynamicLinkRepository dynamicLinkRepository) {
        return new DynamicLinkViewModel(dynamicLinkRepository);
    }
}
