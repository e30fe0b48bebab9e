package com.garrirex.landingsubscribe.ui.ebooks;

/**
 * Declares one method that injects dependencies into a given EbookActivity.
 */
public interface EbookActivity_GeneratedInjector {
  void injectEbookActivity(EbookActivity ebookActivity);
}
