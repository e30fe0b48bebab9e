/*
 * Declares the single method that injects dependencies into a QuizResultActivity.
 */
package com.garrirex._testseries.quizresult;

public interface QuizResultActivity_GeneratedInjector {
  void injectQuizResultActivity(QuizResultActivity quizResultActivity);
}
