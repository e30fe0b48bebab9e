/*
 * Exposes KeyModule's key string as a Factory. get and provide both return KeyModule.provide()
 * after Preconditions rejects a null, and create always returns one shared instance.
 */
package com.garrirex._database.pdfDownload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdfDownloadViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is built when create first touches this class, and the JVM's class
  // initialisation ensures only one is made.
  private static final class InstanceHolder {
    private static final PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
