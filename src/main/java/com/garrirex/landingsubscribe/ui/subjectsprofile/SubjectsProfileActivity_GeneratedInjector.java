/*
 * Declares the Hilt entry point that takes a SubjectsProfileActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.subjectsprofile;

public interface SubjectsProfileActivity_GeneratedInjector {
  void injectSubjectsProfileActivity(SubjectsProfileActivity unsafeCastToSubjectsProfileActivity);
}
