package com.garrirex.survey;

/**
 * Injector interface for Hilt_SurveyFragment.
 */
public interface SurveyFragment_GeneratedInjector {
  /**
   * Fills in the injectable members of the given SurveyFragment instance.
   */
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
