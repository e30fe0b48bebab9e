/*
 * Declares the single method that injects dependencies into a QuizSolutionActivity.
 */
package com.garrirex._testseries.quiz_solution;

public interface QuizSolutionActivity_GeneratedInjector {
  void injectQuizSolutionActivity(QuizSolutionActivity quizSolutionActivity);
}
