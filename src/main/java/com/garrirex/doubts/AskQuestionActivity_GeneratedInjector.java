/*
 * Declares one method that injects dependencies into a given AskQuestionActivity.
 */
package com.garrirex.doubts;

public interface AskQuestionActivity_GeneratedInjector {
  void injectAskQuestionActivity(AskQuestionActivity askQuestionActivity);
}
