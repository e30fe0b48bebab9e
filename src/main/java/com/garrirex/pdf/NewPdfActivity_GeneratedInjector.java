/*
 * Declares the call a component uses to fill in a NewPdfActivity's dependencies.
 */
package com.garrirex.pdf;

public interface NewPdfActivity_GeneratedInjector {
  void injectNewPdfActivity(NewPdfActivity newPdfActivity);
}
