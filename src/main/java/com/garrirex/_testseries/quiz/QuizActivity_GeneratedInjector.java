/*
 * Declares the single method that injects dependencies into a QuizActivity.
 */
package com.garrirex._testseries.quiz;

public interface QuizActivity_GeneratedInjector {
  void injectQuizActivity(QuizActivity quizActivity);
}
