/*
 * Supplies PdfDownloadRepositoryImpl instances for Dagger. Each get pulls an ApiInterface and a
 * PdfDownloadDao from the two providers and passes them to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package com.garrirex._database.pdfDownload;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfDownloadRepositoryImpl_Factory implements Factory<PdfDownloadRepositoryImpl> {
    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<PdfDownloadDao> daoProvider;

    public PdfDownloadRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
            Provider<PdfDownloadDao> daoProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public PdfDownloadRepositoryImpl get() {
        // Providers are asked on every call, so whether the dependencies are shared is decided by
        // the providers, not here.
        return newInstance(apiInterfaceProvider.get(), daoProvider.get());
    }

    public static PdfDownloadRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider,
            Provider<PdfDownloadDao> daoProvider) {
        return new PdfDownloadRepositoryImpl_Factory(apiInterfaceProvider, daoProvider);
    }

    public static PdfDownloadRepositoryImpl newInstance(ApiInterface apiInterface, PdfDownloadDao dao) {
        return new PdfDownloadRepositoryImpl(apiInterface, dao);
    }
}
